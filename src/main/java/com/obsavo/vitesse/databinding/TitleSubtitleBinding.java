/*
 * Holds a title and a subtitle text view and three bindable variables: the two strings and a
 * Runnable to run on click. Each is set through an abstract setter that a concrete subclass
 * implements.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The click action is a plain Runnable, so it receives no view argument.
     */
    protected Runnable clickAction;
    protected String title;
    protected String subtitle;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setClickAction(Runnable clickAction);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
