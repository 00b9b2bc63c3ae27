/*
 * Binds the goal time calculation screen's views to a GoalTimeCalculationViewModel. It reads the
 * view model's message, title and loading LiveData and its theme into two text views, a Lottie
 * animation and a themed button, and sends toolbar and button clicks back to the view model. Each
 * change source sets one bit in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, updates only the views whose masks match, then runs the included toolbar binding. Bit 0x1
 * is the message LiveData, 0x2 the title LiveData, 0x4 the toolbar, 0x8 the loading LiveData, 0x10
 * a new view model and 0x20 a full invalidation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel;
import com.vitesserunning.R;

public class GoalTimeCalculationBinding extends GoalTimeCalculationFragmentBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Fourteen binding slots; the root in slot 0 includes layout_toolbar, and that included
        // binding fills slot 8.
        includes = new IncludedLayouts(14);
        includes.setIncludes(
                0, new String[]{"layout_toolbar"},
                new int[]{8},
                new int[]{R.layout.layout_toolbar});
        // These views are found by id rather than by binding tag; the number is the slot each one
        // fills in the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line_separator_training_plan, 6);
        viewIds.put(R.id.line_separator_training_plan2, 7);
        viewIds.put(R.id.nsv_goal_time_calculation, 9);
        viewIds.put(R.id.imv_banner_stopwatch, 10);
        viewIds.put(R.id.txv_goal_pace_calculation_title, 11);
        viewIds.put(R.id.txv_goal_pace_calculation_description, 12);
        viewIds.put(R.id.rcv_workout_detail, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout containerLayout;
    @Nullable
    private final Runnable refreshRunnable;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1;

    public GoalTimeCalculationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array, indexed by the
        // slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private GoalTimeCalculationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids this binding uses, 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4, (LottieAnimationView) bindings[5],
                (ThemedButton) bindings[4],
                (ImageView) bindings[10],
                (View) bindings[6],
                (View) bindings[7],
                (NestedScrollView) bindings[9],
                (RecyclerView) bindings[13],
                (ItemButtonBinding) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        animationView.setTag(null);
        actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // execute and onItemClicked never look at the ids 1 and 2 given here; any call from these
        // objects has the same effect.
        this.refreshRunnable = new DelayedTask(this, 1);
        this.clickListener = new ClickHandler(this, 2);
        // Marks everything dirty and requests a rebind. Views are therefore filled on the first
        // pass even before a view model arrives, when they get null text and no theme.
        invalidateAll();
    }

    private boolean onToolbarChanged(@Nullable ItemButtonBinding toolbarItemButtonBinding, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; any other field
        // id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(@Nullable androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        // Reached for local id 0, which executeBindings registers for the message LiveData; bit
        // 0x1 triggers only the titleText update.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(@Nullable androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-reads the loading value and reapplies the animation, and nothing
                // else.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(@Nullable androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
        // Reached for local id 1, the LiveData returned by getTitleLiveData; bit 0x2 re-reads it
        // into subtitleText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the same lock the change handlers use. A change
        // that arrives during this pass therefore sets a fresh bit for the next pass instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoalTimeCalculationViewModel viewModel = this.mViewModel;
        String messageLiveDataGet;
        CompanyTheme theme;
        boolean androidDatabindingViewDataBindingSafeUnboxLoadingLiveDataGet;
        String subtitleLiveDataGet;

        // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20, every bit that needs a view model read. A
        // toolbar-only change (0x4) skips all reads and only rebinds the toolbar at the end.
        if ((dirtyFlags & 0x3bL) != 0) {
            // The theme has no LiveData of its own, so it is read only for a new view model or a
            // full invalidation (0x30).
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
                theme = viewModel.getTheme();
            } else {
                theme = null;
            }
            // Example: the message LiveData fires, leaving dirtyFlags at 0x1. 0x1 & 0x31 is
            // nonzero, so the message is re-read. 0x1 & 0x32 and 0x1 & 0x38 are zero, so the title
            // and loading reads are skipped and their views are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> messageLiveData;
                if (viewModel != null) {
                    messageLiveData = viewModel.getMessageLiveData();
                } else {
                    messageLiveData = null;
                }
                // Registers the current LiveData under local id 0 in place of whatever was
                // observed there before, so a new view model's LiveData starts driving bit 0x1.
                updateLiveDataRegistration(0, messageLiveData);
                if (messageLiveData != null) {
                    messageLiveDataGet = messageLiveData.getValue();
                } else {
                    messageLiveDataGet = null;
                }
            } else {
                messageLiveDataGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> subtitleLiveData;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getTitleLiveData();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(1, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleLiveDataGet = subtitleLiveData.getValue();
                } else {
                    subtitleLiveDataGet = null;
                }
            } else {
                subtitleLiveDataGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                // safeUnbox turns a null value into false, so the animation counts as not loading
                // until the LiveData holds a value.
                androidDatabindingViewDataBindingSafeUnboxLoadingLiveDataGet = safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                androidDatabindingViewDataBindingSafeUnboxLoadingLiveDataGet = false;
            }
        } else {
            subtitleLiveDataGet = null;
            messageLiveDataGet = null;
            androidDatabindingViewDataBindingSafeUnboxLoadingLiveDataGet = false;
            theme = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on loading changes, a new view model or a full invalidation. It passes the
            // loading flag and the gradient color resolved through the animation view.
            LottieBindings.applyAnimation(this.animationView, androidDatabindingViewDataBindingSafeUnboxLoadingLiveDataGet, getColorFromResource(this.animationView, R.color.gradientAnimationColor));
        }
        // The listeners and fixed toolbar flags don't depend on the view model, so only a full
        // invalidation (0x20) sets them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.toolbarLayout.setClickHandler(refreshRunnable);
            this.toolbarLayout.setEnabled(Boolean.TRUE);
            this.toolbarLayout.setVisible(Boolean.FALSE);
            this.toolbarLayout.setChecked(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionButton.setCompanyTheme(theme);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageLiveDataGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleLiveDataGet);
        }
        // Runs the included toolbar binding's pending work right after this binding's own updates
        // instead of waiting for its separate pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has unconsumed bits or the included toolbar binding has work
            // left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so bits
            // already set would add nothing.
            dirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 is the message LiveData, 1 the title LiveData
        // and 3 the loading LiveData, while id 2 goes to the toolbar handler.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onToolbarChanged((ItemButtonBinding) object, fieldId);
            case 3:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar binding's own LiveData observation follows the
        // same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable GoalTimeCalculationViewModel viewModel) {
        // Only bit 0x10 is set. It matches the theme, message, title and loading masks, so all of
        // them are re-read and re-registered for the new view model, while the listeners under
        // 0x20 stay as they are.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Property 145 is also the only id setVariable accepts.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void execute(int id) {
        GoalTimeCalculationViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Toolbar task callback: the id is ignored, the view model is dismissed, and with no
            // view model the click is dropped.
            viewModel.dismiss();
        }
    }

    @Override
    public final void onItemClicked(int id, final View view){
        GoalTimeCalculationViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Button click: id and view are ignored, and with no view model the click is dropped.
            viewModel.publishRunDetail();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
