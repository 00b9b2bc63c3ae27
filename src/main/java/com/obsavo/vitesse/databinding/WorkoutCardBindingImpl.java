/*
 * Binds one WorkoutItemViewModel onto a workout card: the title, the category name, colour and
 * background, the tags, the duration, the start button's theme and two click targets. The view
 * model is registered as an observable in slot 0. A notification with field id 0 marks everything
 * read from it as dirty, while field id 49 marks only the duration visibility bit. executeBindings
 * calls the needed getters once per pass and writes the views in groups guarded by those bits.
 * Clicks on the card and on the info layout call openWorkout and startWorkout on whichever view
 * model is current when the click happens.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutItemViewModel;
import com.vitesserunning.R;

import java.util.List;

public class WorkoutCardBindingImpl extends WorkoutCardBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views without binding expressions are mapped by id at indices 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnst_root, 8);
        sViewsWithIds.put(R.id.img_detail, 9);
        sViewsWithIds.put(R.id.txv_button_text, 10);
    }

    private final View.OnClickListener mFirstClickListener;
    private final View.OnClickListener mSecondClickListener;

    private long mDirtyFlags = -1L;

    public WorkoutCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven views are mapped; indices 0 to 7 carry binding tags and 8 to 10 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkoutCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1,
                (ThemedButton) bindings[7],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        buttonStart.setTag(null);
        cardView.setTag(null);
        infoLayout.setTag(null);
        imageDuration.setTag(null);
        textDuration.setTag(null);
        subtitleText.setTag(null);
        tags.setTag(null);
        title.setTag(null);

        setRootTag(root);

        // Both handlers call onItemClicked; the ids 1 and 2 choose the branch there.
        mFirstClickListener = new ClickHandler(this, ON_CLICK_CALLBACK_FIRST);
        mSecondClickListener = new ClickHandler(this, ON_CLICK_CALLBACK_SECOND);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ROOT_MASK;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(WorkoutItemViewModel viewModel) {
        // Registers the view model so its property notifications reach onFieldChange; setting a
        // new one replaces the earlier registration.
        updateRegistration(VIEW_MODEL_INDEX, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= VIEW_MODEL_MASK;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEW_MODEL_INDEX:
                return onChangeViewModel((WorkoutItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WorkoutItemViewModel vitesseUser, int fieldId) {
        // Field id 0 means the whole view model changed, so every view fed from it is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= VIEW_MODEL_MASK;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= VIEW_MODEL_OPEN_MASK;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTrainingColor = 0;
        int viewModelTypeIconResId = 0;
        String viewModelDuration = null;
        CompanyTheme viewModelTheme = null;
        String viewModelSubtitle = null;
        Integer viewModelTrainingColorValue = null;
        List<String> viewModelTags = null;
        boolean viewModelIsOpen = false;
        String viewModelTitle = null;
        Integer viewModelTypeIconResIdValue = null;

        synchronized (this) {
            // Takes and clears the flags under the lock so that notifications arriving mid-pass
            // are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & (VIEW_MODEL_MASK | VIEW_MODEL_OPEN_MASK | ROOT_MASK)) != 0) {
            // The getters run only for a full view-model change. After a field-49 change these
            // locals keep their defaults, but the views that use them are guarded by the same mask
            // and are not written.
            if ((dirtyFlags & (VIEW_MODEL_MASK | ROOT_MASK)) != 0) {
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                    // read viewModel.trainingColor
                    viewModelTrainingColorValue = viewModel.getCategoryColor();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDurationText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getCategoryName();
                    // read viewModel.tags
                    viewModelTags = viewModel.getTags();
                    // read viewModel.typeIconResId
                    viewModelTypeIconResIdValue = viewModel.getCategoryIconResId();
                }


                // A null view model, or a getter returning null, unboxes to 0.
                viewModelTrainingColor = ViewDataBinding.safeUnbox(viewModelTrainingColorValue);

                viewModelTypeIconResId = ViewDataBinding.safeUnbox(viewModelTypeIconResIdValue);
            }
            // hasDuration is read when any of the three bits is set, because the visibility group
            // below depends on all of them.
            if (viewModel != null) {
                // read viewModel.open
                viewModelIsOpen = viewModel.hasDuration();
            }
        }
        if ((dirtyFlags & (VIEW_MODEL_MASK | ROOT_MASK)) != 0) {

            this.buttonStart.setCompanyTheme(viewModelTheme);
            BindingAdapters.bindText(this.textDuration, viewModelDuration);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setTextColor(viewModelTrainingColor);
            // The value of getCategoryIconResId becomes the subtitle's background resource; 0
            // removes the background.
            this.subtitleText.setBackgroundResource(viewModelTypeIconResId);
            // The tag background and text colours are looked up from resources on each pass
            // through this group.
            BindingAdapters.setTags(this.tags, viewModelTags, ViewDataBinding.getColorFromResource(this.tags, R.color.tagsBackground), ViewDataBinding.getColorFromResource(this.tags, R.color.tagsTextColor));
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & (VIEW_MODEL_MASK | VIEW_MODEL_OPEN_MASK | ROOT_MASK)) != 0) {

            // Example: if hasDuration() returns false, both the duration icon and the duration
            // text are hidden.
            BindingAdapters.setVisible(this.imageDuration, viewModelIsOpen);
            BindingAdapters.setVisible(this.textDuration, viewModelIsOpen);
        }
        // ON_CLICK_CALLBACK is 0x4, the same bit as ROOT_MASK, so both listeners are attached only
        // on a full rebind.
        if ((dirtyFlags & ON_CLICK_CALLBACK) != 0) {

            this.cardView.setOnClickListener(this.mFirstClickListener);
            this.infoLayout.setOnClickListener(this.mSecondClickListener);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // Reads viewModel at click time, so a null view model makes either click do nothing.
        // Callback 1 comes from the card and callback 2 from the info layout.
        switch (callbackId) {
            case ON_CLICK_CALLBACK_FIRST: {
                // viewModel.openWorkout()
                WorkoutItemViewModel viewModel = this.viewModel;
                // viewModel != null

                if ((viewModel != null)) {
                    viewModel.openWorkout();
                }
                break;
            }
            case ON_CLICK_CALLBACK_SECOND: {
                // viewModel.startWorkout()
                WorkoutItemViewModel viewModel = this.viewModel;
                // viewModel != null

                if ((viewModel != null)) {
                    viewModel.startWorkout();
                }
                break;
            }
        }
    }

    // Dirty flag bits
    private static final long ROOT_MASK = 0x4L;
    /**
     * The bits are 0x1 for the whole view model and 0x2 for the duration flag, with 0x4 standing
     * for a full rebind.
     */
    private static final long VIEW_MODEL_MASK = 0x1L;
    private static final long VIEW_MODEL_OPEN_MASK = 0x2L;
    private static final long ON_CLICK_CALLBACK = 0x4L;
    /**
     * The slot index for the registered view model, separate from the dirty bits and the click
     * ids.
     */
    private static final int VIEW_MODEL_INDEX = 0;
    private static final int ON_CLICK_CALLBACK_FIRST = 1;
    private static final int ON_CLICK_CALLBACK_SECOND = 2;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; any other id returns false without changing state.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.WorkoutItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
