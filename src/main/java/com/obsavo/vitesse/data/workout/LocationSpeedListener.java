/*
 * Handles each batch of location fixes. It takes the speed of the last fix in the batch, stores it
 * on the announcer for its time-left estimate and sets it as the stage pace, then hands the whole
 * batch to the announcer to be stored. An empty batch skips the speed step but is still handed on.
 */
package com.obsavo.vitesse.data.workout;

import android.location.Location;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LocationSpeedListener implements Consumer<List<? extends Location>> {
   final Stage stage;
   final StageAnnouncer announcer;

   public final void accept(List<? extends Location> it) {
      Location location = kotlin.collections.CollectionsKt.lastOrNull(it);
      Float speed;
      if(location != null) {
         float value = location.getSpeed();
         this.announcer.currentSpeed = value;
         speed = Float.valueOf(value);
      } else {
         speed = null;
      }

      if(speed != null) {
         this.stage.setPace(speed.floatValue());
      }

      this.announcer.recordLocations(it);
   }

   LocationSpeedListener(Stage stage, StageAnnouncer announcer) {
      this.stage = stage;
      this.announcer = announcer;
   }
}
