/*
 * Connects a goal-time editing screen to an AdditionalGoalTimeViewModel. Three click listeners
 * forward to view model actions. timeText shows the view model's title LiveData, and saveButton's
 * enabled state follows the getCanSubmit LiveData. The included picker binding receives the view
 * model's goal time model. Change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The included picker binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel;
import com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel;
import com.vitesserunning.R;

public class AdditionalGoalTimeBinding extends FragmentAdditionalGoalTimeBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners are built once in the constructor; each carries the id that picks a branch
     * in onItemClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // There are eleven binding slots in total; slot 3 (the inner ConstraintLayout) hosts one
        // include of fragment_goal_time, whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"fragment_goal_time"}, new int[]{6}, new int[]{R.layout.fragment_goal_time});
        // Views that have ids but no binding expressions are mapped to slots 7 to 10, so
        // mapBindings can still place them in the array passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_banner_title, 7);
        sViewsWithIds.put(R.id.img_btn_forward, 8);
        sViewsWithIds.put(R.id.txv_banner_description, 9);
        sViewsWithIds.put(R.id.imv_banner_stopwatch, 10);
    }


    // fields
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Bits: 0x1 title LiveData changed, 0x2 included picker reported a change, 0x4 canSubmit
     * LiveData changed, 0x8 view model replaced, 0x10 full rebind. The starting -1 is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdditionalGoalTimeBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array using tags, the
        // include table and the id table; the private constructor then only casts entries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private AdditionalGoalTimeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable slots handled in onFieldChange (0 title, 1 included
        // layout, 2 canSubmit); each cast must match the view type that mapBindings placed at that
        // index.
        super(component, root, 3
                // views
                , (ImageButton) bindings[1]
                , (ThemedButton) bindings[5]
                , (CardView) bindings[2]
                , (ImageButton) bindings[8]
                , (ImageView) bindings[10]
                , (GoalTimeBinding) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // views
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.goalCard.setTag(null);
        // Binding tags read by mapBindings are cleared once the views are captured; the two
        // ConstraintLayouts are kept only in this subclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.timeText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Runs after the listeners exist, because the first executeBindings pass, driven by bit
        // 0x10, attaches mCallback1 to mCallback3 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings, so
            // every view and the picker's view model are refreshed on the next pass.
            mDirtyFlags = 0x10L;
        }
        // The included picker is invalidated too, so its own bindings run when executeBindingsOn
        // reaches it.
        pickerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included picker binding
        // still has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case turns a change
        // in that slot into its dirty bit. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeIncludedLayout((GoalTimeBinding) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // fieldId 0 signals that the observed object as a whole changed (for LiveData, a new
        // value); returning true asks for a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout(GoalTimeBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        boolean loadingSafeUnboxed = false;
        LiveData<String> ViewModelTitle = null;
        GoalTimeViewModel timePickerViewModel = null;
        AdditionalGoalTimeViewModel viewModel = mViewModel;
        LiveData<Boolean> ViewModelLoading = null;

        // 0x1d covers title, canSubmit, view model and full rebind; when only 0x2 is set, no view
        // model reads happen and only the picker is executed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The title is re-read when it changed, when the view model was replaced or on a full
            // rebind. Example: setViewModel sets 0x8, and 0x8 & 0x19 is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                // Registration runs even with a null LiveData, so the observer moves off the
                // previous view model's title.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    title = ViewModelTitle.getValue();
                }
            }
            // The goal time model is read only on view model replacement or a full rebind, since
            // nothing observes it directly.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGoalTimeModel()
                    timePickerViewModel = viewModel.getGoalTimeModel();
                }
            }
            // canSubmit is observed in slot 2, so its own change (0x4) also triggers a re-read.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCanSubmit()
                    ViewModelLoading = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(2, ViewModelLoading);


                // safeUnbox turns a null value into false, so saveButton stays disabled until
                // canSubmit holds true.
                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    Boolean ViewModelLoadingGetValue = ViewModelLoading.getValue();
                    // read safeUnbox(viewModel.loading.getValue())
                    loadingSafeUnboxed = ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
                }
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback3);
            this.goalCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.saveButton.setEnabled(loadingSafeUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.pickerInclude.setViewModel(timePickerViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, title);
        }
        // Runs the picker's pending bindings in this same pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(pickerInclude);
    }

    /**
     * Case numbers match the ids given to the ClickHandler instances in the constructor: 1 is
     * closeButton and calls signalError, 2 is goalCard and calls updateRequestPath, 3 is
     * saveButton and calls submitGoalPace. mViewModel is read into a local once per click, and the
     * click is ignored while it is null.
     */
    @Override
    public final void onItemClicked(int buttonResource, View view) {
        switch (buttonResource) {
            case 1: {
                // localize variables for thread safety
                AdditionalGoalTimeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.signalError();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AdditionalGoalTimeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateRequestPath();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AdditionalGoalTimeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitGoalPace();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included picker's LiveData observations follow the same lifecycle
        // owner.
        this.pickerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AdditionalGoalTimeViewModel viewModel) {
        // The view model itself is not registered for changes; only its title and canSubmit
        // LiveData are registered, during executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 145 is the only variable id this binding accepts in setVariable.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
