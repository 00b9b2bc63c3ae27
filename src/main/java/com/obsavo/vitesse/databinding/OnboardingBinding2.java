/*
 * Drives the onboarding screen from an observable OnboardingViewModel: a progress bar, a step
 * title, a skip label, a loading animation and a next button. setViewModel registers the model in
 * observation slot 0. Property changes then arrive in onChangeViewModel, which sets one dirty bit
 * per property. executeBindings rereads only the properties whose bits are set and updates the
 * matching views. Bit 0x40 from invalidateAll and bit 0x1 from a new or wholly changed model reach
 * all of those views. Clicks on the next button go to the current model's onNextClicked.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.ui.view.RoundedProgressBar;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel;
import com.vitesserunning.R;

public class OnboardingBinding2 extends OnboardingBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no bound expression, each mapped to its slot in the bindings
     * array: the fragment container and three guidelines take slots 6 to 9.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 6);
        viewsWithIds.put(R.id.guideline, 7);
        viewsWithIds.put(R.id.guideline2, 8);
        viewsWithIds.put(R.id.guideline3, 9);
    }

    private long dirtyFlags = -1;
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout container;

    public OnboardingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 hold the bound views, and 6 to 9 hold the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model, which setViewModel registers in slot 0.
        super(bindingComponent, root, 1,
                (LottieAnimationView) bindings[4],
                (Button) bindings[5],
                (FragmentContainerView) bindings[6],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[9],
                (RoundedProgressBar) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mAnimation.setTag(null);
        this.mNextButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mProgressBar.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // invalidate all in order to trigger bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // !viewModel.isLoading2()
        boolean viewModelIsLoading2Not = false;
        // viewModel.isLoading2()
        boolean viewModelIsLoading2 = false;
        // viewModel.progressPercent
        int viewModelProgressPercent = 0;
        // viewModel.stepTitle
        java.lang.String viewModelStepTitle = null;
        // viewModel.nextButtonText
        java.lang.String viewModelNextButtonText = null;
        // viewModel.stepOptional
        boolean viewModelStepOptional = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every dirty bit lies within 0x7f, so this outer test passes whenever anything is dirty.
        // With a null model each value keeps its default of false, 0 or null.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.isLoading2()
                    viewModelIsLoading2 = viewModel.isLoading();
                }
                // read !viewModel.isLoading2()
                viewModelIsLoading2Not = !viewModelIsLoading2;
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.getProgressPercent();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.stepTitle
                    viewModelStepTitle = viewModel.getStepTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.stepOptional
                    viewModelStepOptional = viewModel.isStepSkippable();
                }
            }
        }
        // The animation and the next button get opposite flags, so one of them is shown while
        // loading and the other when not loading.
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mAnimation, viewModelIsLoading2);
            // The animation also receives the loading flag and the gradientAnimationColor
            // resource, which is read through the view.
            LottieBindings.applyAnimation(this.mAnimation, viewModelIsLoading2,
            ViewDataBinding.getColorFromResource(this.mAnimation, R.color.gradientAnimationColor));
            BindingAdapters.setVisibleOrGone(this.mNextButton, viewModelIsLoading2Not);
        }
        // The listener is attached only on a full refresh. Clicks read the current model, so
        // replacing the model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mNextButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mNextButton, viewModelNextButtonText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Example: a change with fieldId 111 sets bit 0x2. Since 0x2 & 0x43 is nonzero, only
            // getProgressPercent is reread and passed to animateProgress, and every other view is
            // skipped.
            BindingAdapters.animateProgress(this.mProgressBar, viewModelProgressPercent);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The visibility of mTitle follows isStepSkippable, while mSubtitle shows the step
            // title.
            BindingAdapters.setVisibleOrGone(this.mTitle, viewModelStepOptional);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, viewModelStepTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so this refreshes every view and reattaches the click
            // listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnboardingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OnboardingViewModel viewModel, int fieldId) {
        // fieldId 0 marks the whole model as changed, and bit 0x1 is in every mask, so every
        // property is reread. Each other id maps to one property: 111 is progress, 139 the step
        // title, 41 skippable, 91 loading and 18 the button text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for an unknown id tells the caller that nothing here needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Registering first means that, from now on, changes of the new model reach onFieldChange
        // in slot 0 in place of the old model's.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view){
        // Reads mViewModel at click time, and with no model the click is ignored.
        OnboardingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNextClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted, and any other id returns false.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
