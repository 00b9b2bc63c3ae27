/*
 * Binds a heart-rate sensor settings row to five LiveData values of a HeartRateSensorsViewModel
 * plus its settings index. Each LiveData has its own observation slot, 0 to 4. executeBindings
 * fetches each one from the model, moves the slot's registration onto it and reads its current
 * value. A LiveData change arrives in onFieldChange, which sets that slot's bit, and the next pass
 * updates only the views tied to that bit. A new model (0x20) or a full refresh (0x40) rereads
 * everything. Row clicks call the current model's onConnectClicked.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.settings.HeartRateSensorsViewModel;

public class SettingsToggleItemBinding extends SettingsItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The bits are 0x1 sensorReady, 0x2 connected, 0x4 sensorName, 0x8 connectionStatus, 0x10
     * connecting, 0x20 the view model and 0x40 a full refresh. Each value's mask ORs its own bit
     * with 0x20 and 0x40.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ProgressBar progressBar;

    public SettingsToggleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, 4 is the progress bar, and 1 to 3 go to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SettingsToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observation slots, one for each LiveData that executeBindings reads.
        super(bindingComponent, root, 5,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // invalidate all in order to trigger bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> sensorReady = null;
        LiveData<Boolean> connected = null;
        LiveData<String> sensorName = null;
        int settingsIndex = 0;
        LiveData<String> connectionStatus = null;
        LiveData<Boolean> connecting = null;
        boolean sensorReadyJavaLangBooleanFalse = false;
        boolean connectedJavaLangBooleanFalse = false;
        String sensorNameGetValue = null;
        boolean connectingJavaLangBooleanFalse = false;
        String connectionStatusGetValue = null;

        HeartRateSensorsViewModel viewModel = mViewModel;

        // All bits lie within 0x7f, so this passes whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    sensorReady = viewModel.getSensorReady();
                } else {
                    sensorReady = null;
                }
                // Re-registering on every pass that reads the value keeps slot 0 on whatever
                // LiveData the current model returns. With a null model the slot gets null.
                updateLiveDataRegistration(0, sensorReady);
                // safeUnbox maps a missing LiveData or a null value to false.
                sensorReadyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(sensorReady != null ? sensorReady.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    connected = viewModel.getConnectedLiveData();
                } else {
                    connected = null;
                }
                updateLiveDataRegistration(1, connected);
                connectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(connected != null ? connected.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    sensorName = viewModel.getSensorName();
                } else {
                    sensorName = null;
                }
                updateLiveDataRegistration(2, sensorName);
                // A null LiveData or a null value leaves the title text null.
                if (sensorName != null) {
                    sensorNameGetValue = sensorName.getValue();
                }
            }
            // settingsIndex is a plain int and is not observed, so it changes on screen only when
            // the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    settingsIndex = viewModel.getSettingsIndex();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    connectionStatus = viewModel.getConnectionStatus();
                } else {
                    connectionStatus = null;
                }
                updateLiveDataRegistration(3, connectionStatus);
                if (connectionStatus != null) {
                    connectionStatusGetValue = connectionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    connecting = viewModel.getConnectingLiveData();
                } else {
                    connecting = null;
                }
                updateLiveDataRegistration(4, connecting);
                // This is false while not connecting or when there is no model, so the progress
                // bar's visibility call gets false.
                connectingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(connecting != null ? connecting.getValue() : null);
            }
        }
        // Example: connected posts true, and slot 1 sets bit 0x2. Only 0x62 matches, so the icon's
        // visibility call gets true, while the icon image, both texts and the progress bar are
        // left alone.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mIcon, connectedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setImageResourceId(this.mIcon, settingsIndex);
        }
        // Attached once per full refresh, because the model is looked up on each click.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, connectingJavaLangBooleanFalse);
        }
        // mTitle takes its text from sensorName and its visibility from sensorReady, each updated
        // by its own bit.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, sensorNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mTitle, sensorReadyJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, connectionStatusGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask here, so all five LiveData and the index are reread.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is sensorReady, 1 connected,
        // 2 sensorName, 3 connectionStatus and 4 connecting.
        switch (localFieldId) {
            case 0:
                return onChangeChecked((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeProgressVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChecked(LiveData<Boolean> Checked, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and needs no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisible(MutableLiveData<Boolean> ProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted.
        if (145 == variableId) {
            setViewModel((HeartRateSensorsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeartRateSensorsViewModel ViewModel) {
        // The model itself is not registered for observation. Only its LiveData are, when
        // executeBindings reads them under bit 0x20.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view){
        // Reads mViewModel at click time, and a null model makes the click do nothing.
        HeartRateSensorsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConnectClicked();
        }
    }
}
