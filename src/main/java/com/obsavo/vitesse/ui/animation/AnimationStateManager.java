/*
 * Tracks whether an animation is running as a Boolean BehaviorSubject and turns the first "not
 * animating" moment into a Completable. startAnimating and stopAnimating push true or false.
 * whenAnimationStops completes at once if the current value is false, or else on the next
 * stopAnimating call.
 */
package com.obsavo.vitesse.ui.animation;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

public final class AnimationStateManager {

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so whenAnimationStops sees
     * the current state rather than waiting for a change.
     */
    private final BehaviorSubject<Boolean> animatingSubject;

    public AnimationStateManager() {
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        animatingSubject = subject;

        // The seed of false means a subscriber that arrives before any startAnimating completes
        // immediately.
        animatingSubject.onNext(false);
    }

    public final void startAnimating() {
        animatingSubject.onNext(true);
    }

    public final void stopAnimating() {
        animatingSubject.onNext(false);
    }

    public final Completable whenAnimationStops() {
        // Example: startAnimating, then subscribe, and nothing passes the filter; stopAnimating
        // emits false, which passes, take(1) ends the stream, and the mapped empty Completable
        // finishes it.
        Completable completable = animatingSubject
                .filter(NotAnimatingFilter.INSTANCE)
                .take(1L)
                .flatMapCompletable(
                        AnimationStopCompletable.INSTANCE
                );
        return completable;
    }

    static final class NotAnimatingFilter<T> implements Predicate<Boolean> {
        public static final NotAnimatingFilter INSTANCE = new NotAnimatingFilter();

        @Override
        public final boolean test(Boolean it) {
            // Unboxing a null Boolean would throw; only true or false are pushed by the shown
            // methods.
            return !it;
        }
    }

    static final class AnimationStopCompletable<T, R> implements Function<Boolean, CompletableSource> {
        public static final AnimationStopCompletable INSTANCE = new AnimationStopCompletable();

        @Override
        public final CompletableSource apply(Boolean it) {
            // The Boolean is ignored; this only turns the single filtered value into completion.
            return Completable.complete();
        }
    }
}
