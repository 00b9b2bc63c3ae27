/*
 * Binds a coach error screen (a Lottie loading animation, an included toolbar binding held as
 * header and an included low-connection binding held as footer) to a CoachErrorViewModel held in
 * vm. Changes are recorded as bits in mDirtyFlags by setViewModel, by invalidateAll and by the
 * LiveData and child-binding callbacks that onFieldChange routes. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set, then runs both child bindings.
 * The header's click listener is a DelayedTask with this class as its callback, and that callback,
 * execute, asks the view model to retry.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.vitesserunning.R;

public class CoachErrorBinding2 extends CoachErrorBinding implements DelayedTask.TaskCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all: slot 0 is the root, slots 2 and 3 receive the bindings of the
        // included toolbar and low-connection layouts, and slot 4 the guideline found by id; the
        // private constructor reads the filled array by these indices.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar", "layout_lowconnection_error"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_toolbar,
                R.layout.layout_lowconnection_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_error_and_loading, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final Runnable mCallback6;
    /**
     * Bit layout used throughout: 0x1 isLoading LiveData, 0x2 footer binding, 0x4 header binding,
     * 0x8 errorVisible LiveData, 0x10 view model replaced, 0x20 full refresh. It starts at -1 (all
     * bits) and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public CoachErrorBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoachErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3 in onFieldChange. bindings[3], the low-connection
        // include, is passed as the footer and bindings[2], the toolbar include, as the header.
        super(bindingComponent, root, 4
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (com.obsavo.vitesse.databinding.ThemedButtonBinding2) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[2]
        );
        // Clearing the tags leaves these views without the layout tags that were used to find
        // them.
        this.animation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new DelayedTask(this, 1);
        // Sets the full-refresh bit and schedules the first pass, so the header listener and
        // footer setup are applied before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 1. Only fieldId 0 counts: it marks 0x2 and returns true so a rebind follows; other
     * ids are ignored.
     */
    private boolean onLowConnectionChanged(com.obsavo.vitesse.databinding.ThemedButtonBinding2 LowConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, same pattern as the footer, marking 0x4.
     */
    private boolean onToolbarChanged(com.obsavo.vitesse.databinding.ItemButtonBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, registered in executeBindings; a change sets 0x1, which selects only the
     * animation group (mask 0x31).
     */
    private boolean onViewModelIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3; sets 0x8, which selects only the header enabled group (mask 0x38).
     */
    private boolean onViewModelErrorVisible(androidx.lifecycle.LiveData<Boolean> ViewModelErrorVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelIsLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onLowConnectionChanged((com.obsavo.vitesse.databinding.ThemedButtonBinding2) object, fieldId);
            case 2:
                return onToolbarChanged((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
            case 3:
                return onViewModelErrorVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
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
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<Boolean> viewModelErrorVisible = null;
        com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel viewModel = vm;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;

        // 0x39 joins the two LiveData groups. Example: after setViewModel the flags are 0x10, so
        // both 0x31 and 0x38 match and both LiveData are fetched again; an isLoading change alone
        // (0x1) matches only 0x31.
        if ((dirtyFlags & 0x39L) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering again under id 0 moves the observer to the current LiveData, or
                    // drops it when the view model or LiveData is null. safeUnbox turns a null
                    // value into false, so the animation then receives false.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Id 3 is registered the same way; the boxed value stays null when there is no
                    // view model, no LiveData or no value yet.
                    updateLiveDataRegistration(3, viewModelErrorVisible);
                    if (viewModelErrorVisible != null) {
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.animation, viewModelIsLoadingGetValue, getColorFromResource(animation, R.color.gradientAnimationColor));
        }
        // Static setup runs only on a full refresh: the header's click listener, and a fixed
        // label, visibility and enabled state for the footer.
        if ((dirtyFlags & 0x20L) != 0) {
            this.header.setClickListener(this.mCallback6);
            this.footer.setLabel(getRoot().getResources().getString(R.string.coach_header));
            this.footer.setVisible(Boolean.TRUE);
            this.footer.setEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives the boxed Boolean as is, including null.
            this.header.setEnabled(viewModelErrorVisibleGetValue);
        }
        // Child bindings run last, after this pass has set their variables, so they bind the new
        // values.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public final void execute(int position) {
        boolean viewModelJavaLangObjectNull = false;
        com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel viewModel = vm;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.retry(true);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

}
