/*
 * Connects the settings screen's views to a SettingsViewModel and sends row taps back to it.
 * Construction maps the inflated view tree into 34 slots and fills the parent's fields from them.
 * It then creates one callback object per tappable row with a unique id and requests a full
 * rebind. Change notices routed to onFieldChange set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, rereads only the view model values whose masks match,
 * writes them to views and then runs each included binding. Taps come back as ids to execute or
 * onItemClicked, which forward them to whatever view model is current at that moment.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

/**
 * Binds the settings screen. Each row's click or task object carries a numeric id, and the id
 * comes back into this class to pick the view model method to call. Every id passed to a
 * DelayedTask or ClickHandler in the constructor must match a case in execute or
 * onItemClicked. An id without a matching case does nothing when tapped.
 */
public class SettingsFragmentBinding extends FragmentSettingsBinding implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback,
		com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

	/**
	 * Records which layouts are included inside which container view and at which slots. Its size,
	 * 34, must match the count passed to mapBindings in the public constructor. Every slot used
	 * here or in sViewsWithIds, up to 33, must fall below it.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(34);
		// The toolbarLayout layout is included under binding 0 and lands at index 14. Index 14 is where
		// the constructor reads it back as LayoutToolbarBinding.
		sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{14}, new int[]{R.layout.layout_toolbar});
		// The seventeen layouts nested in the view at slot 1 (profileContainer) take slots 15
		// through 31 in the order listed. The name, slot and layout at each position describe one
		// include, so the three arrays must stay the same length and aligned. The constructor
		// casts each of these slots to a fixed binding type, so reordering here changes which row
		// each parent field receives.
		sIncludes.setIncludes(1, new String[]{"layout_user_profile_header", "layout_setting_separator", "layout_setting", "layout_setting", "layout_setting", "layout_setting_separator", "layout_item_with_optional_subtitle", "layout_setting_separator", "layout_setting", "layout_external_device", "layout_setting_separator", "layout_setting", "layout_setting", "layout_setting_separator", "layout_setting", "layout_setting", "layout_setting"}, new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
				new int[]{R.layout.layout_user_profile_header, R.layout.layout_setting_separator, R.layout.layout_setting, R.layout.layout_setting, R.layout.layout_setting, R.layout.layout_setting_separator, R.layout.layout_item_with_optional_subtitle, R.layout.layout_setting_separator, R.layout.layout_setting, R.layout.layout_external_device, R.layout.layout_setting_separator, R.layout.layout_setting, R.layout.layout_setting, R.layout.layout_setting_separator, R.layout.layout_setting, R.layout.layout_setting, R.layout.layout_setting});
		// Views located by id rather than by binding tag, each mapped to the slot where the
		// constructor reads it: txv_option lands at 32 and bolder_space at 33, and both go to the
		// parent constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line_separator, 7);
		sViewsWithIds.put(R.id.subline3, 8);
		sViewsWithIds.put(R.id.subline4, 9);
		sViewsWithIds.put(R.id.line7, 10);
		sViewsWithIds.put(R.id.line, 11);
		sViewsWithIds.put(R.id.subline1, 12);
		sViewsWithIds.put(R.id.subline2, 13);
		sViewsWithIds.put(R.id.txv_option, 32);
		sViewsWithIds.put(R.id.bolder_space, 33);
	}

	/**
	 * Each Runnable field is a DelayedTask built in the constructor with one source id.
	 * executeBindings hands it to one row's setClickAction, or to the toolbar's setClickHandler,
	 * on a full rebind.
	 */
	@Nullable
	private final Runnable mCallback44;
	@Nullable
	private final Runnable mCallback48;
	@Nullable
	private final Runnable mCallback45;
	@Nullable
	private final Runnable mCallback49;
	/**
	 * Slots 0 and 1 are not among the arguments passed to the parent constructor, so this class
	 * holds these two container views itself. They host the included layouts listed in sIncludes.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout profileContainer;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
	// one bit per observed field or view model property; 0x400000 requests a full rebind
	private long mDirtyFlags = -1L;
	/**
	 * Unlike the Runnable fields, the three OnClickListener fields are ClickHandler instances set
	 * directly on a view with setOnClickListener. Their taps reach onItemClicked.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback43;
	@Nullable
	private final Runnable mCallback50;
	@Nullable
	private final Runnable mCallback51;
	@Nullable
	private final Runnable mCallback42;
	@Nullable
	private final Runnable mCallback46;
	@Nullable
	private final Runnable mCallback39;
	@Nullable
	private final Runnable mCallback47;
	@Nullable
	private final android.view.View.OnClickListener mCallback52;
	@Nullable
	private final Runnable mCallback40;
	@Nullable
	private final android.view.View.OnClickListener mCallback53;

	/**
	 * Maps the inflated root into 34 slots using the include and id tables, then delegates. The
	 * casts in the private constructor rely on the root having the layout those tables describe.
	 */
	public SettingsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}
	private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// The 20 is the number of local observation slots, matching cases 0 through 19 in
		// onFieldChange. The slot arguments must follow the parent constructor's parameter order
		// exactly.
		super(bindingComponent, root, 20
				, (com.obsavo.vitesse.ui.view.SettingsTextView) bindings[4]
				, (android.view.View) bindings[33]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[19]
				, (com.obsavo.vitesse.databinding.AlertBinding) bindings[21]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[26]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[27]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[23]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
				, (com.obsavo.vitesse.databinding.SettingsItemBinding) bindings[24]
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[10]
				, (android.view.View) bindings[7]
				, (com.obsavo.vitesse.ui.view.SettingsTextView) bindings[5]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[29]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[31]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[17]
				, (android.view.View) bindings[12]
				, (android.view.View) bindings[13]
				, (android.view.View) bindings[8]
				, (android.view.View) bindings[9]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[30]
				, (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[14]
				, (com.obsavo.vitesse.databinding.TextViewBinding) bindings[25]
				, (com.obsavo.vitesse.databinding.TextViewBinding) bindings[20]
				, (com.obsavo.vitesse.databinding.TextViewBinding) bindings[22]
				, (com.obsavo.vitesse.databinding.TextViewBinding) bindings[28]
				, (com.obsavo.vitesse.databinding.TextViewBinding) bindings[16]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.TextView) bindings[32]
				, (com.obsavo.vitesse.databinding.TextWithActionBinding) bindings[18]
				, (com.obsavo.vitesse.databinding.UserProfileHeaderBinding) bindings[15]
				, (android.widget.TextView) bindings[6]
				);
		// Clears the tags that mapBindings used to find these views, now that mapping is done.
		this.sectionTitle.setTag(null);
		this.containerLayout.setTag(null);
		this.versionText.setTag(null);
		// Slot 0 holds the view that contains the toolbar include; slot 1 holds the view that
		// contains the seventeen profile-area includes.
		this.toolbarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.toolbarContainer.setTag(null);
		this.profileContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.profileContainer.setTag(null);
		this.avatarImage.setTag(null);
		this.footerText.setTag(null);
		// Attaches this binding to the root view so it can be looked up from that view later.
		setRootTag(root);
		// The numbers here are the source ids read back in execute. Each must
		// stay unique within its callback kind.
		mCallback44 = new com.obsavo.vitesse.listeners.DelayedTask(this, 9);
		mCallback48 = new com.obsavo.vitesse.listeners.DelayedTask(this, 5);
		mCallback45 = new com.obsavo.vitesse.listeners.DelayedTask(this, 13);
		mCallback49 = new com.obsavo.vitesse.listeners.DelayedTask(this, 12);
		// ClickHandler ids 6, 8 and 11 go to onItemClicked. The DelayedTask ids go to
		// execute.
		mCallback43 = new com.obsavo.vitesse.listeners.ClickHandler(this, 6);
		mCallback50 = new com.obsavo.vitesse.listeners.DelayedTask(this, 2);
		mCallback51 = new com.obsavo.vitesse.listeners.DelayedTask(this, 14);
		mCallback42 = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
		mCallback46 = new com.obsavo.vitesse.listeners.DelayedTask(this, 7);
		mCallback39 = new com.obsavo.vitesse.listeners.DelayedTask(this, 3);
		mCallback47 = new com.obsavo.vitesse.listeners.DelayedTask(this, 10);
		mCallback52 = new com.obsavo.vitesse.listeners.ClickHandler(this, 8);
		mCallback40 = new com.obsavo.vitesse.listeners.DelayedTask(this, 4);
		mCallback53 = new com.obsavo.vitesse.listeners.ClickHandler(this, 11);
		// Sets only the full-rebind bit and tells every include to rebind, so the first
		// executeBindings pass writes all listeners, labels and view model values.
		invalidateAll();
	}

	/**
	 * Returns true if this binding has any dirty bit or any of the eighteen includes reports
	 * pending work, stopping at the first that does. The lock guards only the read of mDirtyFlags;
	 * the includes are queried outside it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarLayout.hasPendingBindings()) {
			return true;
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		if (stepsText.hasPendingBindings()) {
			return true;
		}
		if (unitsItem.hasPendingBindings()) {
			return true;
		}
		if (faqItem.hasPendingBindings()) {
			return true;
		}
		if (garminItem.hasPendingBindings()) {
			return true;
		}
		if (distanceText.hasPendingBindings()) {
			return true;
		}
		if (alertInclude.hasPendingBindings()) {
			return true;
		}
		if (paceText.hasPendingBindings()) {
			return true;
		}
		if (rateItem.hasPendingBindings()) {
			return true;
		}
		if (accountItem.hasPendingBindings()) {
			return true;
		}
		if (caloriesText.hasPendingBindings()) {
			return true;
		}
		if (logOutItem.hasPendingBindings()) {
			return true;
		}
		if (aboutItem.hasPendingBindings()) {
			return true;
		}
		if (heartRateText.hasPendingBindings()) {
			return true;
		}
		if (syncItem.hasPendingBindings()) {
			return true;
		}
		if (calorieItem.hasPendingBindings()) {
			return true;
		}
		if (feedbackItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR, so other pending bits are dropped. Nothing is
			// lost, because 0x400000 is inside every mask that executeBindings tests.
			mDirtyFlags = 0x400000L;
		}
		toolbarLayout.invalidateAll();
		headerInclude.invalidateAll();
		stepsText.invalidateAll();
		unitsItem.invalidateAll();
		faqItem.invalidateAll();
		garminItem.invalidateAll();
		distanceText.invalidateAll();
		alertInclude.invalidateAll();
		paceText.invalidateAll();
		rateItem.invalidateAll();
		accountItem.invalidateAll();
		caloriesText.invalidateAll();
		logOutItem.invalidateAll();
		aboutItem.invalidateAll();
		heartRateText.invalidateAll();
		syncItem.invalidateAll();
		calorieItem.invalidateAll();
		feedbackItem.invalidateAll();
		// Asks for a rebind pass; the actual work happens later in executeBindings.
		requestRebind();
	}

	/**
	 * Each onChange handler sets the bit equal to 1 shifted left by its local slot; here slot 4
	 * gives 0x10. It does this only for field id 0, the notice that the whole observed object
	 * changed. Any other field id returns false and leaves the flags alone.
	 */
	private boolean onChangeToolbar(com.obsavo.vitesse.databinding.ItemButtonBinding Toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 0 sets 0x1. No mask in executeBindings tests the include bits. When such bits alone are
	 * set, a pass writes nothing to this binding's own views and only reaches the includes through
	 * executeBindingsOn.
	 */
	private boolean onChangeExternalDevice(com.obsavo.vitesse.databinding.SettingsItemBinding ExternalDevice, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowHint(com.obsavo.vitesse.databinding.TextWithActionBinding RowHint, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowPrimaryTitle(com.obsavo.vitesse.databinding.TextWithActionBinding RowPrimaryTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSeparatorTitle(com.obsavo.vitesse.databinding.TextViewBinding SeparatorTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 9 observes the units-label LiveData registered in executeBindings. A new value sets
	 * 0x200, which reruns only the read of that LiveData and the avatarImage binding.
	 */
	private boolean onChangeOptionCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> OptionCount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowNote(com.obsavo.vitesse.databinding.TextWithActionBinding RowNote, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSeparatorLine(com.obsavo.vitesse.databinding.TextViewBinding SeparatorLine, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSeparatorVisibility(com.obsavo.vitesse.databinding.TextViewBinding SeparatorVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowSecondary(com.obsavo.vitesse.databinding.TextWithActionBinding RowSecondary, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowAction(com.obsavo.vitesse.databinding.TextWithActionBinding RowAction, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowIconBadge(com.obsavo.vitesse.databinding.TextWithActionBinding RowIconBadge, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Field id 0 marks the whole view model (0x40000), which causes every view model value to be
	 * reread. Ids 27 and 144 set only 0x100000 and 0x200000, which executeBindings ties to the
	 * email and the app version respectively.
	 */
	private boolean onChangeViewModel(com.obsavo.vitesse.viewmodel.settings.SettingsViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		else if (fieldId == 27) {
			synchronized (this) {
					mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		else if (fieldId == 144) {
			synchronized (this) {
					mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowSubtitle(com.obsavo.vitesse.databinding.TextWithActionBinding RowSubtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeExternalDeviceRow(com.obsavo.vitesse.databinding.AlertBinding ExternalDeviceRow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUserProfileHeader(com.obsavo.vitesse.databinding.UserProfileHeaderBinding UserProfileHeader, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowTertiary(com.obsavo.vitesse.databinding.TextWithActionBinding RowTertiary, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSeparatorColor(com.obsavo.vitesse.databinding.TextViewBinding SeparatorColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRowDivider(com.obsavo.vitesse.databinding.TextWithActionBinding RowDivider, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSeparatorLabel(com.obsavo.vitesse.databinding.TextViewBinding SeparatorLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Routes a change notice by local slot, the number passed to updateRegistration or
	 * updateLiveDataRegistration, to the handler for that slot's type. Each cast depends on the
	 * slot always holding the same type. An unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeExternalDevice((com.obsavo.vitesse.databinding.SettingsItemBinding) object, fieldId);
			case 1 :
				return onChangeRowSecondary((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 2 :
				return onChangeRowPrimaryTitle((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 3 :
				return onChangeRowNote((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 4 :
				return onChangeToolbar((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
			case 5 :
				return onChangeSeparatorLabel((com.obsavo.vitesse.databinding.TextViewBinding) object, fieldId);
			case 6 :
				return onChangeRowDivider((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 7 :
				return onChangeSeparatorColor((com.obsavo.vitesse.databinding.TextViewBinding) object, fieldId);
			case 8 :
				return onChangeRowHint((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 9 :
				return onChangeOptionCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 10 :
				return onChangeRowTertiary((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 11 :
				return onChangeSeparatorVisibility((com.obsavo.vitesse.databinding.TextViewBinding) object, fieldId);
			case 12 :
				return onChangeSeparatorLine((com.obsavo.vitesse.databinding.TextViewBinding) object, fieldId);
			case 13 :
				return onChangeExternalDeviceRow((com.obsavo.vitesse.databinding.AlertBinding) object, fieldId);
			case 14 :
				return onChangeRowSubtitle((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 15 :
				return onChangeRowIconBadge((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
			case 16 :
				return onChangeUserProfileHeader((com.obsavo.vitesse.databinding.UserProfileHeaderBinding) object, fieldId);
			case 17 :
				return onChangeSeparatorTitle((com.obsavo.vitesse.databinding.TextViewBinding) object, fieldId);
			case 18 :
				return onChangeViewModel((com.obsavo.vitesse.viewmodel.settings.SettingsViewModel) object, fieldId);
			case 19 :
				return onChangeRowAction((com.obsavo.vitesse.databinding.TextWithActionBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Passes the owner on to all eighteen includes, so their LiveData observation follows the same
	 * lifecycle as this binding's own.
	 */
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbarLayout.setLifecycleOwner(lifecycleOwner);
		headerInclude.setLifecycleOwner(lifecycleOwner);
		stepsText.setLifecycleOwner(lifecycleOwner);
		unitsItem.setLifecycleOwner(lifecycleOwner);
		faqItem.setLifecycleOwner(lifecycleOwner);
		garminItem.setLifecycleOwner(lifecycleOwner);
		distanceText.setLifecycleOwner(lifecycleOwner);
		alertInclude.setLifecycleOwner(lifecycleOwner);
		paceText.setLifecycleOwner(lifecycleOwner);
		rateItem.setLifecycleOwner(lifecycleOwner);
		accountItem.setLifecycleOwner(lifecycleOwner);
		caloriesText.setLifecycleOwner(lifecycleOwner);
		logOutItem.setLifecycleOwner(lifecycleOwner);
		aboutItem.setLifecycleOwner(lifecycleOwner);
		heartRateText.setLifecycleOwner(lifecycleOwner);
		syncItem.setLifecycleOwner(lifecycleOwner);
		calorieItem.setLifecycleOwner(lifecycleOwner);
		feedbackItem.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Accepts only variable id 145, whose value must be a SettingsViewModel or null. Any other id
	 * returns false, so the caller knows the variable does not belong to this layout.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (145 == variableId) {
			setViewModel((com.obsavo.vitesse.viewmodel.settings.SettingsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Registers the view model in slot 18 before storing it, so its change notices reach
	 * onChangeViewModel. The 0x40000 bit makes the next pass reread every view model value.
	 * notifyPropertyChanged(145) reports the variable change to this binding's own listeners.
	 */
	@Override
	public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.SettingsViewModel ViewModel) {
		updateRegistration(18, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x40000L;
		}
		notifyPropertyChanged(145);
		super.requestRebind();
	}

	/**
	 * Takes and zeroes the dirty bits under the lock, so a change that arrives mid-pass sets fresh
	 * bits for the next pass instead of being lost. Values are read first into locals that default
	 * to null or 0, then written to views under the same masks. The includes run last.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.LiveData<java.lang.Integer> viewModelOptionCount = null;
		java.lang.Integer viewModelOptionCountGetValue = null;
		int safeUnboxViewModelOptionCountGetValue = 0;
		java.lang.String viewModelCompanyDetails = null;
		com.obsavo.vitesse.viewmodel.settings.SettingsViewModel viewModelObjectVIewmodel = null;
		com.obsavo.vitesse.data.models.history.UserProfileSectionModel viewModelUserProfileSection = null;
		java.lang.String viewModelNote = null;
		com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;
		com.obsavo.vitesse.viewmodel.settings.HeartRateSensorsViewModel viewModelHeartRateSensors = null;

		// 0x740200 is the union of the four read masks below, so a pass with only include bits set
		// reads nothing from the view model.
		if ((dirtyFlags & 0x740200L) != 0) {



				// Matches a full rebind, property 144 or a new view model. For example, dirtyFlags
				// of 0x200000 alone matches here but not 0x540000 or 0x440000, so only the app
				// version is reread.
				if ((dirtyFlags & 0x640000L) != 0) {
						// read viewModel
						viewModelObjectVIewmodel = mViewModel;



						if (viewModelObjectVIewmodel != null) {
							// read viewModel.getAppVersion()
							viewModelNote = viewModelObjectVIewmodel.getAppVersion();
						}
				}


				// Matches a full rebind, property 27 or a new view model; the email read here
				// later becomes the alertInclude message.
				if ((dirtyFlags & 0x540000L) != 0) {
						// read viewModel
						viewModelObjectVIewmodel = mViewModel;



						if (viewModelObjectVIewmodel != null) {
							// read viewModel.getUserEmail()
							viewModelCompanyDetails = viewModelObjectVIewmodel.getUserEmail();
						}
				}
				// No field-level bit maps to these three values, so only a full rebind or a new
				// view model rereads them.
				if ((dirtyFlags & 0x440000L) != 0) {
						// read viewModel
						viewModelObjectVIewmodel = mViewModel;



						if (viewModelObjectVIewmodel != null) {
							// read viewModel.getSettingsItems()
							viewModelHeartRateSensors = viewModelObjectVIewmodel.getSettingsItems();
							// read viewModel.getTheme()
							viewModelTheme = viewModelObjectVIewmodel.getTheme();
							// read viewModel.getUserProfile()
							viewModelUserProfileSection = viewModelObjectVIewmodel.getUserProfile();
						}
				}
				// Bit 0x200 is added here, so a new units-label value reruns this block and no
				// other.
				if ((dirtyFlags & 0x440200L) != 0) {
						// read viewModel
						viewModelObjectVIewmodel = mViewModel;



						if (viewModelObjectVIewmodel != null) {
							// read viewModel.getUnitsLabel()
							viewModelOptionCount = viewModelObjectVIewmodel.getUnitsLabel();
						}


						// Registering on every pass keeps slot 9 observing whichever LiveData the
						// current view model returns. With null, slot 9 stops observing.
						updateLiveDataRegistration(9, viewModelOptionCount);


						if (viewModelOptionCount != null) {
							// read viewModel.getUnitsLabel().getValue()
							viewModelOptionCountGetValue = viewModelOptionCount.getValue();
						}


						// a missing value is bound as 0
						safeUnboxViewModelOptionCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionCountGetValue);
				}
		}

		// Listeners and string labels do not depend on the view model, so they are set only on a
		// full rebind, such as the one invalidateAll requests in the constructor. For example,
		// logOutItem receives mCallback44 with id 9, so tapping that row reaches execute case 9
		// and calls openFaq.
		if ((dirtyFlags & 0x400000L) != 0) {

				// sectionTitle gets id 8, containerLayout gets id 6 and versionText gets id 11.
				// onItemClicked sends these to openBlog, onRateAppClicked and showLogOutDialog
				// respectively.
				this.sectionTitle.setOnClickListener(mCallback52);
				this.garminItem.setClickAction(mCallback40);
				this.garminItem.setLabel(getRoot().getResources().getString(R.string.settings_calorie_measurement_label));
				this.alertInclude.setClickAction(mCallback48);
				this.alertInclude.setTitle(getRoot().getResources().getString(R.string.settings_company_details));
				this.logOutItem.setClickAction(mCallback44);
				this.logOutItem.setLabel(getRoot().getResources().getString(R.string.settings_FAQ));
				this.aboutItem.setClickAction(mCallback47);
				this.aboutItem.setLabel(getRoot().getResources().getString(R.string.settings_feedback_label));
				this.rateItem.setClickAction(mCallback46);
				this.rateItem.setLabel(getRoot().getResources().getString(R.string.settings_garmin_connect_title));
				this.containerLayout.setOnClickListener(mCallback43);
				this.versionText.setOnClickListener(mCallback53);
				this.syncItem.setClickAction(mCallback49);
				this.syncItem.setLabel(getRoot().getResources().getString(R.string.settings_privacy_label));
				this.feedbackItem.setClickAction(mCallback51);
				this.feedbackItem.setLabel(getRoot().getResources().getString(R.string.settings_privacy_policy_label));
				this.unitsItem.setClickAction(mCallback50);
				this.unitsItem.setLabel(getRoot().getResources().getString(R.string.run_settings_label));
				this.calorieItem.setClickAction(mCallback45);
				this.calorieItem.setLabel(getRoot().getResources().getString(R.string.settings_terms_of_service_label));
				// The toolbar's handler carries id 1, which execute sends to onSyncClicked. Its
				// enabled, visible and checked states are fixed at true.
				this.toolbarLayout.setClickHandler(mCallback42);
				this.toolbarLayout.setEnabled(true);
				this.toolbarLayout.setLabel(getRoot().getResources().getString(R.string.settings_navigation_title));
				this.toolbarLayout.setVisible(true);
				this.toolbarLayout.setChecked(true);
				// Separator texts come only from string resources, so they are written on the
				// first pass and not again unless everything is invalidated.
				this.caloriesText.setText(getRoot().getResources().getString(R.string.about_separator));
				this.distanceText.setText(getRoot().getResources().getString(R.string.company_separator));
				this.paceText.setText(getRoot().getResources().getString(R.string.connections_separator));
				this.heartRateText.setText(getRoot().getResources().getString(R.string.legal_separator));
				this.stepsText.setText(getRoot().getResources().getString(R.string.running_preferences_separator));
				this.faqItem.setClickAction(mCallback39);
				this.faqItem.setLabel(getRoot().getResources().getString(R.string.settings_units_of_measure));
		}


		// When the view model is null, the theme, items and profile locals stay null, and those
		// nulls are passed on to the views and includes.
		if ((dirtyFlags & 0x440000L) != 0) {

				this.sectionTitle.setCompanyTheme(viewModelTheme);
				this.accountItem.setViewModel(viewModelHeartRateSensors);
				this.versionText.setCompanyTheme(viewModelTheme);
				this.headerInclude.setSectionModel(viewModelUserProfileSection);
		}
		if ((dirtyFlags & 0x540000L) != 0) {

				this.alertInclude.setMessage(viewModelCompanyDetails);
		}
		if ((dirtyFlags & 0x440200L) != 0) {

				// avatarImage receives the units-label value as an image resource id through the
				// project's BindingAdapters.
				com.obsavo.vitesse.ui.BindingAdapters.setImageResourceId(this.avatarImage, safeUnboxViewModelOptionCountGetValue);
		}
		if ((dirtyFlags & 0x640000L) != 0) {

				// footerText shows getAppVersion and is rewritten only under the mask shared with
				// property 144.
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelNote);
		}
		// The includes run after this binding's writes, so values just handed to them, such as
		// headerInclude's section model, apply in the same pass.
		executeBindingsOn(toolbarLayout);
		executeBindingsOn(headerInclude);
		executeBindingsOn(stepsText);
		executeBindingsOn(unitsItem);
		executeBindingsOn(faqItem);
		executeBindingsOn(garminItem);
		executeBindingsOn(distanceText);
		executeBindingsOn(alertInclude);
		executeBindingsOn(paceText);
		executeBindingsOn(rateItem);
		executeBindingsOn(accountItem);
		executeBindingsOn(caloriesText);
		executeBindingsOn(logOutItem);
		executeBindingsOn(aboutItem);
		executeBindingsOn(heartRateText);
		executeBindingsOn(syncItem);
		executeBindingsOn(calorieItem);
		executeBindingsOn(feedbackItem);
	}
	/**
	 * Handles taps from the three ClickHandler listeners. The clicked view argument is not used;
	 * only the source id chooses the action. Each case reads mViewModel once, so the null check
	 * and the call use the same reference, and a tap while it is null does nothing.
	 */
	@Override
	public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.obsavo.vitesse.viewmodel.settings.SettingsViewModel viewModel = null;
		boolean viewModelNull = false;

		switch(sourceId) {
			case 11: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.showLogOutDialog();
				}
				break;
			}
			case 8: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.openBlog();
				}
				break;
			}
			case 6: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onRateAppClicked();
				}
				break;
			}
		}
	}
	/**
	 * Handles the eleven DelayedTask ids. Together with the three ClickHandler ids they cover 1
	 * through 14, each exactly once. For example, faqItem holds mCallback39 with id 3, which lands
	 * in case 3 and calls onAboutClicked.
	 */
	@Override
	public final void execute(int sourceId ) {
		// localize variables for thread safety
		com.obsavo.vitesse.viewmodel.settings.SettingsViewModel viewModel = null;
		boolean viewModelNull = false;

		switch(sourceId) {
			// Id 7 is mCallback46, which executeBindings sets on rateItem.
			case 7: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.connectGarmin();
				}
				break;
			}
			// Id 5 is mCallback48, which executeBindings sets on alertInclude.
			case 5: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onAccountClicked();
				}
				break;
			}
			// Id 2 is mCallback50, which executeBindings sets on unitsItem.
			case 2: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onShareClicked();
				}
				break;
			}
			// Id 13 is mCallback45, which executeBindings sets on calorieItem.
			case 13: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.openTermsOfService();
				}
				break;
			}
			case 3: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onAboutClicked();
				}
				break;
			}
			// Id 10 is mCallback47, which executeBindings sets on aboutItem.
			case 10: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.sendFeedback();
				}
				break;
			}
			// Id 14 is mCallback51, which executeBindings sets on feedbackItem.
			case 14: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.openPrivacyPolicy();
				}
				break;
			}
			// Id 12 is mCallback49, which executeBindings sets on syncItem.
			case 12: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onHeartRateClicked();
				}
				break;
			}
			// Id 4 is mCallback40, which executeBindings sets on garminItem.
			case 4: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onProfileClicked();
				}
				break;
			}
			// Id 9 is mCallback44, which executeBindings sets on logOutItem.
			case 9: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.openFaq();
				}
				break;
			}
			// Id 1 is mCallback42, the toolbar's click handler.
			case 1: {
				// read viewModel
				viewModel = this.mViewModel;

				// read viewModel != null
				viewModelNull = (viewModel) != (null);
				if (viewModelNull) {
					viewModel.onSyncClicked();
				}
				break;
			}
		}
	}
}
