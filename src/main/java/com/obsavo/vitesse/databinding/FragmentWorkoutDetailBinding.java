/*
 * Binds a WorkoutDetailViewModel to the workout detail screen. The constructor finds the views by
 * array index, creates three click listeners and marks everything dirty. executeBindings then
 * re-reads only the view-model values whose dirty bits are set and pushes them into the views. One
 * long bitmask, mDirtyFlags, is shared under the instance lock between the change callbacks that
 * set bits and executeBindings, which clears them. Bits 0x1, 0x2 and 0x4 come from three observed
 * LiveData slots, 0x8 from replacing or fully changing the view model, 0x10 to 0x1000 from single
 * view-model properties, and 0x2000 from invalidateAll. Clicks return through onItemClicked.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel;
import com.vitesserunning.R;

import java.util.List;

/**
 * Implements ClickCallback so the three ClickHandler listeners built in the constructor can report
 * clicks back to onItemClicked with their source ids.
 */
public class FragmentWorkoutDetailBinding extends WorkoutDetailFragmentBinding implements ClickHandler.ClickCallback {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Entries 15 to 18 of the bindings array are located through this table by their resource ids
    // rather than by binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cnst_root, 15);
    sViewsWithIds.put(R.id.txv_garmin_label, 16);
    sViewsWithIds.put(R.id.img_garmin, 17);
    sViewsWithIds.put(R.id.rcv_detail, 18);
  }
  // views
  @NonNull
  private final ProgressBar progressBar;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;

  // values
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and fills a 19-entry array (indices 0 to 18) that the private
   * constructor casts into typed views.
   */
  public FragmentWorkoutDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentWorkoutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed slots: LiveData in slots 0, 1 and 2, and the view model in
    // slot 3. Each array index must hold a view of the cast type, or the cast throws
    // ClassCastException.
    super(bindingComponent, root, 4
        , (LottieAnimationView) bindings[14]
        , (ImageView) bindings[2]
        , (Button) bindings[8]
        , (ThemedButton) bindings[11]
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[17]
        , (ImageView) bindings[13]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Tags that marked the bound views are cleared once the views have been captured into fields.
    this.animationView.setTag(null);
    this.gradientImage.setTag(null);
    this.backButton.setTag(null);
    this.actionButton.setTag(null);
    this.cardView.setTag(null);
    this.secondContainer.setTag(null);
    this.thirdContainer.setTag(null);
    this.durationIcon.setTag(null);
    this.loadingImage.setTag(null);
    // progressBar is not passed to the superclass, so it is captured and kept as a private field.
    this.progressBar = (ProgressBar) bindings[9];
    this.progressBar.setTag(null);
    this.startButtonLabel.setTag(null);
    this.durationText.setTag(null);
    this.workoutTypeText.setTag(null);
    this.tagsText.setTag(null);
    this.titleText.setTag(null);
    // After the root is tied to this binding, invalidateAll replaces the initial -1 flags with
    // 0x2000 and schedules the first full bind.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 3);
    // Source ids do not follow the field numbers. mCallback1 carries 3 (showRunDetail), mCallback2
    // carries 1 (dismiss) and mCallback3 carries 2 (sendToGarmin).
    mCallback2 = new ClickHandler(this, 1);
    mCallback3 = new ClickHandler(this, 2);
    // rebind
    invalidateAll();
  }

  /**
   * Pushes the view model values selected by the dirty flags into the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock. A change arriving while the views are being
    // updated therefore sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    WorkoutDetailViewModel viewModel = this.mViewModel;
    boolean loading;
    boolean notLoading;
    boolean locationLoading;
    boolean sending;
    boolean notSending;
    CompanyTheme viewModelCompanyTheme;
    String viewModelFormattedStartButtonText;
    String workoutDuration;
    int dynamicWorkoutTypeColor;
    String workoutTitle;
    String workoutType;
    List<String> workoutTags;
    int workoutTypeBackground;
    int workoutTypeColor;
    boolean hasWorkoutDuration;
    // 0x3fff covers every bit from 0x1 to 0x2000. If none is set, every value keeps its default
    // and no view check below passes.
    if ((dirtyFlags & 0x3fffL) != 0) {

        // 0x2009 is 0x2000, 0x8 and 0x1 combined. A loading change sets only 0x1, so only this
        // block and its matching view block run.
        if ((dirtyFlags & 0x2009L) != 0) {
          LiveData loadingLiveData = null;
          if (viewModel != null) {
            loadingLiveData = viewModel.getLoading();
          }
          // Slot 0 is re-pointed at whatever LiveData the current view model returns. With no view
          // model, null is passed.
          updateLiveDataRegistration(0, loadingLiveData);
          // safeUnbox turns a missing view model or an unset LiveData value into false.
          loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
          notLoading = ViewDataBinding.safeUnbox(!loading);
        } else {
          loading = false;
          notLoading = false;
        }
        // 0x2048 adds bit 0x40, which onChangeViewModel sets for fieldId 79. A null color unboxes
        // to 0.
        if ((dirtyFlags & 0x2048L) != 0) {
          workoutTypeColor = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getWorkoutTypeColor() : null);
        } else {
          workoutTypeColor = 0;
        }
        // Each text value pairs 0x2008 with its own bit. For example, 0x2808 adds 0x800 (fieldId
        // 18) for the start button text. A null view model leaves the value null.
        if ((dirtyFlags & 0x2808L) != 0 && viewModel != null) {
          viewModelFormattedStartButtonText = viewModel.getStartButtonText();
        } else {
          viewModelFormattedStartButtonText = null;
        }
        if ((dirtyFlags & 0x2408L) != 0 && viewModel != null) {
          workoutDuration = viewModel.getDurationText();
        } else {
          workoutDuration = null;
        }
        if ((dirtyFlags & 0x3008L) != 0 && viewModel != null) {
          dynamicWorkoutTypeColor = viewModel.getStartButtonColor();
        } else {
          dynamicWorkoutTypeColor = 0;
        }
        if ((dirtyFlags & 0x2108L) != 0 && viewModel != null) {
          workoutTitle = viewModel.getRunTitle();
        } else {
          workoutTitle = null;
        }
        if ((dirtyFlags & 0x2028L) != 0 && viewModel != null) {
          workoutType = viewModel.getWorkoutTypeName();
        } else {
          workoutType = null;
        }
        if ((dirtyFlags & 0x2208L) != 0 && viewModel != null) {
          workoutTags = viewModel.getTagTitles();
        } else {
          workoutTags = null;
        }
        // 0x200a is 0x2000, 0x8 and 0x2. Registering in slot 1 routes this LiveData's changes
        // through onChangeLocationLoadingLiveData.
        if ((dirtyFlags & 0x200aL) != 0) {
          LiveData locationLoadingLiveData = null;
          if (viewModel != null) {
            locationLoadingLiveData = viewModel.getLoading();
          }
          updateLiveDataRegistration(1, locationLoadingLiveData);
          locationLoading = ViewDataBinding.safeUnbox(locationLoadingLiveData != null ? (Boolean) locationLoadingLiveData.getValue() : null);
        } else {
          locationLoading = false;
        }
        // The theme has no bit of its own, so it is re-read only on invalidateAll or a view-model
        // change (0x2008).
        if ((dirtyFlags & 0x2008L) != 0 && viewModel != null) {
          viewModelCompanyTheme = viewModel.getTheme();
        } else {
          viewModelCompanyTheme = null;
        }
        if ((dirtyFlags & 0x2018L) != 0 && viewModel != null) {
          hasWorkoutDuration = viewModel.hasDuration();
        } else {
          hasWorkoutDuration = false;
        }
        // The sending state in slot 2 (bit 0x4) drives the back button, the secondContainer click
        // and the progress bar.
        if ((dirtyFlags & 0x200cL) != 0) {
          LiveData sendingLiveData = null;
          if (viewModel != null) {
            sendingLiveData = viewModel.getGarminSending();
          }
          updateLiveDataRegistration(2, sendingLiveData);
          sending = ViewDataBinding.safeUnbox(sendingLiveData != null ? (Boolean) sendingLiveData.getValue() : null);
          notSending = ViewDataBinding.safeUnbox(!sending);
        } else {
          sending = false;
          notSending = false;
        }
        // The value is used as a drawable resource id for setBackgroundResource. A null id unboxes
        // to 0, which removes the background.
        if ((dirtyFlags & 0x2088L) != 0) {
          workoutTypeBackground = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getWorkoutTypeId() : null);
        } else {
          workoutTypeBackground = 0;
        }
    } else {
        // Reached only when no dirty bit is set.
        hasWorkoutDuration = false;
        loading = false;
        notLoading = false;
        locationLoading = false;
        dynamicWorkoutTypeColor = 0;
        workoutType = null;
        workoutDuration = null;
        viewModelCompanyTheme = null;
        viewModelFormattedStartButtonText = null;
        sending = false;
        notSending = false;
        workoutTypeBackground = 0;
        workoutTypeColor = 0;
        workoutTags = null;
        workoutTitle = null;
    }
    // The Lottie animation follows the location-loading flag, tinted with a color resolved from
    // resources.
    if ((dirtyFlags & 0x200aL) != 0) {
      LottieAnimationView animationView = this.animationView;
      LottieBindings.applyAnimation(animationView, locationLoading, ViewDataBinding.getColorFromResource(animationView, R.color.gradientAnimationColor));
    }
    // The dismiss listener depends on no view-model data, so it is attached only on a full
    // invalidate.
    if ((dirtyFlags & 0x2000L) != 0) {
      this.gradientImage.setOnClickListener(mCallback2);
    }
    // While sending, the back button is disabled, secondContainer keeps its listener but is made
    // not clickable, and the progress bar is shown. notSending is always the inverse of sending.
    if ((dirtyFlags & 0x200cL) != 0) {
      this.backButton.setEnabled(notSending);
      ViewBindingAdapter.setOnClick(this.secondContainer, mCallback3, notSending);
      BindingAdapters.setVisible(this.progressBar, sending);
    }
    // Loading works the same way for the action button, the thirdContainer click (showRunDetail)
    // and the loading image.
    if ((dirtyFlags & 0x2009L) != 0) {
      this.actionButton.setEnabled(notLoading);
      ViewBindingAdapter.setOnClick(this.thirdContainer, mCallback1, notLoading);
      BindingAdapters.setVisible(this.loadingImage, loading);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
      this.actionButton.setCompanyTheme(viewModelCompanyTheme);
    }
    // The duration icon and duration text are shown or hidden together, following hasDuration (bit
    // 0x10, fieldId 49).
    if ((dirtyFlags & 0x2018L) != 0) {
      BindingAdapters.setVisible(this.durationIcon, hasWorkoutDuration);
      BindingAdapters.setVisible(this.durationText, hasWorkoutDuration);
    }
    if ((dirtyFlags & 0x2808L) != 0) {
      TextViewBindingAdapter.setText(this.startButtonLabel, viewModelFormattedStartButtonText);
    }
    // The start label color has its own bit (0x1000, fieldId 19), separate from the label's text
    // bit 0x800.
    if ((dirtyFlags & 0x3008L) != 0) {
      this.startButtonLabel.setTextColor(dynamicWorkoutTypeColor);
    }
    if ((dirtyFlags & 0x2408L) != 0) {
      BindingAdapters.setFormattedText(this.durationText, workoutDuration, com.obsavo.vitesse.data.workout.WorkoutDestination.WORKOUT_SUMMARY);
    }
    if ((dirtyFlags & 0x2028L) != 0) {
      TextViewBindingAdapter.setText(this.workoutTypeText, workoutType);
    }
    if ((dirtyFlags & 0x2048L) != 0) {
      this.workoutTypeText.setTextColor(workoutTypeColor);
    }
    if ((dirtyFlags & 0x2088L) != 0) {
      this.workoutTypeText.setBackgroundResource(workoutTypeBackground);
    }
    // Tag background and text colors are resolved from resources on every tags update.
    if ((dirtyFlags & 0x2208L) != 0) {
      TextView tagsText = this.tagsText;
      BindingAdapters.setTags(tagsText, workoutTags, ViewDataBinding.getColorFromResource(tagsText, R.color.tagsBackground), ViewDataBinding.getColorFromResource(this.tagsText, R.color.tagsTextColor));
    }
    if ((dirtyFlags & 0x2108L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, workoutTitle);
    }
  }

  /**
   * Any set bit, including the 0x2000 left by invalidateAll, counts as a pending binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns rather than ORs, discarding partial bits. 0x2000 alone passes every mask checked in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the registration slot. Returning true marks that a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLocationLoadingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeSendingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModel((WorkoutDetailViewModel) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of all properties
  private boolean onChangeViewModel(WorkoutDetailViewModel viewModel, int fieldId) {
    // fieldId 0 sets 0x8, which every value mask in executeBindings includes. Specific ids each
    // map to one bit: 49 to 0x10, 80 to 0x20, 79 to 0x40, 78 to 0x80, 139 to 0x100, 133 to 0x200,
    // 47 to 0x400, 18 to 0x800 and 19 to 0x1000.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 80) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 79) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 139) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 133) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 47) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // Unlisted property ids are ignored and cause no rebind.
    return false;
  }
  /**
   * Only a whole-value change (fieldId 0) of the sending LiveData sets bit 0x4. Other field ids
   * return false.
   */
  private boolean onChangeSendingLiveData(androidx.lifecycle.MutableLiveData<Boolean> sendingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationLoadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> locationLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Source ids 1 to 3 come from the ClickHandler instances. A click arriving with no view model
   * attached is dropped.
   */
  @Override
  public final void onItemClicked(int sourceId, View view) {
    switch(sourceId) {
      case 1: {
        WorkoutDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.dismiss();
        }
        break;
      }
      case 2: {
        WorkoutDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.sendToGarmin();
        }
        break;
      }
      case 3: {
        WorkoutDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.showRunDetail();
        }
        break;
      }
    }
  }
  @Override
  public void setViewModel(@Nullable WorkoutDetailViewModel viewModel) {
    // Slot 3 moves observation from the old view model to the new one. Bit 0x8 then makes the next
    // pass re-read every derived value and re-register the three LiveData slots.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Reports the change under the same variable id that setVariable accepts, then requests a
    // rebind.
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 145 is accepted; any other id returns false and leaves the binding
    // unchanged. A value of another type throws ClassCastException on the cast.
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
