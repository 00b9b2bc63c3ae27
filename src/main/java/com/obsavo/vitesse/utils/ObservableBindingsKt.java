/*
 * Chains data-binding notifications on an ObservableViewModel. observeAll and observeOne only pair
 * property ids, and bindAll and bindOne register an owner callback that rebroadcasts changes.
 * bindAll fans one source id out to several targets, while bindOne lets any of several source ids
 * notify one target.
 */
package com.obsavo.vitesse.utils;

import androidx.databinding.Observable;

import com.obsavo.vitesse.data.ObservableViewModel;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class ObservableBindingsKt {
    public static final Pair<int[], Integer> observeAll(int[] $this$observe, int propertyId) {
        return new Pair<int[], Integer>($this$observe, propertyId);
    }

    public static final <O extends ObservableViewModel> void bindAll(
            final Pair<int[], Integer> $this$on, final O owner) {
        owner.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Data binding sends id 0 when all properties changed, so it also fires the
                // targets; each notifyPropertyChanged passes back through the owner's callbacks,
                // this one included.
                if (propertyId == $this$on.getSecond().intValue() || propertyId == 0) {
                    int[] properties = $this$on.getFirst();

                    for (int element : properties) {
                        owner.notifyPropertyChanged(element);
                    }
                }

            }
        });
    }

    public static final Pair<Integer, int[]> observeOne(int $this$observe, int[] properties) {
        return new Pair<Integer, int[]>($this$observe, properties);
    }

    public static final <O extends ObservableViewModel> void bindOne(
            final Pair<Integer, int[]> $this$on, final O owner) {
        owner.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // For example, with the pair (5, {2, 3}), a change to 2, 3 or 0 notifies 5, while
                // a change to 4 does nothing.
                if (ArraysKt.contains($this$on.getSecond(), propertyId) || propertyId == 0) {
                    owner.notifyPropertyChanged($this$on.getFirst().intValue());
                }

            }
        });
    }

    /**
     * Returns the varargs array itself, so an array passed in directly comes back as the same
     * object.
     */
    public static final int[] propertiesOf(int... properties) {
        return properties;
    }
}
