/*
 * Concrete binding for the calorie-measurement screen that maps the inflated views, configures the
 * included toolbar once and turns a toolbar click into a refresh on the view model. Changes are
 * tracked in a bit mask guarded by this object's lock: invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings later takes and clears the mask and applies it. The
 * toolbar click goes through a DelayedTask that calls back into execute, which reads the current
 * view model at click time.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel;
import com.vitesserunning.R;

public class FragmentCalorieMeasurementBinding2 extends FragmentCalorieMeasurementBinding
    implements DelayedTask.TaskCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: the root at index 0, the included toolbar at index 1, and three
    // id-tagged views at indices 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[]{"layout_toolbar"},
        new int[]{1},
        new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txv_calorie_title, 2);
    sViewsWithIds.put(R.id.txv_calorie_description, 3);
    sViewsWithIds.put(R.id.rcv_calorie_options, 4);
  }

  private final ConstraintLayout rootLayout;
  private final Runnable calorieClickListener;
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentCalorieMeasurementBinding2(@NonNull DataBindingComponent component, View root) {
    this(component, root,
        ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCalorieMeasurementBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings is indexed by the slot numbers fixed in the static block, so the casts depend on
    // that mapping staying in step with the layout.
    super(bindingComponent, root, 1, (RecyclerView) bindings[4],
        (ItemButtonBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the layout's binding marker so the view is not mistaken for an
    // unbound one later.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // toolbar click is dispatched back to execute(1)
    calorieClickListener = new DelayedTask(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit that executeBindings acts on, so a full invalidation reapplies the
      // toolbar setup.
      mDirtyFlags = 0x4L;
    }
    // The child binding is invalidated too, so its own views are refreshed in the same pass.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if this binding has any dirty bit or the included toolbar still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 145 is the BR id of viewModel; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (145 == variableId) {
      setViewModel((CalorieMeasurementViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CalorieMeasurementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 marks a new view model; it makes hasPendingBindings true, but executeBindings does
      // not test it, because the view model is read only when the toolbar is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so observers in the included toolbar follow the same lifecycle as this screen.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onToolbarChanged((ItemButtonBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ItemButtonBinding object, int fieldId) {
    // Field id 0 means the include changed as a whole; it is recorded as bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under the lock means a setter running on another thread after
    // this point sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: after construction the mask is 0x4, so the first pass wires the click handler,
    // label and enabled, visible and checked states; a later setViewModel (0x2) skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbarInclude.setClickHandler(this.calorieClickListener);
      this.toolbarInclude.setEnabled(true);
      this.toolbarInclude.setLabel(
          getRoot().getResources().getString(R.string.calorie_measurement_navigation_label));
      this.toolbarInclude.setVisible(true);
      this.toolbarInclude.setChecked(true);
    }
    // Always runs, so the toolbar applies whatever its own setters left pending.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public final void execute(int callbackArg) {
    com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel viewModel;
    boolean test = false;
    com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel viewModel1;
    boolean viewModelNull;
    // The view model is read at click time, so a click before setViewModel, or after it was set to
    // null, does nothing; callbackArg is not checked.
    viewModel = this.viewModel;
    test = (viewModel != null ? true : false);
    viewModel1 = this.viewModel;
    viewModelNull = test;
    if (viewModelNull) {
      viewModel1.fireRefresh();
    }

  }
}
