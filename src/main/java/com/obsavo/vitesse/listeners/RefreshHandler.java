/*
 * Swipe-to-refresh listener that reports each refresh gesture to its callback along with the
 * position given at construction, so one callback can serve several layouts by position.
 */
package com.obsavo.vitesse.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback callback;
    final int position;

    public interface RefreshCallback {
        void onRefreshAt(int position);
    }

    public RefreshHandler(RefreshCallback refreshCallback, int position) {
        this.callback = refreshCallback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        this.callback.onRefreshAt(this.position);
    }
}
