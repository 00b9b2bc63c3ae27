package com.obsavo.vitesse.ui.start;

/**
 * An entry point to inject dependencies into the Authorize fragment.
 */
public interface AuthorizeFragmentEntryPoint {

    void injectAuthorizeFragment(AuthorizeFragment authorizeFragment);

}
