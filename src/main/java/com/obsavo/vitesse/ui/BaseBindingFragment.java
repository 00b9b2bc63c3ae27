/*
 * Base fragment for data-binding layouts. Subclasses inflate their binding in createBinding. Once
 * the view exists, the base class looks the binding up again from the root view, ties it to the
 * view lifecycle and passes it to setupBinding.
 */
package com.obsavo.vitesse.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    protected abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * Looks the binding up by its root view, so it is null before onCreateView returns and after
     * the view is destroyed. It only finds bindings that createBinding made through data binding.
     */
    public final T getBinding() {
        View view = getView();
        if (view != null) {
            return DataBindingUtil.getBinding(view);
        }
        return null;
    }

    public abstract void setupBinding(T binding, Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return createBinding(layoutInflater, viewGroup).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        T binding = getBinding();
        if (binding != null) {
            // Using the view lifecycle rather than the fragment's stops LiveData updates when the
            // view is torn down. setupBinding is skipped if no binding is found.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            setupBinding(binding, bundle);
        }
    }
}
