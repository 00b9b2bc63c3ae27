/*
 * Binds the free-run screen to a FreeRunViewModel. A loading LiveData drives the Lottie animation
 * and hides the start button while loading, and the view model's theme styles the logo and the
 * start button. A click on the start button calls loadFreeRun. Setters and LiveData callbacks set
 * bits in dirtyFlags and request a rebind, and executeBindings updates only the views whose bits
 * are set: bit 1 means loading changed, bit 2 means a new view model and bit 4 means a full
 * refresh.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.ui.view.LogoImageView;
import com.obsavo.vitesse.ui.view.StartButtonTextView;
import com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel;
import com.google.android.gms.maps.MapView;
import com.vitesserunning.R;

public class FreeRunBinding2 extends FreeRunBinding implements ClickHandler.ClickCallback {

    //region Binding setup
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout ids to slots 4–7 of the array that mapBindings fills; the constructor reads the
     * map view and the three guidelines from those slots.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.map, 4);
        viewIds.put(R.id.gl_header, 5);
        viewIds.put(R.id.gl_fade, 6);
        viewIds.put(R.id.gl_start_button, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final LogoImageView logoView;

    private final StartButtonTextView startButton;

    /**
     * Created once with item id 1, so every start-button click reaches onItemClicked on this
     * binding.
     */
    private final View.OnClickListener startButtonClickListener;
    //endregion

    public FreeRunBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private FreeRunBinding2(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // A local field count of 1 gives one observed slot, slot 0, which holds the loading
        // LiveData.
        super(bindingComponent, root, 1, (LottieAnimationView) varargs[3], (Guideline) varargs[6], (Guideline) varargs[5], (Guideline) varargs[7], (MapView) varargs[4]);

        this.animationView.setTag(null);
        this.rootLayout = (ConstraintLayout) varargs[0];
        this.rootLayout.setTag(null);

        this.logoView = (LogoImageView) varargs[1];
        this.logoView.setTag(null);

        this.startButton = (StartButtonTextView) varargs[2];
        this.startButton.setTag(null);

        this.setRootTag(root);

        this.startButtonClickListener = new ClickHandler(this, 1);

        // Sets bit 4 so that the first executeBindings runs every branch, including the
        // click-listener wiring.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long oldFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change flagged during the rest of
            // this pass is kept for the next pass.
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FreeRunViewModel viewModel = this.viewModel;
        CompanyTheme theme = null;

        // Mask 7 matches any bit. Example: only the loading value changes, so the flags are 1; the
        // animation and the button visibility update, while the theme branch (mask 6) and the
        // listener branch (mask 4) are skipped.
        if ((oldFlags & 7) != 0) {
            LiveData<Boolean> loading = null;

            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Observes the current loading LiveData in slot 0; its value changes come back through
            // onFieldChange with local id 0.
            updateLiveDataRegistration(0, loading);

            // safeUnbox turns a missing LiveData or a null value into false, so with no view model
            // the animation is off and the start button shows.
            boolean viewModelLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            boolean buttonEnabled = ViewDataBinding.safeUnbox(!viewModelLoading);

            if ((oldFlags & 6) != 0) {
                if (viewModel != null) {
                    theme = viewModel.getTheme();
                }
            }

            LottieBindings.applyAnimation(this.animationView, viewModelLoading, ViewDataBinding.getColorFromResource(this.animationView, R.color.gradientAnimationColor));
            BindingAdapters.setVisibleOrGone(this.startButton, buttonEnabled);
        }

        if ((oldFlags & 6) != 0) {
            this.logoView.setCompanyTheme(theme);
            this.startButton.setCompanyTheme(theme);
        }
        // Only a full refresh attaches the listener, so it is set once and not on every change.
        if ((oldFlags & 4) != 0) {
            this.startButton.setOnClickListener(this.startButtonClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Ignores itemId and the view; it calls loadFreeRun only when a view model is set.
     */
    @Override
    public final void onItemClicked(int itemId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        FreeRunViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {
            viewModel.loadFreeRun();
        }
    }

    @Override
    public void setViewModel(FreeRunViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 makes the next pass re-read both loading and the theme from the new view
            // model.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(145);

        super.requestRebind();
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> LiveData, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((FreeRunViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
