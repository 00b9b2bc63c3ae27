/*
 * Binds a UserProfileSectionModel to a profile header layout. Seven LiveData properties fill the
 * name, initials, subscription status and validity texts, choose between the avatar image and the
 * initials, show or hide the level text and set the activated state of the status text. Clicks on
 * the root and on subtitleText go to the model. Changes become bits in mDirtyFlags: 0x1 to 0x80
 * are observer slots 0 to 7, 0x100 is the model and 0x200 is a full rebind, and executeBindings
 * takes and clears them and re-applies only the parts whose masks match. isPremium is observed
 * twice, in slots 3 and 6, so one change sets both bits and updates both views that depend on it.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

/**
 * Fills the view fields of UserProfileHeaderBinding (levelText, subtitleText, titleText,
 * countText, avatarImage) and implements the click callback used by both listeners.
 */
public class UserProfileSectionBindingImpl extends UserProfileHeaderBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only imv_arrow is found by id, at index 6; indices 0 to 5 come from binding tags, giving
        // the 7 slots handed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_arrow, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public UserProfileSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 7-element view array from the root view and passes it to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserProfileSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observer slots, one more than the seven properties because isPremium holds both slot 3
        // and slot 6.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are only needed while views are mapped, so each bound view has its tag
        // cleared.
        this.mboundView0.setTag(null);
        this.levelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Starts with a full rebind so both listeners are attached and every view is filled in the
        // first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; bits set by a change during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model instance even if setSectionModel
        // runs meanwhile.
        com.obsavo.vitesse.data.models.history.UserProfileSectionModel model = mSectionModel;
        java.lang.String modelGetUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsPremium = null;
        java.lang.String modelGetImageUrlGetValue = null;
        java.lang.String modelGetUserInitialsGetValue = null;
        boolean modelIsPremiumGetValue = false;
        boolean modelHasImageJavaLangObjectNullModelHasImageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> modelGetSubscriptionStatus = null;
        java.lang.String modelGetValidUntilGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetUserInitials = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetHasImage = null;
        boolean modelHasImageGetValueModelHasImageJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGetImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetValidUntil = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGetUserName = null;
        java.lang.String modelGetSubscriptionStatusGetValue = null;
        boolean modelIsPremiumGetValueModelIsPremiumJavaLangObjectNull = false;

        // 0x3ff covers all ten bits, and every inner mask is one slot bit plus 0x100 and 0x200.
        // Example: userName changes, bit 0x2 is set, only dirtyFlags & 0x302 matches, and only
        // titleText is refreshed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (model != null) {
                            // read model.imageUrl
                            modelGetImageUrl = model.getImageUrl();
                        }
                    // Registers this binding on slot 0; with no model the LiveData is null and any
                    // older registration in that slot is dropped.
                    updateLiveDataRegistration(0, modelGetImageUrl);


                    // A null LiveData or an unset value leaves the URL null for loadImage.
                    if (modelGetImageUrl != null) {
                        // read model.imageUrl.getValue()
                        modelGetImageUrlGetValue = modelGetImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (model != null) {
                            // read model.userName
                            modelGetUserName = model.getUserName();
                        }
                    updateLiveDataRegistration(1, modelGetUserName);


                    if (modelGetUserName != null) {
                        // read model.userName.getValue()
                        modelGetUserNameGetValue = modelGetUserName.getValue();
                    }
            }
            // Slot 2 and bit 0x4 follow validUntil, whose text goes to levelText.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (model != null) {
                            // read model.validUntil
                            modelGetValidUntil = model.getValidUntil();
                        }
                    updateLiveDataRegistration(2, modelGetValidUntil);


                    if (modelGetValidUntil != null) {
                        // read model.validUntil.getValue()
                        modelGetValidUntilGetValue = modelGetValidUntil.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (model != null) {
                            // read model.isPremium
                            modelIsPremium = model.isPremium();
                        }
                    // Slot 3 observes isPremium for the activated state of subtitleText; slot 6
                    // below observes the same LiveData for levelText visibility.
                    updateLiveDataRegistration(3, modelIsPremium);

                // read model.isPremium.getValue()
                modelIsPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPremium != null ? modelIsPremium.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (model != null) {
                            // read model.hasImage
                            modelGetHasImage = model.getHasImage();
                        }
                    updateLiveDataRegistration(4, modelGetHasImage);

                // read model.hasImage.getValue()
                modelHasImageGetValueModelHasImageJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelGetHasImage != null ? modelGetHasImage.getValue() : null);
                // The negation feeds countText, so the initials and the avatar receive opposite
                // flags in every pass that updates them.
                modelHasImageJavaLangObjectNullModelHasImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!modelHasImageGetValueModelHasImageJavaLangObjectNull);
            }
            // Slot 5 and bit 0x20 follow userInitials, shown in countText.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (model != null) {
                            // read model.userInitials
                            modelGetUserInitials = model.getUserInitials();
                        }
                    updateLiveDataRegistration(5, modelGetUserInitials);


                    if (modelGetUserInitials != null) {
                        // read model.userInitials.getValue()
                        modelGetUserInitialsGetValue = modelGetUserInitials.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (model != null) {
                            // read model.isPremium
                            modelIsPremium = model.isPremium();
                        }
                    // Same isPremium LiveData as slot 3, registered again so its changes also set
                    // bit 0x40.
                    updateLiveDataRegistration(6, modelIsPremium);

                // read model.isPremium.getValue()
                modelIsPremiumGetValueModelIsPremiumJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPremium != null ? modelIsPremium.getValue() : null);
            }
            // Slot 7 and bit 0x80 follow subscriptionStatus, the text of subtitleText.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (model != null) {
                            // read model.subscriptionStatus
                            modelGetSubscriptionStatus = model.getSubscriptionStatus();
                        }
                    updateLiveDataRegistration(7, modelGetSubscriptionStatus);


                    if (modelGetSubscriptionStatus != null) {
                        // read model.subscriptionStatus.getValue()
                        modelGetSubscriptionStatusGetValue = modelGetSubscriptionStatus.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mSectionModel at click time, so
        // a model change does not need them reattached.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, modelGetValidUntilGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // levelText visibility follows isPremium through slot 6; a missing value unboxes to
            // false.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibility(this.levelText, modelIsPremiumGetValueModelIsPremiumJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelGetSubscriptionStatusGetValue);
        }
        // Runs for bit 0x8, a new model or a full rebind; setActivated exists from API 11, so it
        // sits behind the build SDK check.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) { this.subtitleText.setActivated(modelIsPremiumGetValue); }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelGetUserNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelGetUserInitialsGetValue);
        }
        // Both views are updated under one mask from the same hasImage read, each getting the
        // opposite flag of the other.
        if ((dirtyFlags & 0x310L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setAvatarVisibility(this.countText, modelHasImageJavaLangObjectNullModelHasImageGetValue);
            com.obsavo.vitesse.ui.BindingAdapters.setAvatarVisibility(this.avatarImage, modelHasImageGetValueModelHasImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // loadImage receives the URL, which is null when there is no model or no value.
            com.obsavo.vitesse.ui.BindingAdapters.loadImage(this.avatarImage, modelGetImageUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback2 on subtitleText and 1 from mCallback1 on the root; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.obsavo.vitesse.data.models.history.UserProfileSectionModel model = mSectionModel;



                // The model is looked up when clicked, so a click before setSectionModel, or after
                // a null model is set, is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSubscriptionStatusClick();
                }
                break;
            }
            // Root clicks take the same null check before calling onUserProfileClick.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.obsavo.vitesse.data.models.history.UserProfileSectionModel model = mSectionModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onUserProfileClick();
                }
                break;
            }
        }
    }

    /**
     * Each change handler sets its slot's bit only when fieldId is 0, the id LiveData changes
     * report, and returns true so the base class schedules a rebind; other field ids return false.
     */
    private boolean onChangeImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidUntil(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes of the isPremium LiveData held in slot 3 and sets bit 0x8, which drives the
     * activated state of subtitleText.
     */
    private boolean onChangePremiumActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasImage(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInitials(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the same isPremium LiveData through slot 6 and sets bit 0x40, which drives
     * levelText visibility.
     */
    private boolean onChangePremiumStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionStatus(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including the 0x200 that invalidateAll leaves before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x200, which alone matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Dispatches observer slots 0 to 7 to their handlers; any other slot returns false and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeValidUntil((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePremiumActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHasImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUserInitials((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePremiumStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSubscriptionStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Variable id 102 is the only one accepted and is cast to UserProfileSectionModel; other ids
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            setSectionModel((com.obsavo.vitesse.data.models.history.UserProfileSectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x100 so every slot is re-read and re-registered against it,
     * notifies listeners of variable 102 and schedules a rebind; a null model clears all
     * registrations at the next pass.
     */
    @Override
    public void setSectionModel(com.obsavo.vitesse.data.models.history.UserProfileSectionModel Model) {
        this.mSectionModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }


    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

}
