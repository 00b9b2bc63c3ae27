package com.obsavo.vitesse.ui.settings;

/**
 * CompanyCodeFragmentBase casts its component to this to inject the fragment.
 */
public interface CompanyCodeFragmentInjector {
  void injectCompanyCodeFragment(CompanyCodeFragment companyCodeFragment);
}
