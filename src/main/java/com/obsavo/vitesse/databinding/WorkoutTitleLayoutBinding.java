/*
 * Binding base for a workout title layout built from R.layout.layout_workout_title, with no
 * exposed views. It declares a bindable Boolean titleValue and String subtitleValue, plus two
 * abstract setters, setTitle and setHighlighted, for the subclass to implement.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class WorkoutTitleLayoutBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a distinct state from false. Layout expressions reading it must
     * handle null.
     */
    @Bindable
    protected Boolean titleValue;

    /**
     * May be null when nothing has been set.
     */
    @Bindable
    protected String subtitleValue;

    protected WorkoutTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WorkoutTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkoutTitleLayoutBinding) inflateInternal(inflater, R.layout.layout_workout_title, root,
                attachToRoot, component);
    }

    /**
     * Takes a String. Which bindable field it writes is up to the implementing subclass.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Takes a nullable Boolean, so callers can pass null as well as true or false.
     */
    public abstract void setHighlighted(@Nullable Boolean highlighted);

}
