/*
 * Holds typed references to the event registration form: header, name, email and phone inputs,
 * country and gender spinners, titles, labels, help and error text, and the submit button. A
 * concrete subclass implements setEventRegistrationViewModel to feed an EventRegistrationViewModel
 * into these views. The static inflate creates the binding from the fragment_event_registration
 * layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.ui.view.TextThemedTextView;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel;

public abstract class FragmentEventRegistrationBinding extends ViewDataBinding {
    public final View headerView;
    public final ThemedButton submitButton;
    public final ConstraintLayout rootLayout;
    public final AppEditText firstNameEdit;
    public final AppEditText lastNameEdit;
    public final AppEditText emailEdit;
    public final AppEditText phoneEdit;
    public final View dividerView;
    public final Spinner countrySpinner;
    public final Spinner genderSpinner;
    public final TextView titleText;
    public final TextThemedTextView subtitleText;
    public final TextView helpText;
    /**
     * errorText is the error view kept as a field; the constructor also receives a separate
     * errorView that it does not store.
     */
    public final TextView errorText;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final TextView countryLabel;
    public final TextView genderLabel;

    protected EventRegistrationViewModel eventRegistrationViewModel;

    /**
     * Parameters follow the order in which the layout supplies its views. helpView and errorView
     * are taken in, but only the other nineteen views become fields, so adding or removing a view
     * means changing this signature and every caller together.
     */
    protected FragmentEventRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , ThemedButton submitButton
        , ConstraintLayout rootLayout
        , AppEditText firstNameEdit
        , AppEditText lastNameEdit
        , AppEditText emailEdit
        , AppEditText phoneEdit
        , View dividerView
        , View helpView
        , Spinner countrySpinner
        , Spinner genderSpinner
        , TextView titleText
        , TextThemedTextView subtitleText
        , TextView errorView
        , TextView helpText
        , TextView errorText
        , TextView nameLabel
        , TextView emailLabel
        , TextView phoneLabel
        , TextView countryLabel
        , TextView genderLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.dividerView = dividerView;
        this.countrySpinner = countrySpinner;
        this.genderSpinner = genderSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.countryLabel = countryLabel;
        this.genderLabel = genderLabel;
    }
    /**
     * The concrete binding stores the model in eventRegistrationViewModel and uses it to fill the
     * form views; callers pass the model here rather than touching the protected field.
     */
    public abstract void setEventRegistrationViewModel(EventRegistrationViewModel eventRegistrationViewModel);
    @Deprecated
    public static FragmentEventRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Only the four-argument form exists here, so callers must pass the binding component
        // themselves. With attachToRoot false, root only supplies layout parameters.
        return (FragmentEventRegistrationBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_event_registration, root, attachToRoot, component);
    }
}
