/*
 * Click listener that forwards each click to a callback together with the position fixed at
 * construction. The position is final, so it is not updated if the item later moves.
 */
package com.obsavo.vitesse.listeners;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickCallback handler;
    final int position;

    public interface ClickCallback {
        void onItemClicked(int position, View view);
    }

    public ClickHandler(ClickCallback clickCallback, int position) {
        this.handler = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClicked(this.position, view);
    }
}
