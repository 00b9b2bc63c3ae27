/*
 * Picker model that treats positions 0 to Integer.MAX_VALUE as the string list repeated end to
 * end, resolving each position with modulo. The inherited id getters hold plain numbers here:
 * getButtonResId and getDescriptionResId bound the range, and getTitleResId is the selected
 * position.
 */
package com.obsavo.vitesse.viewmodel.coach;

import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;

import java.util.Iterator;
import java.util.List;

public final class StringListPickerViewModel extends OnboardingBaseViewModel {

  private final List<String> values;
  private int selectedIndex;

  @Override
  public String getStringForIndex(int index) {
    // Negative indexes give an empty string; others wrap, so with 3 values index 7 gives
    // values.get(1).
    if (index >= getButtonResId()) {
      List<String> values = this.values;
      return values.get(index % values.size());
    } else {
      return "";
    }
  }

  @Override
  public void onValueChanged(String value) {
    // Nulls leave the selection unchanged.
    if (value != null) {
      this.selectedIndex = this.getResIdForValue(value);
    }
  }

  public final void scrollTo(int position) {
      // Adds 20 whole passes of the list, keeping the same value: with 3 values, position 1
      // becomes 61, and 61 % 3 is 1.
      this.selectedIndex = position + 20 * this.values.size();
    }

  @Override
  public int getTitleResId() {
    return this.selectedIndex;
  }

  @Override
  public int getDescriptionResId() {
    return Integer.MAX_VALUE;
  }

  // Returns the longest of the values, or an empty string when there are none.
  @Override
  public String getAnalyticsName() {
    Iterator<String> iterator = this.values.iterator();
    String longest;
    if (!iterator.hasNext()) {
      longest = null;
    } else {
      longest = iterator.next();
      if (iterator.hasNext()) {
        int maxLength = longest.length();

        do {
          String candidate = iterator.next();
          int length = candidate.length();
          // Only a strictly longer string replaces the current one, so ties keep the earliest.
          if (maxLength < length) {
            maxLength = length;
            longest = candidate;
          }
        } while (iterator.hasNext());
      }
    }

    return longest != null ? longest : "";
  }

  @Override
  public int getButtonResId() {
    return 0;
  }

  @Override
  public int getResIdForValue(String value) {
    return AppExtensionsKt.getIntNumber(value);
  }

  public StringListPickerViewModel(List<String> stringValues, ResourceProvider resourceManager) {
    super(resourceManager);
    this.values = stringValues;
    // (Integer.MAX_VALUE - 0) / 2 is 1073741823, which with 3 values wraps to index 0.
    this.selectedIndex = (this.getDescriptionResId() - this.getButtonResId()) / 2;
  }
}
