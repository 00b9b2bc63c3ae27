/*
 * Binds an event registration form to an EventRegistrationViewModel. Twelve of the model's
 * LiveData values drive the visibility, enabled state and text of the form's views, and the
 * model's theme is applied to two views. Four edit fields write typed text back into model
 * LiveData, and seven ClickHandler ids route taps to model actions. Field callbacks and the setter
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask,
 * re-reads and re-registers only the dirty LiveData, and updates only the views that depend on
 * them.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.ui.view.TextThemedTextView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel;
import com.vitesserunning.R;

/**
 * Implements ClickCallback so that every ClickHandler built in the constructor reports taps here
 * with its numeric id, and onItemClicked turns that id into a view-model call.
 */
public class EventRegistrationBinding extends FragmentEventRegistrationBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array (19 to 22), so mapBindings can still hand them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line_price, 19);
        sViewsWithIds.put(R.id.line_location, 20);
        sViewsWithIds.put(R.id.txv_gender_label, 21);
        sViewsWithIds.put(R.id.spinner_gender, 22);
    }

    /**
     * Bitmask of pending work: bits 0x1 to 0x800 match observed field ids 0 to 11, 0x1000 marks a
     * new view model and 0x2000 a full invalidate; the initial -1 is replaced by 0x2000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;
    /**
     * Inverse listeners are attached as text watchers on the first full pass and copy typed text
     * back into view-model LiveData.
     */
    private InverseBindingListener firstNameWatcher;
    private InverseBindingListener lastNameWatcher;
    private InverseBindingListener emailWatcher;
    private InverseBindingListener phoneWatcher;
    private final ProgressBar progressBar;
    /**
     * One ClickHandler per id 1 to 7; the view each is attached to is decided in executeBindings,
     * not by the field name.
     */
    private final View.OnClickListener registerListener;
    private final View.OnClickListener backListener;
    private final View.OnClickListener clearListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener termsListener;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener nextListener;

    public EventRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the 23 views of the inflated layout and collects them into an array indexed by
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EventRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the superclass is the number of observed field ids, matching the
        // indices 0 to 11 handled in onFieldChange.
        super(bindingComponent, root, 12,
                (android.view.View) bindings[19],
                (ThemedButton) bindings[17],
                (ConstraintLayout) bindings[13],
                (AppEditText) bindings[4],
                (AppEditText) bindings[2],
                (AppEditText) bindings[3],
                (AppEditText) bindings[11],
                (android.view.View) bindings[12],
                (android.view.View) bindings[20],
                (android.widget.Spinner) bindings[22],
                (android.widget.Spinner) bindings[10],
                (android.widget.TextView) bindings[7],
                (TextThemedTextView) bindings[1],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[15]);
        // Requires a DataBindingComponent, because executeBindings calls through mBindingComponent
        // when the loading state changes.
        this.ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.BindingViewModelHolder.class);
        // Clearing the tags that mapBindings used to locate views leaves those views with no
        // leftover binding tags.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.progressBar = (ProgressBar) bindings[18];
        this.progressBar.setTag(null);
        this.genderSpinner.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.helpText.setTag(null);
        this.errorText.setTag(null);
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.countryLabel.setTag(null);
        this.genderLabel.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Reads firstNameEdit's text and stores it in getCountry(); executeBindings fills
        // firstNameEdit from the same LiveData, so both directions use that pair. It does nothing
        // if the view model or the LiveData is null.
        this.firstNameWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                String str = BindingAdapters.getEditTextValue(EventRegistrationBinding.this.firstNameEdit);
                EventRegistrationViewModel eventRegistrationViewModel = EventRegistrationBinding.this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) return;
                MutableLiveData<String> phone = eventRegistrationViewModel.getCountry();
                boolean hasData = phone != null;
                if (!hasData) return;
                phone.setValue(str);
            }
        };
        // Copies lastNameEdit's text into getLastName(), the same LiveData that executeBindings
        // reads for this field.
        this.lastNameWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                String str = BindingAdapters.getEditTextValue(EventRegistrationBinding.this.lastNameEdit);
                EventRegistrationViewModel eventRegistrationViewModel = EventRegistrationBinding.this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) return;
                MutableLiveData<String> lastName = eventRegistrationViewModel.getLastName();
                boolean hasData = lastName != null;
                if (!hasData) return;
                lastName.setValue(str);
            }
        };
        // Copies emailEdit's text into getFirstName(), which executeBindings also uses to fill
        // emailEdit.
        this.emailWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                String str = BindingAdapters.getEditTextValue(EventRegistrationBinding.this.emailEdit);
                EventRegistrationViewModel eventRegistrationViewModel = EventRegistrationBinding.this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) return;
                MutableLiveData<String> firstName = eventRegistrationViewModel.getFirstName();
                boolean hasData = firstName != null;
                if (!hasData) return;
                firstName.setValue(str);
            }
        };
        // Copies phoneEdit's text into getReferralCode(), the LiveData that executeBindings writes
        // back into phoneEdit.
        this.phoneWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                String str = BindingAdapters.getEditTextValue(EventRegistrationBinding.this.phoneEdit);
                EventRegistrationViewModel eventRegistrationViewModel = EventRegistrationBinding.this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) return;
                MutableLiveData<String> referralCode = eventRegistrationViewModel.getReferralCode();
                boolean hasData = referralCode != null;
                if (!hasData) return;
                referralCode.setValue(str);
            }
        };
        // Each handler carries the id that onItemClicked switches on; for example, id 7
        // (termsListener) ends in register().
        this.registerListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 5);
        this.backListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        this.clearListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 6);
        this.submitListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        this.termsListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 7);
        this.cancelListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        this.nextListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 4);
        // Comes last, after every listener exists, so the first binding pass can attach all of
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int sourceId) {
        return switch (index) {
            case 0 -> this.onChangeProgressVisible((MutableLiveData) object, sourceId);
            case 1 -> this.onChangeFirstNameData((LiveData) object, sourceId);
            case 2 -> this.onChangeEmailData((LiveData) object, sourceId);
            case 3 -> this.onChangeFormEnabled((MutableLiveData) object, sourceId);
            case 4 -> this.onChangeLastNameText((MutableLiveData) object, sourceId);
            case 5 -> this.onChangeErrorVisible((MutableLiveData) object, sourceId);
            case 6 -> this.onChangeSubtitleText((LiveData) object, sourceId);
            case 7 -> this.onChangeButtonEnabled((MutableLiveData) object, sourceId);
            case 8 -> this.onChangeTermsText((MutableLiveData) object, sourceId);
            case 9 -> this.onChangePhoneText((MutableLiveData) object, sourceId);
            case 10 -> this.onChangeNameText((MutableLiveData) object, sourceId);
            case 11 -> this.onChangeSubmitEnabled((LiveData) object, sourceId);
            default -> false;
        };
    }

    /**
     * Handles field id 0, the isPrivate() LiveData; only sourceId 0 (the value changed) marks the
     * bit, and any other source returns false so no rebind is requested.
     */
    private boolean onChangeProgressVisible(MutableLiveData<Boolean> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 6 is the getLocationText() LiveData registered in executeBindings, so it marks 0x40
     * for the helpText update.
     */
    private boolean onChangeSubtitleText(LiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 3 is getClothingRequired(); bit 0x8 controls genderSpinner and phoneLabel
     * visibility.
     */
    private boolean onChangeFormEnabled(MutableLiveData<Boolean> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 7 is getLoading(); bit 0x80 drives the button loading state, the enabled state of
     * the edit fields and the progress bar.
     */
    private boolean onChangeButtonEnabled(MutableLiveData<Boolean> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorVisible(MutableLiveData<Boolean> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 4 is getCountry(), whose value fills firstNameEdit.
     */
    private boolean onChangeLastNameText(MutableLiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstNameData(LiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmailData(LiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePhoneText(MutableLiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTermsText(MutableLiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameText(MutableLiveData<String> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 11 is getFormValid(); bit 0x800 sets whether submitButton is enabled.
     */
    private boolean onChangeSubmitEnabled(LiveData<Boolean> liveData, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String registerButtonTextValue;
        String birthDateValue;
        String phoneValue;
        String locationTextValue;
        String firstNameValue;
        String lastNameValue;
        String referralCodeValue;
        CompanyTheme companyTheme;
        boolean formValid;
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile; with a null model every value stays null or false.
        EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
        companyTheme = null;
        firstNameValue = null;
        lastNameValue = null;
        birthDateValue = null;
        registerButtonTextValue = null;
        boolean privateB = false;
        phoneValue = null;
        locationTextValue = null;
        referralCodeValue = null;
        boolean clothingRequired = false;
        boolean nameEnabled = false;
        boolean error = false;
        boolean loading = false;
        // 0x3fff covers all fourteen defined bits.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<Boolean> privateData = eventRegistrationViewModel != null ? eventRegistrationViewModel.isPrivate() : null;
                // Re-registers field id 0 on the current LiveData so its later changes come back
                // through onFieldChange with index 0; passing null when there is no view model
                // leaves nothing observed for that id.
                this.updateLiveDataRegistration(0, privateData);
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides the views
                // it controls.
                privateB = ViewDataBinding.safeUnbox(privateData != null ? privateData.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<String> registerButtonText = eventRegistrationViewModel != null ? eventRegistrationViewModel.getRegisterButtonText() : null;
                this.updateLiveDataRegistration(1, registerButtonText);
                registerButtonTextValue = registerButtonText != null ? registerButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<String> formattedBirthDate = eventRegistrationViewModel != null ? eventRegistrationViewModel.getFormattedBirthDate() : null;
                this.updateLiveDataRegistration(2, formattedBirthDate);
                birthDateValue = formattedBirthDate != null ? formattedBirthDate.getValue() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData<Boolean> clothingRequiredData = eventRegistrationViewModel != null ? eventRegistrationViewModel.getClothingRequired() : null;
                this.updateLiveDataRegistration(3, clothingRequiredData);
                clothingRequired = ViewDataBinding.safeUnbox(clothingRequiredData != null ? clothingRequiredData.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                // Field id 4 observes getCountry(); its value is written into firstNameEdit in the
                // second phase.
                MutableLiveData<String> phone = eventRegistrationViewModel != null ? eventRegistrationViewModel.getCountry() : null;
                this.updateLiveDataRegistration(4, phone);
                phoneValue = phone != null ? phone.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<Boolean> errorData = eventRegistrationViewModel != null ? eventRegistrationViewModel.isPaymentRequired() : null;
                this.updateLiveDataRegistration(5, errorData);
                error = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<String> locationText = eventRegistrationViewModel != null ? eventRegistrationViewModel.getLocationText() : null;
                this.updateLiveDataRegistration(6, locationText);
                locationTextValue = locationText != null ? locationText.getValue() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<Boolean> loadingData = eventRegistrationViewModel != null ? eventRegistrationViewModel.getLoading() : null;
                this.updateLiveDataRegistration(7, loadingData);
                // Loading state is reused twice below: directly for the button and progress bar,
                // and inverted as nameEnabled so the four edit fields are disabled while loading
                // is true.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                nameEnabled = !loading;
                nameEnabled = ViewDataBinding.safeUnbox(nameEnabled);
            }
            // The theme is a plain getter with no observer, so it is fetched only when the view
            // model changes or on a full invalidate (bits 0x3000).
            if ((dirtyFlags & 0x3000L) != 0L && eventRegistrationViewModel != null) {
                companyTheme = eventRegistrationViewModel.getTheme();
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData<String> firstName = eventRegistrationViewModel != null ? eventRegistrationViewModel.getFirstName() : null;
                this.updateLiveDataRegistration(8, firstName);
                firstNameValue = firstName != null ? firstName.getValue() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData<String> lastName = eventRegistrationViewModel != null ? eventRegistrationViewModel.getLastName() : null;
                this.updateLiveDataRegistration(9, lastName);
                lastNameValue = lastName != null ? lastName.getValue() : null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                MutableLiveData<String> referralCode = eventRegistrationViewModel != null ? eventRegistrationViewModel.getReferralCode() : null;
                this.updateLiveDataRegistration(10, referralCode);
                referralCodeValue = referralCode != null ? referralCode.getValue() : null;
            }
            // When 0x800 is not dirty, formValid stays false, but submitButton.setEnabled is
            // skipped under the same test, so the false is never applied.
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<Boolean> submitEnabled = eventRegistrationViewModel != null ? eventRegistrationViewModel.getFormValid() : null;
                this.updateLiveDataRegistration(11, submitEnabled);
                formValid = ViewDataBinding.safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
            } else {
                formValid = false;
            }
        } else {
            formValid = false;
        }
        // isPaymentRequired() shows or hides headerView, nameLabel, countryLabel and genderLabel
        // together.
        if ((dirtyFlags & 0x3020L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.headerView, error);
            BindingAdapters.setVisibleOrGone(this.nameLabel, error);
            BindingAdapters.setVisibleOrGone(this.countryLabel, error);
            BindingAdapters.setVisibleOrGone(this.genderLabel, error);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.submitButton.setEnabled(formValid);
        }
        // Flag 0x2000 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Taps map by id: submitButton 7 register, titleText 4 and emailLabel 5
            // confirmBirthDate, subtitleText 1 goBack, helpText 3 and errorText 2 dismiss,
            // countryLabel 6 cancelRegistration.
            this.submitButton.setOnClickListener(this.termsListener);
            BindingAdapters.bindTextWatcher(this.firstNameEdit, this.firstNameWatcher);
            BindingAdapters.bindTextWatcher(this.lastNameEdit, this.lastNameWatcher);
            BindingAdapters.bindTextWatcher(this.emailEdit, this.emailWatcher);
            BindingAdapters.bindTextWatcher(this.phoneEdit, this.phoneWatcher);
            this.titleText.setOnClickListener(this.nextListener);
            this.subtitleText.setOnClickListener(this.backListener);
            this.helpText.setOnClickListener(this.cancelListener);
            this.errorText.setOnClickListener(this.submitListener);
            this.emailLabel.setOnClickListener(this.registerListener);
            this.countryLabel.setOnClickListener(this.clearListener);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, registerButtonTextValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // Goes through the binding component checked in the constructor; for example, loading
            // true marks the button as loading, disables the four edit fields and shows
            // progressBar.
            mBindingComponent.b().setButtonLoading(this.submitButton, loading);
            BindingAdapters.setEditTextEnabled(this.firstNameEdit, nameEnabled);
            BindingAdapters.setEditTextEnabled(this.lastNameEdit, nameEnabled);
            BindingAdapters.setEditTextEnabled(this.emailEdit, nameEnabled);
            BindingAdapters.setEditTextEnabled(this.phoneEdit, nameEnabled);
            BindingAdapters.setVisibleOrGone(this.progressBar, loading);
        }
        // Both views get the theme; when there is no view model, companyTheme stays null and null
        // is passed.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.submitButton.setCompanyTheme(companyTheme);
            this.subtitleText.setCompanyTheme(companyTheme);
        }
        // Each edit field is filled from the same LiveData its inverse listener writes to:
        // firstNameEdit from getCountry(), lastNameEdit from getLastName(), emailEdit from
        // getFirstName() and phoneEdit from getReferralCode().
        if ((dirtyFlags & 0x3010L) != 0L) {
            BindingAdapters.setEditTextValue(this.firstNameEdit, phoneValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            BindingAdapters.setEditTextValue(this.lastNameEdit, lastNameValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            BindingAdapters.setEditTextValue(this.emailEdit, firstNameValue);
        }
        // isPrivate() controls the visibility of both phoneEdit and dividerView.
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.phoneEdit, privateB);
            BindingAdapters.setVisibleOrGone(this.dividerView, privateB);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            BindingAdapters.setEditTextValue(this.phoneEdit, referralCodeValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.genderSpinner, clothingRequired);
            BindingAdapters.setVisibleOrGone(this.phoneLabel, clothingRequired);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.helpText, locationTextValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.emailLabel, birthDateValue);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.goBack();
                break;
            }
            case 2: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.dismiss();
                break;
            }
            case 3: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.dismiss();
                break;
            }
            case 4: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.confirmBirthDate();
                break;
            }
            case 5: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.confirmBirthDate();
                break;
            }
            case 6: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.cancelRegistration();
                break;
            }
            case 7: {
                EventRegistrationViewModel eventRegistrationViewModel = this.eventRegistrationViewModel;
                boolean hasViewModel = eventRegistrationViewModel != null;
                if (!hasViewModel) break;
                eventRegistrationViewModel.register();
                break;
            }
        }
    }

    @Override
    public void setEventRegistrationViewModel(EventRegistrationViewModel viewModel) {
        this.eventRegistrationViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setEventRegistrationViewModel((EventRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
