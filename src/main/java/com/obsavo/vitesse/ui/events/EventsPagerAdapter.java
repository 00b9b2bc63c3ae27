/*
 * Feeds a ViewPager2 hosted by a parent fragment with two pages: position 1 is a new
 * MyEventsFragment, and every other position is a new AllEventsFragment.
 */
package com.obsavo.vitesse.ui.events;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obsavo.vitesse.ui.events.allevents.AllEventsFragment;
import com.obsavo.vitesse.ui.events.myevents.MyEventsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EventsPagerAdapter extends FragmentStateAdapter {

    public EventsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        // The count is fixed; createFragment only tests position 1, so adding a page needs a
        // matching branch there.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 and any other value fall through to AllEventsFragment.
        if (position == 1) {
            return new MyEventsFragment();
        } else {
            return new AllEventsFragment();
        }
    }
}
