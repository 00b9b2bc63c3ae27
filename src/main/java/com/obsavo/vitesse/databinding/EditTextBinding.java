/*
 * Binds a text-entry row: an input type, an observable text value and a plain label text go into
 * the edit field and clear button, and user edits go back into the observable. Each setter records
 * its input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and applies only the view updates whose mask they match. The observable is registered
 * in local slot 0, so its own change notices set the same bit as replacing it. A tap on the root
 * layout goes through ClickHandler into onItemClicked, which runs whatever clear action is current
 * at that moment.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.listeners.ClickHandler;

public class EditTextBinding extends SearchInputBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Click listener with id 1 that ClickHandler forwards to onItemClicked; it is attached to the
   * root layout only on a full rebind.
   */
  private final View.OnClickListener mCallback6;

  /**
   * Bits: 0x1 observable text, 0x2 input type, 0x4 clear action, 0x8 label text, 0x10 full rebind.
   * The value starts at -1, but invalidateAll in the constructor narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  private InverseBindingListener textWatcher;

  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EditTextBinding(DataBindingComponent bindingComponent, View view) {
    // There is no id table and no includes, so all three views are found by their binding tags:
    // index 0 is the root, 1 the clear button and 2 the edit field.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private EditTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (EditText)bindings[2], (TextView)bindings[1]);
    // Writes the edited text back into the bound observable field
    this.textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
          String str = TextViewBindingAdapter.getTextString(EditTextBinding.this.editTxt);
          ObservableField<String> textObservable = EditTextBinding.this.textObservable;
          // With no observable bound, the typed text is dropped here; nothing else stores it.
          if (textObservable != null)
            textObservable.set(str); 
        }
      };
    // Clears the tags that mapBindings used to find these views, now that they are held in fields.
    this.editTxt.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.clearButton.setTag(null);
    setRootTag(view);
    this.mCallback6 = new ClickHandler(this, 1);
    // Starts with a full rebind, so the first pass applies every value and attaches both
    // listeners.
    invalidateAll();
  }

  /**
   * fieldId 0 is the whole-object notice an ObservableField sends when its value is set. Any other
   * id returns false, so no rebind is scheduled.
   */
  private boolean onChangeTextObservable(ObservableField<String> textObservable, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and resetting the bits under the lock means a setter that races with this pass marks
    // its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    int inputType = this.inputType;
    ObservableField<String> textObservable = this.textObservable;
    String text = this.text;
    // Example: after only setInputType, dirtyFlags is 0x2. Mask 0x12 matches, while 0x11 and 0x18
    // do not, so only the input type is applied again.
    long inputTypeFlags = dirtyFlags & 0x12L;
    long textValueFlags = dirtyFlags & 0x11L;
    // The observable is read only when its bit or the full-rebind bit is set. A null observable
    // gives null text.
    String str = textValueFlags != 0L && textObservable != null ? textObservable.get() : null;
    long textFlags = dirtyFlags & 0x18L;
    if (inputTypeFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 3)
      this.editTxt.setInputType(inputType); 
    if (textValueFlags != 0L)
      TextViewBindingAdapter.setText(this.editTxt, str); 
    // Listener wiring depends only on bit 0x10, so it runs on the first pass and after
    // invalidateAll, not on ordinary value changes.
    if ((dirtyFlags & 0x10L) != 0L) {
      // Passes textWatcher as the text-changed inverse listener, so each user edit reaches
      // onChange and then the observable.
      TextViewBindingAdapter.setTextWatcher(this.editTxt, null, null, null, this.textWatcher);
      this.mboundView0.setOnClickListener(this.mCallback6);
    } 
    // Mask 0x18 sets the clear button's text when the label text changes or on a full rebind.
    if (textFlags != 0L)
      TextViewBindingAdapter.setText(this.clearButton, text); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the only registered observable. Notices for any other slot are ignored.
    return (localFieldId != 0) ? false : onChangeTextObservable((ObservableField<String>)object, fieldId);
  }

  @Override
  public final void onItemClicked(int id, View view) {
    // The action is read at click time, so one set after binding works without a rebind. If it is
    // null, the tap does nothing.
    Runnable runnable = this.clearAction;
    if (runnable != null)
      runnable.run(); 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 98, 51, 136 and 50 select the four variables. Any other id returns false and changes
    // nothing.
    boolean variableSet = true;
    if (98 == variableId) {
      setClearAction((Runnable) variable);
    } else if (51 == variableId) {
      setInputType((Integer) variable);
    } else if (136 == variableId) {
      setText((String) variable);
    } else if (50 == variableId) {
      setTextObservable((ObservableField) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClearAction(Runnable clearAction) {
    this.clearAction = clearAction;
    synchronized (this) {
      // No step in executeBindings checks bit 0x4, because the runnable is only used when a click
      // arrives.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public void setInputType(int inputType) {
    this.inputType = inputType;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  public void setTextObservable(ObservableField<String> textObservable) {
    // The slot-0 registration moves to the new observable before it is stored, so notices from the
    // old one stop marking this binding dirty.
    updateRegistration(0, textObservable);
    this.textObservable = textObservable;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(50);
    super.requestRebind();
  }
}
