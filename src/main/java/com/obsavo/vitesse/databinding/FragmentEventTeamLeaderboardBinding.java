/*
 * Abstract binding for an event team leaderboard screen. It exposes a loading animation, a
 * swipe-refresh layout, the participants RecyclerView, five text views and three included child
 * bindings (event card, header and participant result), plus a bindable
 * EventTeamParticipantsLeaderboardViewModel. Callers inflate it from
 * fragment_event_team_leaderboard and then supply the view model through setViewModel, which the
 * concrete subclass implements.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel;
import com.vitesserunning.R;

public abstract class FragmentEventTeamLeaderboardBinding extends ViewDataBinding {
  public final LottieAnimationView loadingAnimation;
  public final EventItemBinding eventInclude;
  public final RecyclerView participantsList;
  public final SwipeRefreshLayout refreshLayout;
  public final ItemButtonBinding headerInclude;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView teamnameText;
  public final TextView pointsText;
  public final TextView emptyText;
  public final ItemParticipantResultBinding participantInclude;
  @Bindable
  protected EventTeamParticipantsLeaderboardViewModel viewModel;

  /**
   * The subclass passes every view found in the layout; only those stored below are exposed, and
   * the argument position, not the parameter name, decides which view a field holds (pointsText is
   * taken from the pointsText2 argument).
   */
  protected FragmentEventTeamLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingAnimation, CardView cardView14,
      EventItemBinding eventInclude, RecyclerView participantsList,
      SwipeRefreshLayout refreshLayout, ItemButtonBinding headerInclude, TextView textView13,
      TextView participantsText, TextView titleText, TextView pointsText, TextView subtitleText,
      TextView teamnameText, TextView pointsText2, TextView emptyText,
      ItemParticipantResultBinding participantInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.eventInclude = eventInclude;
    // Each included layout is registered as contained right after its field is set, so the child
    // binding is handled as part of this one; all three includes follow this pattern.
    setContainedBinding(this.eventInclude);
    this.participantsList = participantsList;
    this.refreshLayout = refreshLayout;
    this.headerInclude = headerInclude;
    setContainedBinding(this.headerInclude);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.teamnameText = teamnameText;
    this.pointsText = pointsText2;
    this.emptyText = emptyText;
    this.participantInclude = participantInclude;
    setContainedBinding(this.participantInclude);
  }

  /**
   * Uses the library's default binding component, so globally configured binding adapters apply to
   * this layout.
   */
  @NonNull
  public static FragmentEventTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_event_team_leaderboard and returns the matching binding;
   * with attachToRoot false root is used only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEventTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding
        .<FragmentEventTeamLeaderboardBinding>inflateInternal(inflater,
            R.layout.fragment_event_team_leaderboard, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(
      @Nullable EventTeamParticipantsLeaderboardViewModel viewModel);
}
