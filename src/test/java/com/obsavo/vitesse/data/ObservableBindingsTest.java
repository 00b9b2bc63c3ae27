/*
 * Checks the observable helpers. An ObservableDelegate set to its current value sends nothing, a
 * new value notifies its property id, and a bindOne link makes a change to a source id also notify
 * its dependent id.
 */
package com.obsavo.vitesse.data;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import com.obsavo.vitesse.utils.ObservableBindingsKt;
import com.obsavo.vitesse.utils.ObservableDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObservableBindingsTest {
  @Test
  public void equalValuesAreSilentAndSourcesRefreshTheirDependent() {
    ObservableViewModel viewModel = new ObservableViewModel();
    List<Integer> changed = new ArrayList<>();
    viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        changed.add(propertyId);
      }
    });
    ObservableBindingsKt.bindOne(ObservableBindingsKt.observeOne(9, ObservableBindingsKt.propertiesOf(1, 2)), viewModel);
    ObservableDelegate<String, ObservableViewModel> name = ObservableDelegate.forProperty(1).create("a");

    name.setValue(viewModel, null, "a");
    name.setValue(viewModel, null, "b");
    viewModel.notifyPropertyChanged(3);

    // Setting "a" again is silent, and "b" notifies 1, which the link follows with 9. The manual 3
    // passes as is. Id 2 is also a source but never fires.
    assertEquals(List.of(1, 9, 3), changed);
  }
}
