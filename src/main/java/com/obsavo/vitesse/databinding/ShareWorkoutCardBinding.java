/*
 * Concrete binding for a share card: it maps the inflated views, records which view model values
 * changed as bits in mDirtyFlags, and on each rebind writes the summary title and subtitle into
 * two text views and hands the view model to an included footer binding. setViewModel and
 * onFieldChange only set bits and request a rebind, and executeBindings later copies and clears
 * the bits under the object lock and updates just the views whose bits are set. The footer binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public class ShareWorkoutCardBinding extends ShareRouteMapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: 0 is the root layout, 1 and 2 are TextViews, 3 is the
        // included footer and 4 and 5 are the images found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_share_footer"}, new int[]{3}, new int[]{R.layout.layout_share_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have ids but no binding expressions, so mapBindings finds them by id
        // rather than by tag.
        sViewsWithIds.put(R.id.img_workout, 4);
        sViewsWithIds.put(R.id.img_logo_gradient, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    /**
     * mapBindings walks the root once and fills an array of 6 entries, which the private
     * constructor unpacks by index.
     */
    public ShareWorkoutCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareWorkoutCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the view model and slot 1 the
        // footer, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ShareWorkoutBinding) bindings[3]
            );
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.cardLayout.setTag(null);
        this.routeTitle.setTag(null);
        this.routeDistance.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings (0x15, 0x19, 0x11), so
                // all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        // The footer keeps its own flags, so it has to be invalidated separately.
        footerShareWorkout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because executeBindings runs the
        // footer's bindings too.
        if (footerShareWorkout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShareWorkoutViewModel ViewModel) {
        // Observes the new view model in slot 0 and drops the old one, so its property changes
        // reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of variable 145, the id accepted by setVariable, to listeners of this
        // binding.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the footer binding is observed with the same lifecycle.
        footerShareWorkout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the view model, 1 for the footer; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareWorkoutViewModel) object, fieldId);
            case 1 :
                return onChangeFooter((ShareWorkoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShareWorkoutViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so the whole view model bit is set; ids 36 and
        // 139 set only the summary title or the subtitle bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids do not feed this layout, so returning false asks for no rebind.
        return false;
    }
    private boolean onChangeFooter(ShareWorkoutBinding Footer, int fieldId) {
        // Only field id 0 of the footer is tracked, and it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryTitle = null;
        ShareWorkoutViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;

        // 0x1d joins the view model, summary title, subtitle and full-refresh bits, so a footer
        // bit alone skips both reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is viewModel, summaryTitle and everything. Example: property 36 sets 0x4, which
            // passes this test but not 0x19, so only the title is read and written.
            if ((dirtyFlags & 0x15L) != 0) {

                    // A null view model leaves the strings null, and null is then what gets
                    // written to the text views.
                    if (viewModel != null) {
                        // read viewModel.summaryTitle
                        viewModelSummaryTitle = viewModel.getSummaryTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeTitle, viewModelSummaryTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeDistance, viewModelSubtitle);
        }
        // Only a new view model or a full invalidation hands the view model to the footer; title
        // or subtitle changes do not.
        if ((dirtyFlags & 0x11L) != 0) {

            this.footerShareWorkout.setViewModel(viewModel);
        }
        // Runs the footer's pending bindings within this pass so parent and footer update
        // together.
        executeBindingsOn(footerShareWorkout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): footer
        flag 2 (0x4L): viewModel.summaryTitle
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): everything (invalidateAll)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145, the view model, is accepted; false for any other id tells the
        // caller this layout has no such variable.
        if (145 == variableId) {
            setViewModel((ShareWorkoutViewModel) variable);
            return true;
        }
        return false;
    }
}
