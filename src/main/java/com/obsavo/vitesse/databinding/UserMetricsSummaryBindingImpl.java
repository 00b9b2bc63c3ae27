/*
 * Binds a UserMetricsSummaryViewModel to a layout with five included sub-bindings. It shows the
 * provider label and icon, sync status, and distance and steps text, and toggles visibility from
 * the connection, googleFitEnabled and sync error flags. Each LiveData the view model exposes is
 * registered under a local id in executeBindings; a change arrives in onFieldChange, sets bit 1 <<
 * id in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values whose masks match, writes the affected views and finally runs each
 * include's pending bindings. Clicks and delayed actions come back through onItemClicked and
 * execute, which call the view model by source id and ignore them while no view model is set.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel;
import com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel;
import com.vitesserunning.R;

public class UserMetricsSummaryBindingImpl extends FragmentUserMetricsSummaryBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 2 (mboundView2) is the parent of five included layouts that fill binding slots 10
        // to 14. The two item_user_metrics_summary entries give slots 12 and 13 separate bindings
        // of the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2,
            new String[] {"layout_source_provider_not_available", "layout_circular_indeterminate_loader", "item_user_metrics_summary", "item_user_metrics_summary", "layout_lowconnection_error"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {R.layout.layout_source_provider_not_available, R.layout.layout_circular_indeterminate_loader, R.layout.item_user_metrics_summary, R.layout.item_user_metrics_summary, R.layout.layout_lowconnection_error});
        // Views with ids but no bound expressions take slots 15 to 21, so the bindings array needs
        // 22 entries in all, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_source, 15);
        sViewsWithIds.put(R.id.tv_health_data_source_label, 16);
        sViewsWithIds.put(R.id.imv_arrow_data_source, 17);
        sViewsWithIds.put(R.id.view_top_workouts, 18);
        sViewsWithIds.put(R.id.tv_workouts_activity, 19);
        sViewsWithIds.put(R.id.imv_arrow_workouts, 20);
        sViewsWithIds.put(R.id.view, 21);
    }
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView2;
    /**
     * A Group, so hiding it in executeBindings hides every view it references.
     */
    private final Group mboundView3;
    /**
     * The Runnable handlers are DelayedTask instances and the click listeners are ClickHandler
     * instances. Each is created with this binding and the source id that the switch in execute or
     * onItemClicked matches.
     */
    private final Runnable mCallback6;
    private final Runnable mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;

    public UserMetricsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserMetricsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids (0 to 14) shared by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (ImageButton) bindings[1]
            , (com.obsavo.vitesse.databinding.SimpleTextItemBinding) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (com.obsavo.vitesse.databinding.ThemedButtonBinding2) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (com.obsavo.vitesse.databinding.LayoutCircularIndeterminateLoaderBinding) bindings[10]
            , (com.obsavo.vitesse.databinding.WorkoutItemBinding) bindings[13]
            , (com.obsavo.vitesse.databinding.WorkoutItemBinding) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (View) bindings[21]
            , (View) bindings[15]
            , (View) bindings[18]
            );
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source ids 2 and 6 reach execute; ids 1, 3, 4 and 5 reach onItemClicked. Creating the
        // handlers only builds them; they are attached to views on the invalidateAll pass of
        // executeBindings.
        mCallback6 = new DelayedTask(this, 6);
        mCallback2 = new DelayedTask(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        // Leaves only bit 16 (0x10000) set. Because every value mask also contains 0x10000, the
        // first pass attaches listeners, sets the static icons and strings, and reads every view
        // model value.
        invalidateAll();
    }
    /**
     * The -1 initializer is replaced by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work here too, since this binding's executeBindings
        // is what runs the includes.
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (secondaryInclude.hasPendingBindings()) {
            return true;
        }
        if (primaryInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 65536L;
        }
        // Includes are invalidated as well, so their own views are rewritten on the next pass and
        // not only the values this binding pushes into them.
        statsInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        secondaryInclude.invalidateAll();
        primaryInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot used in updateLiveDataRegistration. As registered in
        // executeBindings, case 0 handles healthDataConnected, 2 providerLabel, 3 isSyncing, 4
        // distanceText, 5 stepsText, 6 hasProvider, 7 syncStatusText, 10 providerIcon, 12
        // syncError and 14 googleFitEnabled. Each sets bit 1 << id, for example 12 sets 0x1000.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeIncludeLoader((com.obsavo.vitesse.databinding.LayoutCircularIndeterminateLoaderBinding) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelDistanceSubtitle((LiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelStepsSubtitle((LiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelSourceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelSourceText((LiveData<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeIncludeDistance((com.obsavo.vitesse.databinding.WorkoutItemBinding) object, fieldId);
        case 9 :
            return onChangeIncludeSource((com.obsavo.vitesse.databinding.SimpleTextItemBinding) object, fieldId);
        case 10 :
            return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 11 :
            return onChangeIncludeSteps((com.obsavo.vitesse.databinding.WorkoutItemBinding) object, fieldId);
        case 12 :
            return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 13 :
            return onChangeIncludeLowConnection((com.obsavo.vitesse.databinding.ThemedButtonBinding2) object, fieldId);
        case 14 :
            return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Like every handler here, only field id 0 sets the bit and returns true; any other field
        // id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceSubtitle(LiveData<java.lang.String> ViewModelDistanceSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSourceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsSubtitle(LiveData<java.lang.String> ViewModelStepsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceText(LiveData<java.lang.String> ViewModelSourceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSource(com.obsavo.vitesse.databinding.SimpleTextItemBinding IncludeSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLowConnection(com.obsavo.vitesse.databinding.ThemedButtonBinding2 IncludeLowConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoader(com.obsavo.vitesse.databinding.LayoutCircularIndeterminateLoaderBinding IncludeLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDistance(com.obsavo.vitesse.databinding.WorkoutItemBinding IncludeDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSteps(com.obsavo.vitesse.databinding.WorkoutItemBinding IncludeSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each include observe its own LiveData on the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statsInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        secondaryInclude.setLifecycleOwner(lifecycleOwner);
        primaryInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 is the variable id also passed to notifyPropertyChanged in the setter below.
        if (145 == variableId) {
            setUserMetricsSummaryViewModel((com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserMetricsSummaryViewModel(com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel viewModel) {
        // The view model itself is not registered for change notifications; only bit 15 (0x8000)
        // is set. Every mask in executeBindings includes 0x8000, so a new view model re-reads and
        // re-registers every LiveData and plain getter.
        this.userMetricsSummaryViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that lands during this
            // pass set fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMetricsSummaryViewModel userMetricsSummaryViewModel = this.userMetricsSummaryViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSyncError = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsSyncing;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHasProvider;
        java.lang.String ViewModelSourceTextGetValue;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled;
        int androidDatabindingViewDataBindingSafeUnboxViewModelProviderIcon;
        GradientDrawable ViewModelStrokeBackground;
        GradientDrawable ViewModelCardBackground;
        UserMetricsViewModel ViewModelUserMetricsAlertModel;
        boolean ViewModelProviderLabelNotEmpty;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue;
        java.lang.String ViewModelProviderLabelGetValue;
        java.lang.String ViewModelStepsSubtitleGetValue;
        java.lang.Boolean ViewModelIsEmptyGetValue;
        java.lang.String ViewModelDistanceSubtitleGetValue;

        // 0x1d4fd is the union of the view model bit, the invalidateAll bit and every LiveData
        // bit. If none of them is set, the else branch gives every local its null, false or 0
        // default.
        if ((dirtyFlags & 0x1d4fdL) != 0) {
            // 0x19001 combines healthDataConnected (bit 0), syncError (bit 12), the view model and
            // invalidateAll. syncError is included because the stats arrow derived from
            // healthDataConnected also depends on it.
            long healthDataFlags = dirtyFlags & 0x19001L;
            if (healthDataFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHealthDataConnected;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.healthDataConnected
                    ViewModelHealthDataConnected = userMetricsSummaryViewModel.getHealthDataConnected();
                } else {
                    ViewModelHealthDataConnected = null;
                }
                // With no view model this passes null, which drops any earlier observer on id 0.
                // safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, ViewModelHealthDataConnected);
                androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected = ViewDataBinding.safeUnbox(ViewModelHealthDataConnected != null ? ViewModelHealthDataConnected.getValue() : null);
                if (healthDataFlags != 0) {
                    // Records the branch taken as flag 18 (0x40000) when true or flag 17 (0x20000)
                    // when false. Flag 18 is what later triggers the second syncError read.
                    dirtyFlags |= androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected ? 262144L : 131072L;
                }
            } else {
                androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected = false;
            }
            // These three getters return plain values, not LiveData. They are refreshed only when
            // a view model is set or on invalidateAll, never on a LiveData change.
            if ((dirtyFlags & 0x18000L) != 0 && userMetricsSummaryViewModel != null) {
                // read viewModel.strokeBackground
                ViewModelStrokeBackground = userMetricsSummaryViewModel.getStrokeBackground();

                // read viewModel.cardBackground
                ViewModelCardBackground = userMetricsSummaryViewModel.getCardBackground();

                // read viewModel.userMetricsAlertModel
                ViewModelUserMetricsAlertModel = userMetricsSummaryViewModel.getUserMetricsAlertModel();
            } else {
                ViewModelStrokeBackground = null;
                ViewModelCardBackground = null;
                ViewModelUserMetricsAlertModel = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProviderLabel;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.providerLabel
                    ViewModelProviderLabel = userMetricsSummaryViewModel.getProviderLabel();
                } else {
                    ViewModelProviderLabel = null;
                }
                // Registered at id 2, so a label change sets bit 0x4, and mask 0x18004 then
                // rewrites both the text and the visibility of titleText.
                updateLiveDataRegistration(2, ViewModelProviderLabel);
                // A null label counts as not empty: null gives !false = true, "" gives false, and
                // "abc" gives true. So the title stays visible with null text.
                if (ViewModelProviderLabel != null) {
                    ViewModelProviderLabelGetValue = ViewModelProviderLabel.getValue();
                } else {
                    ViewModelProviderLabelGetValue = null;
                }
                // read !viewModel.providerLabel.getValue().isEmpty()
                ViewModelProviderLabelNotEmpty = !(ViewModelProviderLabelGetValue != null ? ViewModelProviderLabelGetValue.isEmpty() : false);
            } else {
                ViewModelProviderLabelGetValue = null;
                ViewModelProviderLabelNotEmpty = false;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSyncing;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.isSyncing
                    ViewModelIsSyncing = userMetricsSummaryViewModel.isSyncing();
                } else {
                    ViewModelIsSyncing = null;
                }
                // Id 3 (bit 0x8) feeds only the toolbar root's clickable state. The stored value
                // below is the negation: isSyncing true gives false, while false or null gives
                // true.
                updateLiveDataRegistration(3, ViewModelIsSyncing);
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.isSyncing.getValue()))
                androidDatabindingViewDataBindingSafeUnboxViewModelIsSyncing = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelIsSyncing != null ? ViewModelIsSyncing.getValue() : null));
            } else {
                androidDatabindingViewDataBindingSafeUnboxViewModelIsSyncing = false;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<java.lang.String> ViewModelDistanceSubtitle;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.distanceText
                    ViewModelDistanceSubtitle = userMetricsSummaryViewModel.getDistanceText();
                } else {
                    ViewModelDistanceSubtitle = null;
                }
                // Id 4 (bit 0x10) feeds only primaryInclude's label.
                updateLiveDataRegistration(4, ViewModelDistanceSubtitle);
                if (ViewModelDistanceSubtitle != null) {
                    ViewModelDistanceSubtitleGetValue = ViewModelDistanceSubtitle.getValue();
                } else {
                    ViewModelDistanceSubtitleGetValue = null;
                }
            } else {
                ViewModelDistanceSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<java.lang.String> ViewModelStepsSubtitle;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.stepsText
                    ViewModelStepsSubtitle = userMetricsSummaryViewModel.getStepsText();
                } else {
                    ViewModelStepsSubtitle = null;
                }
                // Id 5 (bit 0x20) feeds only secondaryInclude's label.
                updateLiveDataRegistration(5, ViewModelStepsSubtitle);
                if (ViewModelStepsSubtitle != null) {
                    ViewModelStepsSubtitleGetValue = ViewModelStepsSubtitle.getValue();
                } else {
                    ViewModelStepsSubtitleGetValue = null;
                }
            } else {
                ViewModelStepsSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSourceVisible;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.hasProvider
                    ViewModelSourceVisible = userMetricsSummaryViewModel.getHasProvider();
                } else {
                    ViewModelSourceVisible = null;
                }
                updateLiveDataRegistration(6, ViewModelSourceVisible);
                // Drives only avatarImage's visibility; a null LiveData or value unboxes to false
                // and hides it.
                androidDatabindingViewDataBindingSafeUnboxViewModelHasProvider = ViewDataBinding.safeUnbox(ViewModelSourceVisible != null ? ViewModelSourceVisible.getValue() : null);
            } else {
                androidDatabindingViewDataBindingSafeUnboxViewModelHasProvider = false;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<java.lang.String> ViewModelSourceText;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.syncStatusText
                    ViewModelSourceText = userMetricsSummaryViewModel.getSyncStatusText();
                } else {
                    ViewModelSourceText = null;
                }
                // Id 7 (bit 0x80) feeds only the toolbar include's label.
                updateLiveDataRegistration(7, ViewModelSourceText);
                if (ViewModelSourceText != null) {
                    ViewModelSourceTextGetValue = ViewModelSourceText.getValue();
                } else {
                    ViewModelSourceTextGetValue = null;
                }
            } else {
                ViewModelSourceTextGetValue = null;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.providerIcon
                    ViewModelCount = userMetricsSummaryViewModel.getProviderIcon();
                } else {
                    ViewModelCount = null;
                }
                // Id 10 (bit 0x400) sets avatarImage's image; a null LiveData or value yields
                // resource id 0.
                updateLiveDataRegistration(10, ViewModelCount);
                androidDatabindingViewDataBindingSafeUnboxViewModelProviderIcon = ViewDataBinding.safeUnbox(ViewModelCount != null ? ViewModelCount.getValue() : null);
            } else {
                androidDatabindingViewDataBindingSafeUnboxViewModelProviderIcon = 0;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.syncError
                    ViewModelSyncError = userMetricsSummaryViewModel.getSyncErrorFlag();
                } else {
                    ViewModelSyncError = null;
                }
                // Id 12 (bit 0x1000) is in both the 0x19001 and 0x1d000 masks. So a syncError
                // change also recomputes the stats arrow and the toolbar visibility.
                updateLiveDataRegistration(12, ViewModelSyncError);
                if (ViewModelSyncError != null) {
                    // ViewModelIsEmptyGetValue keeps the raw Boolean, null included, for
                    // headerInclude.setEnabled. The two booleans below hold its negation.
                    ViewModelIsEmptyGetValue = ViewModelSyncError.getValue();
                } else {
                    ViewModelIsEmptyGetValue = null;
                }
                // read !ViewDataBinding.safeUnbox(viewModel.syncError.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = !ViewDataBinding.safeUnbox(ViewModelIsEmptyGetValue);
                // Both locals now hold !syncError; this second one drives the visibility of
                // contentLayout, mboundView3 and subtitleText.
                androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue = ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty);
            } else {
                ViewModelSyncError = null;
                ViewModelIsEmptyGetValue = null;
                androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
                androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue = false;
            }
            // 0x1d000 is googleFitEnabled (bit 14), syncError (bit 12), the view model and
            // invalidateAll, because toolbar visibility needs both flags.
            long googleFitFlags = dirtyFlags & 0x1d000L;
            if (googleFitFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoogleFitEnabled;
                if (userMetricsSummaryViewModel != null) {
                    // read viewModel.googleFitEnabled
                    ViewModelGoogleFitEnabled = userMetricsSummaryViewModel.getGoogleFitEnabled();
                } else {
                    ViewModelGoogleFitEnabled = null;
                }
                // Id 14 (bit 0x4000) affects only the toolbar include's visibility.
                updateLiveDataRegistration(14, ViewModelGoogleFitEnabled);
                androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled = ViewDataBinding.safeUnbox(ViewModelGoogleFitEnabled != null ? ViewModelGoogleFitEnabled.getValue() : null);
                if (googleFitFlags != 0) {
                    // Flag 20 (0x100000) for true, 19 (0x80000) for false. Flag 20 also triggers
                    // the second syncError read below.
                    dirtyFlags |= androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled ? 1048576L : 524288L;
                }
            } else {
                androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled = false;
            }
        } else {
            // Reached when only bits outside 0x1d4fd are set. Every later write that uses these
            // defaults is guarded by a mask that is then also zero.
            ViewModelCardBackground = null;
            ViewModelUserMetricsAlertModel = null;
            ViewModelStrokeBackground = null;
            ViewModelSourceTextGetValue = null;
            ViewModelDistanceSubtitleGetValue = null;
            ViewModelStepsSubtitleGetValue = null;
            ViewModelIsEmptyGetValue = null;
            ViewModelProviderLabelGetValue = null;
            androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled = false;
            androidDatabindingViewDataBindingSafeUnboxViewModelProviderIcon = 0;
            androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected = false;
            androidDatabindingViewDataBindingSafeUnboxViewModelIsSyncing = false;
            androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue = false;
            androidDatabindingViewDataBindingSafeUnboxViewModelHasProvider = false;
            ViewModelProviderLabelNotEmpty = false;
            androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
        }
        // syncError is read again when healthDataConnected or googleFitEnabled is true
        if ((dirtyFlags & 0x140000L) != 0) {
            // Needed because a pass started by bit 0 alone skips the syncError block. Example:
            // dirty 0x1 with healthDataConnected true adds 0x40000, the 0x19000 test fails, and
            // this read supplies syncError; if syncError is false, IsEmpty becomes true. With no
            // view model it reuses the null from above.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty = userMetricsSummaryViewModel != null ? userMetricsSummaryViewModel.getSyncErrorFlag() : ViewModelSyncError;
            updateLiveDataRegistration(12, ViewModelIsEmpty);
            if (ViewModelIsEmpty != null) {
                ViewModelIsEmptyGetValue = ViewModelIsEmpty.getValue();
            }
            androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = !ViewDataBinding.safeUnbox(ViewModelIsEmptyGetValue);
        }
        long healthDataFlags = dirtyFlags & 0x19001L;
        boolean fragmentPrimaryAndroidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnectedFragmentStats;
        // The stats arrow shows only when healthDataConnected is true and syncError is not true.
        // For example, connected true with syncError null gives true; with syncError true it gives
        // false.
        if (healthDataFlags != 0 && androidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnected) {
            fragmentPrimaryAndroidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnectedFragmentStats = androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty;
        } else {
            fragmentPrimaryAndroidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnectedFragmentStats = false;
        }
        long googleFitFlags = dirtyFlags & 0x1d000L;
        // Toolbar visibility is true only when googleFitEnabled is true and syncError is not true.
        // When googleFitFlags is 0 this false is never applied, because the adapter call below is
        // guarded by the same test.
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFit = googleFitFlags != 0 ? androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFitEnabled ? androidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty : false : false;
        // Runs only on invalidateAll passes. The listeners, include callbacks and fixed distance
        // and steps icons and subtitles do not depend on the view model, so setting a new view
        // model does not redo them.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.toolbarInclude.getRoot().setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback4);
            this.footerLayout.setOnClickListener(mCallback5);
            this.headerInclude.setClickListener(mCallback6);
            this.statsInclude.setAction(mCallback2);
            this.primaryInclude.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_distance));
            this.primaryInclude.setSubtitle(getRoot().getResources().getString(R.string.user_metrics_subtitle_distance));
            this.secondaryInclude.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_steps));
            this.secondaryInclude.setSubtitle(getRoot().getResources().getString(R.string.user_metrics_subtitle_steps));
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Clickable except while isSyncing is true, from the negated value computed above.
            this.toolbarInclude.getRoot().setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelIsSyncing);
        }
        if (googleFitFlags != 0) {
            BindingAdapters.setVisibleOrGone(this.toolbarInclude.getRoot(), androidDatabindingViewDataBindingSafeUnboxViewModelGoogleFit);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.toolbarInclude.setLabel(ViewModelSourceTextGetValue);
        }
        // A syncError change or a new view model rewrites these four together. headerInclude
        // receives the raw Boolean, which is null when syncError has no value or there is no view
        // model.
        if ((dirtyFlags & 0x19000L) != 0) {
            BindingAdapters.setVisibleOrGone(this.contentLayout, androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue);
            this.headerInclude.setEnabled(ViewModelIsEmptyGetValue);
            BindingAdapters.setVisibleOrGone(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue);
            BindingAdapters.setVisibleOrGone(this.subtitleText, androidDatabindingViewDataBindingSafeUnboxViewModelSourceVisibleValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdapters.setImageResourceId(this.avatarImage, androidDatabindingViewDataBindingSafeUnboxViewModelProviderIcon);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            BindingAdapters.setVisibleOrGone(this.avatarImage, androidDatabindingViewDataBindingSafeUnboxViewModelHasProvider);
        }
        // cardBackground goes to iconImage and strokeBackground to both metric rows; all three
        // values are null without a view model.
        if ((dirtyFlags & 0x18000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, ViewModelCardBackground);
            this.statsInclude.setUserMetrics(ViewModelUserMetricsAlertModel);
            this.primaryInclude.setBackgroundDrawable(ViewModelStrokeBackground);
            this.secondaryInclude.setBackgroundDrawable(ViewModelStrokeBackground);
        }
        if (healthDataFlags != 0) {
            // Written whenever healthDataConnected, syncError, the view model or invalidateAll
            // changed, using the value computed after the second syncError read.
            this.statsInclude.setShowArrow(fragmentPrimaryAndroidDatabindingViewDataBindingSafeUnboxViewModelHealthDataConnectedFragmentStats);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.primaryInclude.setLabel(ViewModelDistanceSubtitleGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.secondaryInclude.setLabel(ViewModelStepsSubtitleGetValue);
        }
        // Text and visibility are written together, so an empty label hides the title while a null
        // one leaves it visible with no text.
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelProviderLabelGetValue);
            BindingAdapters.setVisibleOrGone(this.titleText, ViewModelProviderLabelNotEmpty);
        }
        // Includes run after this binding has pushed their variables, so their views reflect the
        // values set above in the same pass.
        ViewDataBinding.executeBindingsOn(statsInclude);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(secondaryInclude);
        ViewDataBinding.executeBindingsOn(primaryInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel userMetricsSummaryViewModel = this.userMetricsSummaryViewModel;
        // Becomes true when a view model is present; while it is null every click is ignored.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (userMetricsSummaryViewModel) != (null);
        // Source ids match the listeners attached in executeBindings: 1 is backButton, 3 the
        // toolbar include root, 4 contentLayout and 5 footerLayout.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.fireStepsEvent();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.requestSync();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.fireSyncEvent();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.fireCaloriesEvent();
                }
                break;
            }
        }
    }
    @Override
    public final void execute(int sourceId) {
        // localize variables for thread safety
        com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel userMetricsSummaryViewModel = this.userMetricsSummaryViewModel;
        // Becomes true when a view model is present; otherwise the action is dropped.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (userMetricsSummaryViewModel) != (null);
        // Source id 2 is the action given to statsInclude, and 6 is the listener given to
        // headerInclude.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.onHealthCardClicked();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    userMetricsSummaryViewModel.onResumed();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.healthDataConnected
        // flag 2 (0x4L): viewModel.providerLabel
        // flag 3 (0x8L): viewModel.isSyncing
        // flag 4 (0x10L): viewModel.distanceText
        // flag 5 (0x20L): viewModel.stepsText
        // flag 6 (0x40L): viewModel.hasProvider
        // flag 7 (0x80L): viewModel.syncStatusText
        // flag 10 (0x400L): viewModel.providerIcon
        // flag 12 (0x1000L): viewModel.syncError
        // flag 14 (0x4000L): viewModel.googleFitEnabled
        // flag 15 (0x8000L): viewModel
        // flag 16 (0x10000L): invalidateAll
        // flags 17, 18 (0x20000L, 0x40000L): healthDataConnected false / true
        // flags 19, 20 (0x80000L, 0x100000L): googleFitEnabled false / true
}
