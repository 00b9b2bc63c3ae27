/*
 * Declares the binding for one leaderboard participant row. The constructor keeps the row's
 * container, avatar, badge, divider and four text views as public fields. A concrete subclass
 * implements setViewModel to receive a LeaderboardParticipantViewModel. Callers create a row
 * through inflate, which resolves to the library's inflateInternal for item_participant_result.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.CustomConstraintLayout;
import com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.vitesserunning.R;

public abstract class ItemParticipantResultBinding extends ViewDataBinding {
    public final CircularImageView avatar;

    public final ImageView avatarBadge;

    public final CustomConstraintLayout container;

    public final View divider;

    public final TextView nameText;

    public final TextView pointsText;

    public final TextView positionText;

    protected LeaderboardParticipantViewModel mViewModel;

    public final TextView timeText;

    protected ItemParticipantResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomConstraintLayout container, CircularImageView avatar, ImageView avatarBadge, View divider, TextView positionText, TextView nameText, TextView timeText, TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.avatarBadge = avatarBadge;
        this.divider = divider;
        this.positionText = positionText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.pointsText = pointsText;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller adds the returned root view itself.
     */
    public static ItemParticipantResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemParticipantResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class the library picks for this layout id extends
        // this class.
        return (ItemParticipantResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_participant_result, root, attachToRoot, component);
    }

    public abstract void setViewModel(LeaderboardParticipantViewModel viewmodel);
}
