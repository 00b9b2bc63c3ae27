/*
 * Holds three text views and four bindable variables, three label strings and a selection flag. A
 * concrete subclass writes these into the views through the abstract setters.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * A boxed Boolean, so the selection flag may also be null.
     */
    protected Boolean isSelected;
    protected String thirdLabel;
    protected String secondLabel;
    protected String firstLabel;

    protected TextLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    /**
     * Each setter only receives its value; applying it to the three text views is left to the
     * subclass.
     */
    public abstract void setSelected(Boolean isSelected);
    public abstract void setThirdLabel(String thirdLabel);
    public abstract void setSecondLabel(String secondLabel);
    public abstract void setFirstLabel(String firstLabel);
}
