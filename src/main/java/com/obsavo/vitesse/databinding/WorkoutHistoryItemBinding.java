/*
 * Binds one swipeable workout-history row to a HistoryViewModel2. Six of the item's LiveData
 * values fill four text views, the icon, the button and a progress bar, and the item is also
 * handed to an included swipe-part binding. Each LiveData has its own observer slot and dirty bit:
 * slots 0 to 5 map to 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. 0x40 marks a new item and 0x80 a full
 * rebind. executeBindings tests each slot bit together with 0xc0, so a new item or full rebind
 * rereads everything, while a single emission touches only its own view. Card clicks reach
 * openWorkout and button clicks reach repeatWorkout.
 */
package com.obsavo.vitesse.databinding;

public class WorkoutHistoryItemBinding extends com.obsavo.vitesse.databinding.ItemWorkoutHistoryListBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the SwipeLayout root, 1 to 8 are the row's views, and 9 is the binding
        // inflated from item_workout_history_swipe_part inside the root. No ids are listed, so
        // every view is found by its binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_workout_history_swipe_part"},
            new int[] {9},
            new int[] {com.vitesserunning.R.layout.item_workout_history_swipe_part});
        sViewsWithIds = null;
    }
    // views
    private final com.daimajia.swipe.SwipeLayout mboundView0;
    /**
     * Card whose click reaches openWorkout.
     */
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Nested binding that receives the same item and is flushed at the end of every pass.
     */
    private final com.obsavo.vitesse.databinding.HistoryItemBinding mboundView9;
    /**
     * Progress bar that receives the unboxed getIsLoading value through setVisibleOrGone.
     */
    private final android.widget.ProgressBar mboundView81;
    // dirty flags
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Callback 1 (card) and callback 2 (button) are told apart by id in onItemClicked.
     */
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Each onChange handler sets only the bit of its own slot, and only for field id 0. This one
     * is slot 4, the getCalories LiveData, bit 0x10.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> date, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.LiveData<java.lang.String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the getIsGarmin LiveData, bit 0x2.
     */
    private boolean onChangeBusy(androidx.lifecycle.LiveData<java.lang.Boolean> busy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the getIsLoading LiveData, bit 0x20.
     */
    private boolean onChangeEditable(androidx.lifecycle.LiveData<java.lang.Boolean> editable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel2 viewModel = mHistoryItem;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean boxingGetValueBusy = null;
        boolean busy = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditable = null;
        java.lang.Boolean boxingGetValueEditable = null;
        boolean editable = false;
        boolean notEditable = false;

        // The theme is needed only on a new item or full rebind (0xc0); it is read once and is not
        // observed.
        if ((dirtyFlags & 0xc0L) != 0) {


            if (viewModel != null) {
                // read viewModel.theme
                viewModelTheme = viewModel.getTheme();
            }
        }
        // For example, when the getDistanceText LiveData emits, onChangeName sets 0x1 and
        // dirtyFlags is 0x1. Only this block and the distanceText update below run, and the other
        // five LiveData are neither reread nor re-registered.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getDistanceText();
                }
                // Registering inside the pass moves slot 0 onto the current item's LiveData, so
                // after setHistoryItem the old item's emissions stop reaching this row. A null
                // item registers null, and the view then gets null.
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getIsGarmin();
                }
                updateLiveDataRegistration(1, viewModelBusy);


                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    boxingGetValueBusy = viewModelBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                busy = androidx.databinding.ViewDataBinding.safeUnbox(boxingGetValueBusy);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getCalories();
                }
                updateLiveDataRegistration(4, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getIsLoading();
                }
                updateLiveDataRegistration(5, viewModelEditable);


                if (viewModelEditable != null) {
                    // read viewModel.editable.getValue()
                    boxingGetValueEditable = viewModelEditable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                editable = androidx.databinding.ViewDataBinding.safeUnbox(boxingGetValueEditable);
                // notEditable is the negation of the loading value, so the button and the progress
                // bar always get opposite flags. With a null value the button gets true and the
                // progress bar false.
                notEditable = androidx.databinding.ViewDataBinding.safeUnbox(!editable);
        }
        // Both listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

                this.button.setOnClickListener(mCallback14);
                this.mboundView1.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrInvisible(this.button, notEditable);
                com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.mboundView81, editable);
        }
        // A new item re-themes the button and hands the item to the included binding, whose own
        // views update in executeBindingsOn below.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.button.setCompanyTheme(viewModelTheme);
                this.mboundView9.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The icon receives the unboxed getIsGarmin value.
                com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.icon, busy);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // distanceText receives the getDistanceText value held in viewModelNameGetValue.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTitleGetValue);
        }
        // Flushes the include in the same pass, even when none of this row's bits were set.
        executeBindingsOn(mboundView9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include keeps the row pending.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so assigning it alone
                // reapplies the whole row.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing on the owner lets the include observe its LiveData under the same lifecycle.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHistoryItem(com.obsavo.vitesse.viewmodel.history.HistoryViewModel2 historyItem) {
        this.mHistoryItem = historyItem;
        synchronized(this) {
                // Bit 0x40 makes the next pass reread all six LiveData from the new item and move
                // every observer slot onto them.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int callbackId, android.view.View callbackArg_0) {
        // Id 1 comes from the card and id 2 from the button. Each case reads mHistoryItem at click
        // time and does nothing when it is null. Any other id falls through with no effect.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                com.obsavo.vitesse.viewmodel.history.HistoryViewModel2 viewModel = mHistoryItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.openWorkout();
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                com.obsavo.vitesse.viewmodel.history.HistoryViewModel2 viewModel = mHistoryItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.repeatWorkout();
                }
                return;
            }
        }
    }

    public WorkoutHistoryItemBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkoutHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 reserves the six observer slots that executeBindings fills.
        super(bindingComponent, root, 6
            , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.emoji.widget.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView9 = (com.obsavo.vitesse.databinding.HistoryItemBinding) bindings[9];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView9);
        this.mboundView0 = (com.daimajia.swipe.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView81 = (android.widget.ProgressBar) bindings[8];
        this.mboundView81.setTag(null);
        this.text.setTag(null);
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        mCallback13 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Sets 0x80, so the first pass wires the listeners and applies every view. Before an item
        // is set, the texts get null and the flags false.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 145 is the only variable; any other id returns false.
        if (145 == variableId) {
            setHistoryItem((com.obsavo.vitesse.viewmodel.history.HistoryViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
