/*
 * Binds a selectable calorie-option card to CalorieMeasurementViewModel2, whose six LiveData
 * values drive the card's texts, text color, subtitle visibility, highlight and emoji. Each
 * LiveData gets an observer slot (local field ids 0 to 5, the 6 passed to super) through
 * updateLiveDataRegistration. When one emits, onFieldChange sets that slot's dirty bit, and
 * executeBindings re-reads only that value and updates the views it feeds. Replacing the view
 * model sets 0x40, which re-reads everything and re-registers the observers on the new LiveData
 * objects. Tapping the card calls applyOption on the current view model.
 */
package com.obsavo.vitesse.databinding;

import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2;

public class SettingsCalorieBinding extends ItemCalorieOptionBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView cardContainer;
    private final com.obsavo.vitesse.ui.view.CustomConstraintLayout rootLayout;

    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SettingsCalorieBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: card (0), root layout (1), emoji (2), title (3) and subtitle (4). All are
        // located by tag, since no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsCalorieBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.rootLayout = (com.obsavo.vitesse.ui.view.CustomConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emojiText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, and
                // only this bit attaches the card's click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (145 == variableId) {
            setViewModel((CalorieMeasurementViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CalorieMeasurementViewModel2 ViewModel) {
        // The observers stay on the old LiveData objects until the next executeBindings, which
        // re-registers every slot because 0x40 is in each mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 color, 1 label, 2
        // highlight, 3 visible, 4 icon and 5 caption. Each slot maps to bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlight((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((LiveData<CalorieOption>) object, fieldId);
            case 5 :
                return onChangeViewModelCaption((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(LiveData<Integer> ViewModelColor, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData update. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(LiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlight(LiveData<Boolean> ViewModelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(LiveData<CalorieOption> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(LiveData<String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        int viewModelColorGet = 0;
        boolean viewModelHighlightGet = false;
        com.obsavo.vitesse.data.theme.CompanyTheme androidxDatabindingViewDataBindingSafeUnboxViewModelCompanyTheme = null;
        // The view model is read into a local once, so every read in this pass uses the same
        // object.
        com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2 viewModel = this.mViewModel;
        boolean viewModelVisibleGet = false;
        java.lang.String viewModelCaptionGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHighlight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption> viewModelIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCaption = null;
        com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption viewModelIconGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;

        // 0xff covers every bit; when nothing is dirty, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


                // The theme comes from a plain getter, not LiveData. It is only re-read when the
                // view model is replaced (0x40) or on a full refresh (0x80), never on an observer
                // update.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.theme
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCompanyTheme = viewModel.getTheme();
                    }
                }
                // Each block below uses the mask 0xc0 plus its own bit, so a single emission
                // re-reads only that value. For example, a color emission sets 0x1, which passes
                // 0xc1 but fails 0xc2 through 0xe0.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelColor = viewModel.getSelectedItemColor();
                        }
                        // Registering the current LiveData, or null when there is no view model,
                        // moves slot 0's observer off any previous object. Updates are only
                        // delivered once a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelColor);


                        // A null LiveData, a null view model or a null value leaves the color at
                        // 0, and that 0 is then applied to both texts.
                        if (viewModelColor != null) {
                            // read viewModel.textColor.getValue()
                            viewModelColorGet = safeUnbox(viewModelColor.getValue());
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getCalorieText();
                        }
                        updateLiveDataRegistration(1, viewModelLabel);


                        if (viewModelLabel != null) {
                            // read viewModel.label.getValue()
                            viewModelLabelGet = viewModelLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.highlighted
                            viewModelHighlight = viewModel.getSelectedOption();
                        }
                        updateLiveDataRegistration(2, viewModelHighlight);


                        // A null Boolean unboxes to false.
                        if (viewModelHighlight != null) {
                            // read viewModel.highlighted.getValue()
                            viewModelHighlightGet = safeUnbox(viewModelHighlight.getValue());
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelVisible
                            viewModelVisible = viewModel.getNotCaloriesFlag();
                        }
                        updateLiveDataRegistration(3, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.labelVisible.getValue()
                            viewModelVisibleGet = safeUnbox(viewModelVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.calorieOption
                            viewModelIcon = viewModel.getSelectedItemLive();
                        }
                        updateLiveDataRegistration(4, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.calorieOption.getValue()
                            viewModelIconGet = viewModelIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.caption
                            viewModelCaption = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(5, viewModelCaption);


                        if (viewModelCaption != null) {
                            // read viewModel.caption.getValue()
                            viewModelCaptionGet = viewModelCaption.getValue();
                        }
                }
        }
        // The listener object never changes, so it is attached only on a full refresh; the view
        // model it calls is read at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setHighlighted(this.rootLayout, viewModelHighlightGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no view model, a null theme is passed to setCompanyTheme.
            this.rootLayout.setCompanyTheme(androidxDatabindingViewDataBindingSafeUnboxViewModelCompanyTheme);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The caption goes into titleText and the label into subtitleText, which is the reverse
            // of what the names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both texts share one color, so a color emission updates both.
            this.titleText.setTextColor(viewModelColorGet);
            this.subtitleText.setTextColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The notCalories flag controls the subtitle, so a null or false value passes false to
            // setVisible.
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.subtitleText, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null CalorieOption is passed to setCalorieIcon as is.
            com.obsavo.vitesse.ui.BindingAdapters.setCalorieIcon(this.emojiText, viewModelIconGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // The view model is read at tap time, so a later setViewModel takes effect on the next
        // click without a rebind.
        com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2 viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the tap does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.applyOption();
        }
    }
}
