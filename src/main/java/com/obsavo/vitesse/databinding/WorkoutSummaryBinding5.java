/*
 * Binds the workout summary screen. LiveData flags from a WorkoutSummaryViewModel drive a title, a
 * progress bar, two tab buttons (secondItem, thirdItem), a navigation item (dataItem) and two
 * content includes (firstItem, statsItem) that receive the whole view model. Observed changes set
 * bits in mDirtyFlags. executeBindings takes and clears that mask, re-reads only the affected
 * LiveData, updates the matching views and then runs the includes' bindings. Tab, navigation and
 * title clicks reach the view model through execute and onItemClicked, which look it up at click
 * time. Labels, callbacks and the fixed navigation state are set only on a full invalidation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.vitesserunning.R;

public class WorkoutSummaryBinding5 extends FragmentWorkoutSummaryBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three Runnables carry task ids 3, 1 and 4 for execute, and the click listener carries id
     * 2 for onItemClicked. All of them read this.viewModel when run, so each is built once in the
     * constructor.
     */
    private final Runnable mOverviewTabCallback;
    private final Runnable mSummaryNavigationCallback;
    private final Runnable mAnalysisTabCallback;
    private final View.OnClickListener mActionClickListener;
    /**
     * Bits: 0x1 isAnalysisTab; 0x2, 0x8, 0x10, 0x20 and 0x80 the included bindings; 0x4, 0x40 and
     * 0x200 isOverviewTab under ids 2, 6 and 9; 0x100 isNotAnalysed; 0x400 summary loading; 0x800
     * view model replaced; 0x1000 full invalidation. Bits 0x2000 and 0x4000 exist only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Five includes sit inside the root (slot 0) and fill slots 3 to 7; the barrier found by
        // id takes slot 8, so the array has 9 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar", "layout_underlined_button", "layout_underlined_button", "layout_summary_overview", "layout_workout_analysis"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.layout_toolbar,
                        R.layout.layout_underlined_button,
                        R.layout.layout_underlined_button,
                        R.layout.layout_summary_overview,
                        R.layout.layout_workout_analysis});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.barrier, 8);
    }

    public WorkoutSummaryBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkoutSummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable field ids, 0 to 10, that onFieldChange dispatches.
        super(bindingComponent, root, 11,
                (FragmentWorkoutSummaryBinding2) bindings[7],
                (Barrier) bindings[8],
                (ActionBinding) bindings[4],
                (ActionBinding) bindings[5],
                (ConstraintLayout) bindings[0],
                (WorkoutSummaryBinding2) bindings[6],
                (ProgressBar) bindings[2],
                (ItemButtonBinding) bindings[3],
                (TextView) bindings[1]);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mOverviewTabCallback = new DelayedTask(this, 3);
        mSummaryNavigationCallback = new DelayedTask(this, 1);
        mAnalysisTabCallback = new DelayedTask(this, 4);
        mActionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (statsItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is bit 0x1000, which every refresh mask except the local 0x4000 check contains,
            // so one pass recomputes all views and sets the labels and callbacks.
            mDirtyFlags = 4096;
        }
        dataItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        statsItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3, 4, 5 and 7 are included bindings, and their bits appear in no refresh mask.
        // The rest are LiveData registrations made in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1:
                return onChangeItemState1((ItemButtonBinding) object, fieldId);
            case 2:
                return onChangeLiveBoolean2((LiveData) object, fieldId);
            case 3:
                return onChangeSummaryOverview3((ActionBinding) object, fieldId);
            case 4:
                return onChangeToolbar4((WorkoutSummaryBinding2) object, fieldId);
            case 5:
                return onChangeWorkoutAnalysis5((FragmentWorkoutSummaryBinding2) object, fieldId);
            case 6:
                return onChangeLiveBoolean6((MutableLiveData) object, fieldId);
            case 7:
                return onChangeUnderlinedButton7((ActionBinding) object, fieldId);
            case 8:
                return onChangeLiveBoolean8((MutableLiveData) object, fieldId);
            case 9:
                return onChangeLiveBoolean9((MutableLiveData) object, fieldId);
            case 10:
                return onChangeLiveBoolean10((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData0(LiveData<Boolean> liveData, int fieldId) {
        // A fieldId other than 0 is ignored and reported as no change. Every handler below repeats
        // this check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeItemState1(ItemButtonBinding ItemButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeLiveBoolean2(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSummaryOverview3(ActionBinding ActionBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeToolbar4(WorkoutSummaryBinding2 WorkoutSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeWorkoutAnalysis5(FragmentWorkoutSummaryBinding2 WorkoutAnalysis, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeLiveBoolean6(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeUnderlinedButton7(ActionBinding ActionBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeLiveBoolean8(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeLiveBoolean9(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeLiveBoolean10(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock; bits set during the pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean overviewTabVisible = false;
        WorkoutSummaryViewModel viewModel = this.viewModel;
        Boolean itemState = null;
        MutableLiveData<Boolean> loadingLiveData = null;
        Boolean overviewTabSelected = null;
        boolean dataItemCheckbox = false;
        boolean loaderNegateNotOverview = false;
        boolean negateVisibility = false;
        Boolean overviewLoading = null;
        boolean analysisTabVisible = false;

        // 0x1f45 covers the LiveData bits 0x1, 0x4, 0x40, 0x100, 0x200 and 0x400 plus 0x800 and
        // 0x1000, so a change to an included binding alone skips every read.
        if ((dirtyFlags & 0x1f45) != 0) {

            if ((dirtyFlags & 0x1801) != 0) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.isAnalysisTab();
                }
                updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    itemState = liveData.getValue();
                }
            }
            // isOverviewTab is registered three times, under ids 2, 6 and 9. Each id guards its
            // own views: the overview button's enabled state, the title's visibility and the
            // navigation item's checked state.
            if ((dirtyFlags & 0x1804) != 0) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.isOverviewTab();
                }
                updateLiveDataRegistration(2, liveData);

                if (liveData != null) {
                    overviewTabSelected = liveData.getValue();
                }
            }
            // The title's visibility depends on both the overview flag and the loading flag, so
            // this mask also contains 0x400. A null flag unboxes to false.
            if ((dirtyFlags & 0x1c40) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.isOverviewTab();
                }
                updateLiveDataRegistration(6, liveData);

                overviewTabVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if((dirtyFlags & 0x1c40) != 0) {
                    // The result goes into the local mask, 0x4000 for overview and 0x2000
                    // otherwise, so the loading step after this block runs only when the overview
                    // is selected.
                    if(overviewTabVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1900) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.isNotAnalysed();
                }
                updateLiveDataRegistration(8, liveData);

                // safeUnbox turns null into false, so the analysis tab is visible unless
                // isNotAnalysed holds true.
                analysisTabVisible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.isOverviewTab();
                }
                updateLiveDataRegistration(9, liveData);

                // The navigation item is checked whenever the overview is not selected, including
                // when the flag is null.
                dataItemCheckbox = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00) != 0) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.getSummaryLoading();
                }
                updateLiveDataRegistration(10, loadingLiveData);

                if (loadingLiveData != null) {
                    overviewLoading = loadingLiveData.getValue();
                }
                // The loading flag, unboxed with null as false, is what the progress bar receives
                // below.
                loaderNegateNotOverview = ViewDataBinding.safeUnbox(overviewLoading);
            }
        }

        // Runs only when the block above set 0x4000. It re-reads loading, falling back to the
        // value read above when there is no LiveData, and negates it. With the overview selected,
        // loading true gives a hidden title and loading false a shown one.
        if((dirtyFlags & 0x4000) != 0) {
            LiveData liveData = viewModel != null ? viewModel.getSummaryLoading() : loadingLiveData;
            updateLiveDataRegistration(10, liveData);

            loaderNegateNotOverview = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : overviewLoading);
            negateVisibility = !loaderNegateNotOverview;
        }
        // Outside the overview, or when the overview block did not run, the title flag is forced
        // false; for example, overview false with loading false still gives false.
        if ((dirtyFlags & 0x1c40) == 0 || !overviewTabVisible) {
            negateVisibility = false;
        }

        // Both content includes get the whole view model when it is replaced or on a full
        // invalidation, and they bind their own values from it.
        if ((dirtyFlags & 0x1800) != 0) {
            this.firstItem.setViewModel(viewModel);
            this.statsItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1804) != 0) {
            this.secondItem.setEnabled(overviewTabSelected);
        }
        // Labels, tab actions, the navigation item's fixed enabled and visible state and the
        // title's click listener do not depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x1000) != 0) {
            this.secondItem.setText(getRoot().getResources().getString(R.string.workout_summary_overview_title));
            this.secondItem.setAction(mOverviewTabCallback);
            this.thirdItem.setText(getRoot().getResources().getString(R.string.analysis_tab_label));
            this.thirdItem.setAction(mAnalysisTabCallback);
            this.dataItem.setClickHandler(mSummaryNavigationCallback);
            this.dataItem.setEnabled(Boolean.TRUE);
            this.dataItem.setLabel(getRoot().getResources().getString(R.string.history_workout_summary_navigation_bar_title));
            this.dataItem.setVisible(Boolean.TRUE);
            this.titleText.setOnClickListener(mActionClickListener);
        }
        if ((dirtyFlags & 0x1900) != 0) {
            this.thirdItem.setVisible(analysisTabVisible);
        }
        if ((dirtyFlags & 0x1801) != 0) {
            this.thirdItem.setEnabled(itemState);
        }
        if ((dirtyFlags & 0x1c00) != 0) {
            BindingAdapters.setVisible(this.progressBar, loaderNegateNotOverview);
        }
        if ((dirtyFlags & 0x1a00) != 0) {
            this.dataItem.setChecked(dataItemCheckbox);
        }
        if ((dirtyFlags & 0x1c40) != 0) {
            BindingAdapters.setShown(this.titleText, negateVisibility);
        }
        // Running the includes last lets them use the view model, text and callbacks set above in
        // the same pass.
        ViewDataBinding.executeBindingsOn(dataItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(thirdItem);
        ViewDataBinding.executeBindingsOn(statsItem);
        ViewDataBinding.executeBindingsOn(firstItem);
    }

    @Override
    public final void execute(int taskId) {
        switch (taskId) {
            case 1: {
                // viewModel.onShareClicked()
                boolean javaLangObjectNull = false;
                WorkoutSummaryViewModel viewModel = this.viewModel;
                javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {
                    viewModel.onSubmitFeedback();
                }
                break;
            }
            case 4: {
                // viewModel.analysisClicked()
                boolean javaLangObjectNull = false;
                WorkoutSummaryViewModel viewModel = this.viewModel;
                javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {
                    viewModel.analysisClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onOverviewSelected()
                boolean javaLangObjectNull = false;
                WorkoutSummaryViewModel viewModel = this.viewModel;
                javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {
                    viewModel.onOverviewSelected();
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
            // viewModel.graphClicked()
            WorkoutSummaryViewModel viewModel = this.viewModel;
            boolean javaLangObjectNull = (viewModel != null);
            if (javaLangObjectNull) {
                viewModel.graphClicked();
            }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        statsItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WorkoutSummaryViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 145) {
            setViewModel((WorkoutSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
