/*
 * Declares the typed binding for the fragment_workout_detail layout. Public final fields give
 * callers direct access to its animation, images, buttons, card, three containers, list and text
 * views. A protected slot holds the WorkoutDetailViewModel, and a concrete subclass must implement
 * setViewModel. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.vitesserunning.R;

public abstract class WorkoutDetailFragmentBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final ImageView gradientImage;
    public final Button backButton;
    public final ThemedButton actionButton;
    public final CardView cardView;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final ImageView durationIcon;


    public final ImageView loadingImage;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView startButtonLabel;
    public final TextView durationText;
    public final TextView workoutTypeText;
    public final TextView tagsText;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view is stored by argument position,
     * not by parameter name; for example, headerImage becomes durationIcon, footerImage becomes
     * loadingImage and paceText becomes tagsText.
     */
    protected WorkoutDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.airbnb.lottie.LottieAnimationView animationView
            , ImageView gradientImage
            , Button backButton
            , ThemedButton actionButton
            , CardView cardView
            , androidx.constraintlayout.widget.ConstraintLayout firstContainer
            , androidx.constraintlayout.widget.ConstraintLayout secondContainer
            , androidx.constraintlayout.widget.ConstraintLayout thirdContainer
            , ImageView headerImage
            , ImageView backgroundImage
            , ImageView footerImage
            , RecyclerView recyclerView
            , TextView titleText
            , TextView subtitleText
            , TextView subtitleText2
            , TextView durationText
            , TextView distanceText
            , TextView paceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.gradientImage = gradientImage;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.durationIcon = headerImage;
        this.loadingImage = footerImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.startButtonLabel = subtitleText;
        this.durationText = durationText;
        this.workoutTypeText = distanceText;
        this.tagsText = paceText;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static WorkoutDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_workout_detail under root, attaching it only when attachToRoot is true.
     * The cast throws ClassCastException if the binding created for that layout is not of this
     * type.
     */
    @Deprecated
    public static WorkoutDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WorkoutDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Left for subclasses, which decide how the view model is stored and bound.
     */
    public abstract void setViewModel(com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel viewModel);
}
