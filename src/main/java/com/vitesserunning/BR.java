/*
 * Holds the integer ids that data-binding change notifications carry. A binding refreshes an
 * expression only when the notified id equals the number that expression observes, so ids must
 * differ from each other.
 */
package com.vitesserunning;

/**
 * Data-binding property ids. The binding classes and view models use most ids as raw numbers
 * (viewModel is 145 in every binding's setViewModel); the ids named here keep the numbers the
 * bindings observe for the same property (UserProfileBindingImpl, LayoutChangePasswordBinding,
 * WorkoutDetailBinding, WorkoutBinding), and the rest take numbers no binding uses.
 */
public class BR {
    /**
     * By data-binding convention, a notification with id 0 tells observers that every property
     * changed.
     */
    public static final int _all = 0;
    /**
     * Changing any number here breaks the match with the binding that observes it. The binding
     * then stops refreshing on that property's notifications.
     */
    public static final int currentPace = 9;
    public static final int currentStage = 17;
    public static final int distance = 43;
    public static final int duration = 35;
    public static final int dateOfBirth = 36;
    public static final int email = 52;
    public static final int finishStageAnimation = 56;
    public static final int hasImageUrl = 66;
    public static final int firstName = 67;
    public static final int height = 68;
    public static final int heartRate = 69;
    public static final int lastName = 72;
    public static final int imageURL = 75;
    public static final int initials = 76;
    public static final int progress = 111;
    public static final int requestLoading = 115;
    public static final int hasChanges = 118;
    public static final int viewModel = 145;
    public static final int workoutLoaded = 25;
    public static final int weight = 151;
    public static final int workoutState = 156;
}
