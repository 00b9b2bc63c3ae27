/*
 * Binds a share-workout image template to a ShareWorkoutViewModel and passes the same view model
 * down to an included footer binding. The view model is observed in registration slot 1, and each
 * property change it reports sets its own dirty bit from 0x4 to 0x20; 0x2 marks a new view model
 * and 0x40 a full refresh. executeBindings calls only the getters whose bits are set and updates
 * the matching views. It then hands the view model to the footer and runs the footer's bindings in
 * the same pass. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * footer as well.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public class LayoutShareWorkoutCustomImageTemplateBinding2 extends LayoutShareWorkoutCustomImageTemplateBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 7 like the bindings array; the footer layout is included under the root at index 0
        // and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"layout_share_footer"}
                , new int[]{5}
                , new int[]{R.layout.layout_share_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo_gradient, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;

    public LayoutShareWorkoutCustomImageTemplateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutShareWorkoutCustomImageTemplateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots, matching the two cases in onFieldChange: 0 for the footer binding
        // and 1 for the view model.
        super(bindingComponent, root, 2
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ShareWorkoutBinding) bindings[5]
        );
        this.workoutImage.setTag(null);
        this.logoGradientImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        mCallback5 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings; invalidating the footer as well keeps
            // its first bind in step with this one.
            mDirtyFlags = 0x40L;
        }
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because the footer is bound from this
        // binding's executeBindings.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShareWorkoutViewModel viewModel) {
        // Observing the view model in slot 1 sends its property changes to onChangeViewModel; a
        // new view model replaces the old registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((ShareWorkoutBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ShareWorkoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooter(ShareWorkoutBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ShareWorkoutViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it is treated like a new view model (0x2),
        // which every getter mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // image
        if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // summary text
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // image path empty
        if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // has image path
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareWorkoutViewModel viewModel = this.viewModel;
        String image = null;
        String summaryText;
        boolean viewModelIsImagePathEmpty;
        boolean viewModelHasImagePath;

        // 0x7e is every bit except the footer bit 0x1, so a footer-only change skips reading the
        // view model and only runs the footer's bindings.
        if ((dirtyFlags & 0x7e) != 0) {
            // Each mask is the property's own bit plus 0x2 and 0x40; e.g. a summary change sets
            // 0x8, which matches 0x4a but not 0x52, 0x46 or 0x62, so only the title is re-read and
            // set.
            if ((dirtyFlags & 0x52) != 0 && viewModel != null) {
                viewModelIsImagePathEmpty = viewModel.isImagePathEmpty();
            } else {
                viewModelIsImagePathEmpty = false;
            }
            summaryText = (dirtyFlags & 0x4a) != 0 && viewModel != null ? viewModel.getSummaryTitle() : null;
            if ((dirtyFlags & 0x46) != 0 && viewModel != null) {
                image = viewModel.getImagePath();
            }
            if ((dirtyFlags & 0x62) != 0 && viewModel != null) {
                viewModelHasImagePath = viewModel.getHasImagePath();
            } else {
                viewModelHasImagePath = false;
            }
        } else {
            image = null;
            summaryText = null;
            viewModelIsImagePathEmpty = false;
            viewModelHasImagePath = false;
        }

        // The listeners are created once and attached only on a full refresh.
        if ((dirtyFlags & 0x40) != 0) {
            this.workoutImage.setOnClickListener(mCallback5);
            this.valueText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x52) != 0) {
            BindingAdapters.setVisibleOrGone(this.workoutImage, viewModelIsImagePathEmpty);
        }
        if ((dirtyFlags & 0x46) != 0) {
            BindingAdapters.setImageUri(this.logoGradientImage, image);
        }
        if ((dirtyFlags & 0x4a) != 0) {
            TextViewBindingAdapter.setText(this.titleText, summaryText);
        }
        if ((dirtyFlags & 0x62) != 0) {
            BindingAdapters.setVisibleOrGone(this.valueText, viewModelHasImagePath);
        }
        // 0x42 is a new view model or a full refresh, so a change of a single property does not
        // reset the footer's view model.
        if ((dirtyFlags & 0x42) != 0) {
            this.footerInclude.setViewModel(viewModel);
        }
        // Runs the footer's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(footerInclude);
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Source ids 1 and 2 come from the ClickHandlers made in the constructor; each calls
        // onDismissed on the current view model, and a null view model makes the click do nothing.
        switch (sourceId) {
            case 1: {
                ShareWorkoutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDismissed();
                }
                break;
            }
            case 2: {
                ShareWorkoutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDismissed();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so any LiveData it observes follows the same lifecycle.
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is accepted and routed to setViewModel; any other id returns false.
        if (145 == variableId) {
            setViewModel((ShareWorkoutViewModel) variable);
            return true;
        }
        return false;
    }
}
