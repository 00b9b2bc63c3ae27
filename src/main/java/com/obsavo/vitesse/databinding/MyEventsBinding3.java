/*
 * Drives an events list screen from a MyEventsViewModel: a loading animation, swipe-to-refresh
 * state, an included empty-state layout and an included low-connection layout. executeBindings
 * reads up to four LiveData values from the view model: error, refreshing, empty and loading. It
 * registers each in its own local slot, so a later value sets a dirty bit and schedules another
 * pass. Each view update runs only when its mask matches the bits for its value, the view model or
 * a full rebind. The refresh gesture and the low-connection layout's click both call
 * viewModel.reset(). Invalidation, pending checks, the lifecycle owner and execution all pass down
 * to the two included bindings.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.listeners.RefreshHandler;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel;
import com.vitesserunning.R;

public class MyEventsBinding3 extends MyEventsBinding2 implements DelayedTask.TaskCallback, RefreshHandler.RefreshCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final Runnable mCallback48;

  private final SwipeRefreshLayout.OnRefreshListener mCallback49;

  /**
   * Bits: 0x1 error state, 0x2 low-connection binding, 0x4 refreshing, 0x8 empty-state binding,
   * 0x10 show-empty, 0x20 loading, 0x40 view model, 0x80 full rebind. 0x100 and 0x200 are used
   * only inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes = includes;
    // The two included layouts sit under the root at array slots 3 and 4; the list has slot 5
    // through its id.
    includes.setIncludes(0, new String[] {"layout_empty_state", "layout_lowconnection_error"}, new int[] {  3, 4}, new int[] {  R.layout.layout_empty_state, R.layout.layout_lowconnection_error });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.rcv_my_events, 5);
  }

  public MyEventsBinding3(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private MyEventsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Six local slots: 0 error state, 1 low-connection binding, 2 refreshing, 3 empty-state
    // binding, 4 show-empty, 5 loading. These match the cases in onFieldChange.
    super(bindingComponent, view, 6, (LottieAnimationView)bindings[2], (EventItemBinding)bindings[3], (ThemedButtonBinding2)bindings[4], (RecyclerView)bindings[5], (SwipeRefreshLayout)bindings[1]);
    this.loadingAnimation.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(view);
    // DelayedTask id 2 reaches execute and RefreshHandler id 1 reaches onRefreshAt. Both ignore
    // the id.
    this.mCallback48 = new DelayedTask(this, 2);
    this.mCallback49 = new RefreshHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeEmptyState(EventItemBinding emptyState, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }

  private boolean onChangeLowConnection(ThemedButtonBinding2 lowConnection, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }

  private boolean onChangeViewModelErrorState(androidx.lifecycle.MutableLiveData<Boolean> errorState, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  private boolean onChangeViewModelShowEmptyState(LiveData<Boolean> showEmptyState, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }

  private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<Boolean> refreshing, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MyEventsViewModel viewModel = this.viewModel;
    boolean refreshing;
    int emptyStateVisibility;
    boolean loading;
    Boolean errorStateValue;
    // 0xF5 is the union of the four value masks. When only the included bindings' bits (0x2, 0x8)
    // are set, no LiveData is read.
    if ((dirtyFlags & 0xF5L) != 0L) {
      if ((dirtyFlags & 0xC1L) != 0L) {
        LiveData<Boolean> errorState;
        if (viewModel != null) {
          errorState = viewModel.getErrorState();
        } else {
          errorState = null;
        } 
        // Registering on every pass moves the slot-0 observer to whichever LiveData the current
        // view model returns.
        updateLiveDataRegistration(0, errorState);
        if (errorState != null) {
          errorStateValue = errorState.getValue();
        } else {
          errorStateValue = null;
        } 
      } else {
        errorStateValue = null;
      } 
      if ((dirtyFlags & 0xC4L) != 0L) {
        LiveData<Boolean> refreshingData;
        if (viewModel != null) {
          refreshingData = viewModel.getRefreshing();
        } else {
          refreshingData = null;
        } 
        updateLiveDataRegistration(2, refreshingData);
        // safeUnbox turns a missing view model, LiveData or value into false.
        refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
      } else {
        refreshing = false;
      } 
      // Example: only the show-empty LiveData emits, so dirtyFlags is 0x10. 0xD0 matches and 0xC1,
      // 0xC4 and 0xE0 do not, so only the empty-state visibility is worked out again and applied.
      long emptyStateFlags = dirtyFlags & 0xD0L;
      if (emptyStateFlags != 0L) {
        LiveData<Boolean> showEmptyState;
        if (viewModel != null) {
          showEmptyState = viewModel.getEmptyState();
        } else {
          showEmptyState = null;
        } 
        updateLiveDataRegistration(4, showEmptyState);
        boolean showEmpty = ViewDataBinding.safeUnbox(showEmptyState != null ? showEmptyState.getValue() : null);
        // 512/256 record which branch of the visibility expression was taken
        if (emptyStateFlags != 0L)
          dirtyFlags |= showEmpty ? 512L : 256L; 
        if (!showEmpty) {
          emptyStateVisibility = View.GONE;
        } else {
          emptyStateVisibility = View.VISIBLE;
        } 
      } else {
        // Placeholder value. Visibility is applied only under the same 0xD0 mask that computes it.
        emptyStateVisibility = 0;
      } 
      if ((dirtyFlags & 0xE0L) != 0L) {
        LiveData<Boolean> loadingData;
        if (viewModel != null) {
          loadingData = viewModel.getLoading();
        } else {
          loadingData = null;
        } 
        updateLiveDataRegistration(5, loadingData);
        loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
      } else {
        loading = false;
      } 
    } else {
      refreshing = false;
      emptyStateVisibility = 0;
      loading = false;
      errorStateValue = null;
    } 
    if ((dirtyFlags & 0xE0L) != 0L) {
      LottieAnimationView loadingAnimation = this.loadingAnimation;
      // The animation color is looked up from resources on each pass that updates loading.
      LottieBindings.applyAnimation(loadingAnimation, loading, ViewDataBinding.getColorFromResource(loadingAnimation, R.color.gradientAnimationColor));
    } 
    if ((dirtyFlags & 0xD0L) != 0L)
      this.emptyState.getRoot().setVisibility(emptyStateVisibility); 
    // The click and refresh listeners are attached only on a full rebind (0x80).
    if ((dirtyFlags & 0x80L) != 0L) {
      this.loadingState.setClickListener(this.mCallback48);
      this.refreshLayout.setOnRefreshListener(this.mCallback49);
    } 
    if ((dirtyFlags & 0xC1L) != 0L)
      this.loadingState.setEnabled(errorStateValue); 
    if ((dirtyFlags & 0xC4L) != 0L)
      this.refreshLayout.setRefreshing(refreshing); 
    // The included bindings apply their own pending updates after this layout's, in the same pass.
    ViewDataBinding.executeBindingsOn(this.emptyState);
    ViewDataBinding.executeBindingsOn(this.loadingState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either included layout counts as pending here as well.
    if (this.emptyState.hasPendingBindings())
      return true; 
    if (this.loadingState.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every value mask contains 0x80, so this single bit makes the next pass compute and apply
      // everything.
      this.mDirtyFlags = 128L;
    } 
    this.emptyState.invalidateAll();
    this.loadingState.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 5:
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 4:
        return onChangeViewModelShowEmptyState((LiveData<Boolean>)object, fieldId);
      case 3:
        return onChangeEmptyState((EventItemBinding)object, fieldId);
      case 2:
        return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 1:
        return onChangeLowConnection((ThemedButtonBinding2)object, fieldId);
      case 0:
        break;
    } 
    // Slot 0 breaks out of the switch and is handled here as the error-state LiveData.
    return onChangeViewModelErrorState((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
  }

  @Override
  public final void onRefreshAt(int id) {
    MyEventsViewModel viewModel = this.viewModel;
    // With no view model bound, the refresh gesture does nothing here.
    if (viewModel != null)
      viewModel.reset(); 
  }

  @Override
  public final void execute(int id) {
    MyEventsViewModel viewModel = this.viewModel;
    if (viewModel != null)
      viewModel.reset(); 
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The included bindings get the same owner, so their LiveData observers follow this screen's
    // lifecycle.
    this.emptyState.setLifecycleOwner(owner);
    this.loadingState.setLifecycleOwner(owner);
  }

  @Override
  public void setViewModel(MyEventsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // The view model itself is not registered. Its values are read again only when one of its
      // LiveData emits, a new view model is set, or everything is invalidated.
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
