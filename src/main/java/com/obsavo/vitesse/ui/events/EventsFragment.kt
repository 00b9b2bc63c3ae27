/*
 * Hosts a two-tab pager of events, all events and my events, and reports tab selections to
 * analytics. A LoadingFlagViewModel shared with the activity can request the second tab through
 * its flag. The flag is read just before the first draw and then cleared, so the switch happens
 * once per request. The enter transition is postponed until that same pre-draw point.
 */
package com.obsavo.vitesse.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.obsavo.vitesse.databinding.EventsBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.ticket.LoadingFlagViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventsFragment : HiltEventsBaseFragment<EventsBinding>() {
    @Inject lateinit var eventSender: AnalyticsTracker

    private val viewModel: LoadingFlagViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventsBinding =
        EventsBinding.inflate(LayoutInflater.from(container?.context), container, false)

    override fun setupBinding(binding: EventsBinding, savedInstanceState: Bundle?) {
        // Postponed here and resumed inside the pre-draw callback below. Without that resume, the
        // enter transition would stay on hold.
        postponeEnterTransition()
        // Runs once, just before the view's next draw, by which time the adapter set below is
        // already attached to the pager.
        view?.doOnPreDraw {
            startPostponedEnterTransition()
            // Switches to the second tab once when the shared view model asks for it
            if (viewModel.flag) {
                binding.pager.setCurrentItem(1)
                viewModel.flag = false
            }
        }

        val eventsPagerAdapter = EventsPagerAdapter(this)
        with(binding) {
            with(pager) {
                isUserInputEnabled = true
                adapter = eventsPagerAdapter
            }
            // Links tabs to pager pages by position, so positions 0 and 1 get the two labels set
            // in TabTitleConfigurator.
            TabLayoutMediator(tabs, pager, TabTitleConfigurator(pager)).attach()
            // Sends one analytics event each time tab 0 or 1 becomes selected. Reselecting a tab
            // sends nothing, and any other position is ignored.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> eventSender.sendEvent("AllEvents", null)
                        1 -> eventSender.sendEvent("MyEvents", null)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        activity?.intent?.data?.let {
            it.getQueryParameter("events")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged every time the fragment is created, including when it is recreated.
        eventSender.sendEvent("EventsTab", null)
    }

    private class TabTitleConfigurator(
        private val pager: ViewPager2
    ) : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * Any position other than 0 or 1 leaves the tab without text.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> tab.text = pager.resources.getString(R.string.all_events_label)
                1 -> tab.text = pager.resources.getString(R.string.my_events_label)
            }
        }
    }
}
