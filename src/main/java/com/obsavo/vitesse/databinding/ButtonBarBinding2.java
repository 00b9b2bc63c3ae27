/*
 * Declares an abstract data binding base for a bar with a button, a constraint layout, an icon and
 * primary and secondary text. Its constructor passes the binding component, root view and local
 * field count up to ViewDataBinding.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                Button button, ConstraintLayout layout,
                                ImageView icon, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
