/*
 * Concrete binding that keeps the workout summary views in sync with LiveData sources from a
 * WorkoutSummaryViewModel. Each observed source has a local field id from 0 to 17 and a dirty bit
 * 1 << id. onFieldChange sets that bit, and executeBindings later snapshots the flags, re-reads
 * only the marked sources, re-registers them and writes the affected views. Clicks come back
 * through onItemClicked as source ids 1 to 5 and call view-model methods. Seek-bar progress flows
 * back into getSliderProgress. setViewModel and setVariable id 145 swap the model and force every
 * source to be re-read.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.workout.WorkoutDestination;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.ui.view.GradientSeekBar;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public class WorkoutSummaryBinding4 extends WorkoutSummaryBinding2 implements ClickHandler.ClickCallback {

  /**
   * A null include table means mapBindings creates no nested bindings for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 17 to 31 of the 32-slot array that mapBindings fills. Slots 0 to 16 are
   * the views that carry binding expressions and are located by tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollViewWorkoutSummary, 17);
    sViewsWithIds.put(R.id.tab_dots, 18);
    sViewsWithIds.put(R.id.vp_summary, 19);
    sViewsWithIds.put(R.id.cardview_details, 20);
    sViewsWithIds.put(R.id.img_distance, 21);
    sViewsWithIds.put(R.id.img_duration, 22);
    sViewsWithIds.put(R.id.img_heart_rate, 23);
    sViewsWithIds.put(R.id.img_max_heart_rate, 24);
    sViewsWithIds.put(R.id.img_avr_speed, 25);
    sViewsWithIds.put(R.id.txv_distance_count, 26);
    sViewsWithIds.put(R.id.txv_time, 27);
    sViewsWithIds.put(R.id.txv_elevation_header, 28);
    sViewsWithIds.put(R.id.txv_hr_header, 29);
    sViewsWithIds.put(R.id.rcv_divided_splits, 30);
    sViewsWithIds.put(R.id.crd_feedback, 31);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * The click listeners are built once in the constructor and attached only on a full rebind (bit
   * 0x80000). The id each ClickHandler is built with selects the matching case in onItemClicked.
   */
  @NonNull
  private final View.OnClickListener clickListenerThree;
  @NonNull
  private final View.OnClickListener clickListenerTwo;
  @NonNull
  private final View.OnClickListener clickListenerOne;
  @NonNull
  private final View.OnClickListener clickListenerFour;
  @NonNull
  private final View.OnClickListener clickListenerFive;
  // listeners
  // Pushes the seek bar's progress back into the view model (two-way binding).
  @NonNull
  private InverseBindingListener positionCallback = new InverseBindingListener() {
    // Receives the listener handed to BindingAdapters.bindSeekBarListener on a full rebind. If
    // there is no view model or no slider LiveData, the progress is dropped.
    @Override
    public void onChange() {
      int position = BindingAdapters.getSeekBarProgress(gsbTrackGradientSeekbar);

      WorkoutSummaryViewModel viewModel = WorkoutSummaryBinding4.this.viewModel;
      boolean hasViewModel = viewModel != null;
      if (hasViewModel) {
        MutableLiveData<Integer> progress = viewModel.getSliderProgress();
        boolean hasPosition = progress != null;
        if (hasPosition) {

          // setValue notifies the LiveData's observers, including this binding under local field
          // 0. The written value therefore returns as bit 0x1 and is passed to setSeekBarProgress
          // on the next pass. setValue is LiveData's main-thread setter.
          progress.setValue(position);
        }
      }
    }
  };
  // One bit per observed field; 0x40000 is the view model, 0x80000 a full rebind.
  private long pendingDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and fills a 32-element array whose indexes the private
   * constructor casts back into typed views.
   */
  public WorkoutSummaryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private WorkoutSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 18 is the number of local field ids, 0 to 17, used by onFieldChange and
    // updateLiveDataRegistration. The casts are positional and must follow the parent
    // constructor's parameter order; a wrong index yields a ClassCastException or the wrong view.
    super(bindingComponent, root, 18
            , (ThemedButton) bindings[16]
            , (Button) bindings[15]
            , (CardView) bindings[20]
            , (CardView) bindings[31]
            , (CardView) bindings[8]
            , (GradientSeekBar) bindings[14]
            , (ImageView) bindings[25]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (RecyclerView) bindings[30]
            , (ScrollView) bindings[17]
            , (TabLayout) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (EmojiTextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            , (ViewPager2) bindings[19]
    );
    // Clears the tags that mapBindings used to find these bound views by index.
    this.buttonDone.setTag(null);
    this.buttonEdit.setTag(null);
    this.grpButtons.setTag(null);
    this.gsbTrackGradientSeekbar.setTag(null);
    // Slot 0 is the layout root. It is kept here because its visibility is bound to isOverviewTab.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txvDistance.setTag(null);
    this.txvDuration.setTag(null);
    this.txvNotesHeader.setTag(null);
    this.txvHeartRateValue.setTag(null);
    this.txvCalories.setTag(null);
    this.txvEmoticon.setTag(null);
    this.txvHeartRateAverage.setTag(null);
    this.txvElevationHeader.setTag(null);
    this.txvHeartRateMax.setTag(null);
    this.txvActivityLabel.setTag(null);
    this.txvLabelTime.setTag(null);
    this.txvNotes.setTag(null);
    // Associates this binding with the root view so the binding can later be looked up from that
    // view.
    setRootTag(root);
    // listeners
    clickListenerThree = new ClickHandler(this, 3);
    clickListenerTwo = new ClickHandler(this, 4);
    clickListenerOne = new ClickHandler(this, 5);
    clickListenerFour = new ClickHandler(this, 1);
    clickListenerFive = new ClickHandler(this, 2);
    // Marks a full rebind, so the first executeBindings reads every source and attaches every
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. The single bit 0x80000 is enough because every read block's
      // mask includes it.
      pendingDirtyFlags = 0x80000L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts, including the initial -1 held before the constructor's
      // invalidateAll.
      if (pendingDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each id is the index registered in executeBindings, and the handler names do not describe
    // the source. For example, 0 is getSliderProgress, 2 is isOverviewTab and 13 is
    // getSliderColorSwitch. Every handler sets the bit 1 << localFieldId.
    switch (localFieldId) {
      case 0:
        return onDurationChanged((MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onDistanceChanged((LiveData<String>) object, fieldId);
      case 2:
        return onLoadingFlagChanged((LiveData<Boolean>) object, fieldId);
      case 3:
        return onElevationChanged((LiveData<String>) object, fieldId);
      case 4:
        return onTimeChanged((LiveData<String>) object, fieldId);
      case 5:
        return onSubtitleChanged((LiveData<String>) object, fieldId);
      case 6:
        return onNoteChanged((LiveData<String>) object, fieldId);
      case 7:
        return onUnitChanged((LiveData<String>) object, fieldId);
      case 8:
        return onNameChanged((LiveData<String>) object, fieldId);
      case 9:
        return onFeedbackVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 10:
        return onThemeIndexChanged((LiveData<Integer>) object, fieldId);
      case 11:
        return onDetailFlagChanged((LiveData<Boolean>) object, fieldId);
      case 12:
        return onSecondaryFlagChanged((LiveData<Boolean>) object, fieldId);
      case 13:
        return onHeartRateChanged((LiveData<Integer>) object, fieldId);
      case 14:
        return onTitleChanged((LiveData<String>) object, fieldId);
      case 15:
        return onCalorieMeasurementChanged((LiveData<CalorieOption>) object, fieldId);
      case 16:
        return onTogglePrimaryChanged((MutableLiveData<Boolean>) object, fieldId);
      case 17:
        return onPrimaryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    // Ids outside 0 to 17 return false, so the base class schedules no rebind.
    return false;
  }

  private boolean onDurationChanged(MutableLiveData<Integer> viewModelIDuration, int fieldId) {
    // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
    // rebind, which executeBindings then services.
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onDistanceChanged(LiveData<String> viewModelDistance, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onLoadingFlagChanged(LiveData<Boolean> viewModelLoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onElevationChanged(LiveData<String> viewModelElevation, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onTimeChanged(LiveData<String> viewModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(LiveData<String> viewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onNoteChanged(LiveData<String> viewModelNote, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onUnitChanged(LiveData<String> viewModelUnit, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onNameChanged(LiveData<String> viewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onFeedbackVisibleChanged(LiveData<Boolean> viewModelFeedbackVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onThemeIndexChanged(LiveData<Integer> viewModelThemeIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onDetailFlagChanged(LiveData<Boolean> viewModelDetailFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onSecondaryFlagChanged(LiveData<Boolean> viewModelSecondaryFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 15 maps to 0x8000, which is 1 << 15. The handlers for ids 13 and 14 follow this one in the
   * file.
   */
  private boolean onCalorieMeasurementChanged(LiveData<CalorieOption> viewModelCalorieMeasurement, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 13 maps to 0x2000, which is 1 << 13.
   */
  private boolean onHeartRateChanged(LiveData<Integer> viewModelHeartRate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleChanged(LiveData<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onTogglePrimaryChanged(MutableLiveData<Boolean> viewModelTogglePrimary, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onPrimaryFlagChanged(MutableLiveData<Boolean> viewModelPrimaryFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        pendingDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock. A change that arrives while views are
    // being written sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingDirtyFlags;
      pendingDirtyFlags = 0;
    }
    // These defaults (null, 0, false) reach the views whenever the view model or a source is null.
    String viewModelINote = null;
    WorkoutSummaryViewModel viewModel = this.viewModel;
    String viewModelDraw = null;
    int viewModelIDurationInteger = 0;
    boolean viewModelLoadingFlag = false;
    boolean viewModelFeedbackVisible = false;
    String viewModelUnit = null;
    int viewModelThemeIndexInteger = 0;
    String viewModelElevation = null;
    String viewModelTitle = null;
    String viewModelNam = null;
    int viewModelHeartRate = 0;
    String viewModelTime = null;
    CalorieOption viewModelCalorieMeasurement = null;
    boolean viewModelDetailFlag = false;
    CompanyTheme viewModelTheme = null;
    boolean viewModelTogglePrimaryBoolean = false;
    String viewModelSubtitle = null;
    String viewModelProfileInfo = null;
    boolean viewModelIntBoolean = false;
    boolean viewModelSecondaryFlag = false;

    // 0xfffff covers bits 0 to 19. The read phase is skipped when nothing is set.
    if ((dirtyFlags & 0xfffffL) != 0) {

      // Each read mask is the field's own bit ORed with 0xc0000, so a view-model swap or a full
      // rebind re-reads everything. For example, dirtyFlags 0x2 gives 0x2 & 0xc0001 = 0, which
      // skips this block, while 0x2 & 0xc0002 is nonzero and runs the distance block.
      if ((dirtyFlags & 0xc0001L) != 0) {
        MutableLiveData<Integer> viewModelIDuration = null;
        if (viewModel != null) {
          viewModelIDuration = viewModel.getSliderProgress();
        }
        // Moves the id-0 observer to the current LiveData; null removes it. Sources from a
        // previous view model therefore stop marking this binding.
        updateLiveDataRegistration(0, viewModelIDuration);

        // safeUnbox turns a null value into 0, so a missing progress sets the seek bar to 0.
        viewModelIDurationInteger = ViewDataBinding.safeUnbox(viewModelIDuration != null ? viewModelIDuration.getValue() : null);
      }
      if ((dirtyFlags & 0xc0002L) != 0) {
        LiveData<String> viewModelDistance = null;
        if (viewModel != null) {
          viewModelDistance = viewModel.getDistanceText();
        }
        updateLiveDataRegistration(1, viewModelDistance);
        if (viewModelDistance != null) {
          viewModelDraw = viewModelDistance.getValue();
        }
      }
      if ((dirtyFlags & 0xc0004L) != 0) {
        LiveData<Boolean> viewModelLoadingFlagData = null;
        if (viewModel != null) {
          viewModelLoadingFlagData = viewModel.isOverviewTab();
        }
        updateLiveDataRegistration(2, viewModelLoadingFlagData);

        viewModelLoadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingFlagData != null ? viewModelLoadingFlagData.getValue() : null);
      }
      if ((dirtyFlags & 0xc0008L) != 0) {
        LiveData<String> viewModelElevationData = null;
        if (viewModel != null) {
          viewModelElevationData = viewModel.getAvgSpeedText();
        }
        updateLiveDataRegistration(3, viewModelElevationData);
        if (viewModelElevationData != null) {
          viewModelElevation = viewModelElevationData.getValue();
        }
      }
      if ((dirtyFlags & 0xc0010L) != 0) {
        LiveData<String> viewModelTimeData = null;
        if (viewModel != null) {
          viewModelTimeData = viewModel.getCalorieSummary();
        }
        updateLiveDataRegistration(4, viewModelTimeData);
        if (viewModelTimeData != null) {
          viewModelTime = viewModelTimeData.getValue();
        }
      }
      // These are plain values, not LiveData. They are re-read only on bit 0x40000 or 0x80000, so
      // later changes reach the views only after setViewModel or invalidateAll.
      if ((dirtyFlags & 0xc0000L) != 0) {

        if (viewModel != null) {
          viewModelINote = viewModel.getSpeedFormatTitle();
        }
        if (viewModel != null) {
          viewModelTheme = viewModel.getTheme();
        }
      }
      if ((dirtyFlags & 0xc0020L) != 0) {
        LiveData<String> viewModelSubtitleData = null;
        if (viewModel != null) {
          viewModelSubtitleData = viewModel.getWorkoutDate();
        }
        updateLiveDataRegistration(5, viewModelSubtitleData);
        if (viewModelSubtitleData != null) {
          viewModelSubtitle = viewModelSubtitleData.getValue();
        }
      }
      if ((dirtyFlags & 0xc0040L) != 0) {
        LiveData<String> viewModelProfileInfoData = null;
        if (viewModel != null) {
          viewModelProfileInfoData = viewModel.getSliderLabel();
        }
        updateLiveDataRegistration(6, viewModelProfileInfoData);
        if (viewModelProfileInfoData != null) {
          viewModelProfileInfo = viewModelProfileInfoData.getValue();
        }
      }
      if ((dirtyFlags & 0xc0080L) != 0) {
        LiveData<String> viewModelUnitData = null;
        if (viewModel != null) {
          viewModelUnitData = viewModel.getMaxHeartRateText();
        }
        updateLiveDataRegistration(7, viewModelUnitData);
        if (viewModelUnitData != null) {
          viewModelUnit = viewModelUnitData.getValue();
        }
      }
      if ((dirtyFlags & 0xc0100L) != 0) {
        LiveData<String> viewModelNameData = null;
        if (viewModel != null) {
          viewModelNameData = viewModel.getAvgHeartRateText();
        }
        updateLiveDataRegistration(8, viewModelNameData);
        if (viewModelNameData != null) {
          viewModelNam = viewModelNameData.getValue();
        }
      }
      if ((dirtyFlags & 0xc0200L) != 0) {
        LiveData<Boolean> viewModelFeedbackVisibleData = null;
        if (viewModel != null) {
          viewModelFeedbackVisibleData = viewModel.getFeedbackVisible();
        }
        updateLiveDataRegistration(9, viewModelFeedbackVisibleData);

        viewModelFeedbackVisible = ViewDataBinding.safeUnbox(viewModelFeedbackVisibleData != null ? viewModelFeedbackVisibleData.getValue() : null);
      }
      if ((dirtyFlags & 0xc0400L) != 0) {
        LiveData<Integer> viewModelThemeIndex = null;
        if (viewModel != null) {
          viewModelThemeIndex = viewModel.getSliderColor();
        }
        updateLiveDataRegistration(10, viewModelThemeIndex);

        viewModelThemeIndexInteger = ViewDataBinding.safeUnbox(viewModelThemeIndex != null ? viewModelThemeIndex.getValue() : null);
      }
      if ((dirtyFlags & 0xc0800L) != 0) {
        LiveData<Boolean> viewModelDetailFlagData = null;
        if (viewModel != null) {
          viewModelDetailFlagData = viewModel.getCanShowMoreSplits();
        }
        updateLiveDataRegistration(11, viewModelDetailFlagData);

        viewModelDetailFlag = ViewDataBinding.safeUnbox(viewModelDetailFlagData != null ? viewModelDetailFlagData.getValue() : null);
      }
      if ((dirtyFlags & 0xc1000L) != 0) {
        LiveData<Boolean> viewModelSecondaryFlagData = null;
        if (viewModel != null) {
          viewModelSecondaryFlagData = viewModel.getHasSplits();
        }
        updateLiveDataRegistration(12, viewModelSecondaryFlagData);

        viewModelSecondaryFlag = ViewDataBinding.safeUnbox(viewModelSecondaryFlagData != null ? viewModelSecondaryFlagData.getValue() : null);
      }
      if ((dirtyFlags & 0xc2000L) != 0) {
        LiveData<Integer> viewModelHeartRateData = null;
        if (viewModel != null) {
          viewModelHeartRateData = viewModel.getSliderColorSwitch();
        }
        updateLiveDataRegistration(13, viewModelHeartRateData);

        viewModelHeartRate = ViewDataBinding.safeUnbox(viewModelHeartRateData != null ? viewModelHeartRateData.getValue() : null);
      }
      if ((dirtyFlags & 0xc4000L) != 0) {
        LiveData<String> viewModelTitleData = null;
        if (viewModel != null) {
          viewModelTitleData = viewModel.getDurationText();
        }
        updateLiveDataRegistration(14, viewModelTitleData);
        if (viewModelTitleData != null) {
          viewModelTitle = viewModelTitleData.getValue();
        }
      }
      if ((dirtyFlags & 0xc8000L) != 0) {
        LiveData<CalorieOption> viewModelCalorieMeasurementData = null;
        if (viewModel != null) {
          viewModelCalorieMeasurementData = viewModel.getCalorieOptionLiveData();
        }
        updateLiveDataRegistration(15, viewModelCalorieMeasurementData);
        if (viewModelCalorieMeasurementData != null) {
          viewModelCalorieMeasurement = viewModelCalorieMeasurementData.getValue();
        }
      }
      // 0xd0000 is 0x10000 (id 16, isFeedbackPending) together with 0xc0000.
      if ((dirtyFlags & 0xd0000L) != 0) {
        MutableLiveData<Boolean> viewModelTogglePrimary = null;
        if (viewModel != null) {
          viewModelTogglePrimary = viewModel.isFeedbackPending();
        }
        updateLiveDataRegistration(16, viewModelTogglePrimary);

        viewModelTogglePrimaryBoolean = ViewDataBinding.safeUnbox(viewModelTogglePrimary != null ? viewModelTogglePrimary.getValue() : null);
      }
      // 0xe0000 is 0x20000 (id 17, getSplitsExpanded) together with 0xc0000.
      if ((dirtyFlags & 0xe0000L) != 0) {
        MutableLiveData<Boolean> viewModelPrimaryFlag = null;
        if (viewModel != null) {
          viewModelPrimaryFlag = viewModel.getSplitsExpanded();
        }
        updateLiveDataRegistration(17, viewModelPrimaryFlag);

        viewModelIntBoolean = ViewDataBinding.safeUnbox(viewModelPrimaryFlag != null ? viewModelPrimaryFlag.getValue() : null);
      }
    }

    // Runs only on a full rebind, not after setViewModel. This is enough because onItemClicked and
    // positionCallback read this.viewModel when they fire.
    if ((dirtyFlags & 0x80000L) != 0) {

      this.buttonDone.setOnClickListener(this.clickListenerOne);
      this.buttonEdit.setOnClickListener(this.clickListenerTwo);

      BindingAdapters.bindSeekBarListener(this.gsbTrackGradientSeekbar, this.positionCallback);
      this.txvNotesHeader.setOnClickListener(this.clickListenerThree);
      this.txvEmoticon.setOnClickListener(this.clickListenerFour);
      this.txvNotes.setOnClickListener(this.clickListenerFive);
    }

    if ((dirtyFlags & 0xd0000L) != 0) {

      // buttonDone's visibility follows isFeedbackPending, with false when that value is absent.
      BindingAdapters.setVisibleOrGone(this.buttonDone, viewModelTogglePrimaryBoolean);
    }
    // Applies the theme and speed-format title read in the plain-value block, under the same mask.
    if ((dirtyFlags & 0xc0000L) != 0) {

      this.buttonDone.setCompanyTheme(viewModelTheme);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLabelTime, viewModelINote);
    }
    if ((dirtyFlags & 0xc1000L) != 0) {

      BindingAdapters.setVisibleOrGone(this.grpButtons, viewModelSecondaryFlag);
    }
    if ((dirtyFlags & 0xc0001L) != 0) {

      BindingAdapters.setSeekBarProgress(this.gsbTrackGradientSeekbar, viewModelIDurationInteger);
    }
    if ((dirtyFlags & 0xc2000L) != 0) {

      this.gsbTrackGradientSeekbar.setTint(viewModelHeartRate);
    }
    if ((dirtyFlags & 0xc0004L) != 0) {

      // The whole root layout's visibility follows isOverviewTab.
      BindingAdapters.setVisibleOrGone(this.rootLayout, viewModelLoadingFlag);
    }
    if ((dirtyFlags & 0xc0002L) != 0) {

      // Every setFormattedText call in this method passes WorkoutDestination.WORKOUT_SUMMARY with
      // the source's string, which may be null.
      BindingAdapters.setFormattedText(this.txvDistance, viewModelDraw, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xc4000L) != 0) {

      BindingAdapters.setFormattedText(this.txvDuration, viewModelTitle, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xe0000L) != 0) {

      BindingAdapters.setVisibleOrGone(this.txvNotesHeader, viewModelIntBoolean);
    }
    if ((dirtyFlags & 0xc0008L) != 0) {

      BindingAdapters.setFormattedText(this.txvHeartRateValue, viewModelElevation, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xc0010L) != 0) {

      BindingAdapters.setFormattedText(this.txvCalories, viewModelTime, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xc8000L) != 0) {

      BindingAdapters.setIconOption(this.txvEmoticon, viewModelCalorieMeasurement);
    }
    if ((dirtyFlags & 0xc0100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvHeartRateAverage, viewModelNam);
    }
    if ((dirtyFlags & 0xc0040L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvElevationHeader, viewModelProfileInfo);
    }
    // txvElevationHeader has three independent writers: text from getSliderLabel (bit 0x40), text
    // color from getSliderColor (bit 0x400, color 0 when null) and visibility from
    // getFeedbackVisible (bit 0x200).
    if ((dirtyFlags & 0xc0400L) != 0) {

      this.txvElevationHeader.setTextColor(viewModelThemeIndexInteger);
    }
    if ((dirtyFlags & 0xc0200L) != 0) {

      BindingAdapters.setVisibleOrGone(this.txvElevationHeader, viewModelFeedbackVisible);
    }
    if ((dirtyFlags & 0xc0080L) != 0) {

      BindingAdapters.setFormattedText(this.txvHeartRateMax, viewModelUnit, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xc0020L) != 0) {

      BindingAdapters.setFormattedText(this.txvActivityLabel, viewModelSubtitle, WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0xc0800L) != 0) {

      // txvNotes' visibility follows getCanShowMoreSplits.
      BindingAdapters.setVisibleOrGone(this.txvNotes, viewModelDetailFlag);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClicked(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Each case reads this.viewModel at click time. When it is null the click does nothing.
    WorkoutSummaryViewModel viewModel1 = null;


    // The sourceId is the id the ClickHandler was built with. An id other than 1 to 5 falls
    // through with no effect.
    switch (sourceId) {
      case 1: {
        viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel1.onCalorieToggle();
        }
        break;
      }
      case 2: {
        viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel1.expandSplits();
        }
        break;
      }
      case 3: {
        viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel1.collapseSplits();
        }
        break;
      }
      case 4: {
        viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel1.onShareClicked();
        }
        break;
      }
      case 5: {
        viewModel1 = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel1.onSubmitFeedback();
        }
        break;
      }
    }
  }

  /**
   * Sets the viewmodel variable.
   *
   * @param viewModel The variable for viewmodel
   */
  @Override
  public void setViewModel(@Nullable WorkoutSummaryViewModel viewModel) {

    // The field is stored before the dirty bit is set, so the scheduled pass reads the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x40000 hits every read mask, so all 18 sources are re-registered against the new model.
      pendingDirtyFlags |= 0x40000L;
    }
    // 145 is this binding's id for the viewModel variable. Observers of this binding are told it
    // changed.
    notifyPropertyChanged(145);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is accepted. Other ids return false so callers can tell the variable is not
        // part of this layout.
        if (variableId == 145) {
            setViewModel((WorkoutSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
