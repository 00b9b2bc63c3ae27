/*
 * Binds the main layout, whose ConstraintLayout root holds a fragment container, a shadow view and
 * a themed bottom navigation view. It has no variables: setVariable always returns false and
 * executeBindings only clears the dirty flags. Its work is to find the views and hand them to
 * MainBottomNavBinding.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public class MainActivityBinding extends MainBottomNavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps a view to a slot in the bindings array: 1 is the fragment container, 2 the
        // shadow and 3 the bottom navigation; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_nav_fragment, 1);
        sViewsWithIds.put(R.id.viewBottomNavShadow, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come in the order navigation (slot 3), fragment container (slot 1),
        // shadow (slot 2), not in slot order.
        super(bindingComponent, root, 0
                , (com.obsavo.vitesse.ui.view.ThemedBottomNavigationView) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
