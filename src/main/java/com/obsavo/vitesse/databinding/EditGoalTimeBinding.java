/*
 * Declares the data-binding contract for a goal-time editing row: public icon, time label and
 * time-input views, plus abstract setters for a callback, an enabled flag, a subtitle, a title, an
 * Integer value and an EditGoalTimeViewModel that an implementing class supplies.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.TextThemedTextView;
import com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel;

public abstract class EditGoalTimeBinding extends ViewDataBinding {
    public final ImageView mIcon;

    public final TextView mTimeLabel;
    public final TextThemedTextView mTimeInput;

    protected EditGoalTimeViewModel mViewModel;
    protected Runnable mCallback;
    protected Boolean mEnabled;
    protected String mSubtitle;
    protected String mTitle;

    /**
     * Views arrive as icon, time input, then time label, which differs from the field order above;
     * keep the argument order in step with callers or the two text views swap.
     */
    protected EditGoalTimeBinding(final Object o, final View view, final int n, final ImageView mIcon, final TextThemedTextView mTimeInput, final TextView mTimeLabel) {
        super(o, view, n);
        this.mIcon = mIcon;
        this.mTimeInput = mTimeInput;
        this.mTimeLabel = mTimeLabel;
    }

    public abstract void setCallback(final Runnable p0);

    public abstract void setEnabled(final Boolean p0);

    public abstract void setSubtitle(final String p0);

    public abstract void setTitle(final String p0);

    public abstract void setValue(final Integer p0);

    public abstract void setViewModel(final EditGoalTimeViewModel p0);
}
