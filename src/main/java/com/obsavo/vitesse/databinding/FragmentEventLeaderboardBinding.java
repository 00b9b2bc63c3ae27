/*
 * Gives typed access to the views of the fragment_event_leaderboard layout: an animation, two
 * recycler lists, a pull-to-refresh container, an empty-state view, three text views and three
 * included item bindings. It also holds the EventLeaderboardViewModel they are bound to. The
 * inflate methods create the views and this binding together, and a subclass implements
 * setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class FragmentEventLeaderboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ItemParticipantResultBinding footerInclude;
    @NonNull
    public final ItemButtonBinding headerInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leaderboardList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankingList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final EventItemBinding summaryInclude;
    // variables
    protected com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel mViewModel;

    /**
     * Arguments are matched by position and several share a type, three TextViews and two
     * RecyclerViews, so a swapped order would still compile but bind the wrong views to these
     * fields.
     */
    protected FragmentEventLeaderboardBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, EventItemBinding summaryInclude, androidx.recyclerview.widget.RecyclerView leaderboardList, androidx.recyclerview.widget.RecyclerView rankingList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, View emptyView, ItemButtonBinding headerInclude, android.widget.TextView positionText, android.widget.TextView nameText, android.widget.TextView scoreText, ItemParticipantResultBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.summaryInclude = summaryInclude;
        // Each included binding is marked as contained right after its field is set, so all three
        // nested bindings are rebound together with this one.
        setContainedBinding(this.summaryInclude);
        this.leaderboardList = leaderboardList;
        this.rankingList = rankingList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.positionText = positionText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel viewModel);

    @NonNull
    public static FragmentEventLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEventLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_event_leaderboard and casts the binding made for that layout id;
        // attachToRoot decides whether the new view is added to root.
        return (FragmentEventLeaderboardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_leaderboard, root, attachToRoot, bindingComponent);
    }
}
