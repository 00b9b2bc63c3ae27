/*
 * Workouts catalogue screen built from three lists fed by WorkoutsFilterListViewModel: a
 * horizontal category row, a horizontal collection row, and a vertical tag list that asks for more
 * items as it scrolls. The adapters push picks into the view model's tagClicks and
 * collectionClicks LiveData. This fragment observes those and opens the workout list with a
 * WorkoutListData argument. The view model is added as a lifecycle observer in onCreate, before
 * any view exists, while every LiveData observer is tied to the view lifecycle.
 */
package com.obsavo.vitesse.ui.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.data.collections.RunsProviderType
import com.obsavo.vitesse.data.collections.WorkoutListData
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.WorkoutsFilterListBinding
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel
import com.vitesserunning.R
import javax.inject.Inject

/**
 * The workouts tab: category tags, run collections and browsable tags; a pick opens the workout
 * list of that tag or collection.
 */
class WorkoutsFilterListFragment : WorkoutsFilterListFragmentBase<WorkoutsFilterListBinding>() {

    @Inject
    lateinit var leaderboardEvents: EventLeaderboardSelection

    /**
     * Analytics tracker handed to all three adapters.
     */
    @Inject
    lateinit var formatter: AnalyticsTracker

    /**
     * Theme applied to the alert dialogs built from navigationEvents.
     */
    @Inject
    lateinit var companyTheme: CompanyTheme

    private val viewModel: WorkoutsFilterListViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WorkoutsFilterListBinding =
        WorkoutsFilterListBinding.inflate(inflater, parent, false, DataBindingUtil.getDefaultComponent())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A run started from the catalogue belongs to no event.
        leaderboardEvents.clear()
        // Observing the fragment, not its view, loads once: coming back from the list keeps the data.
        lifecycle.addObserver(viewModel)
    }

    override fun setupBinding(binding: WorkoutsFilterListBinding, savedInstanceState: Bundle?) {
        // The category and tag adapters share tagClicks, so a pick in either list opens the same
        // kind of tag list.
        val categoryAdapter = CategoryFilterAdapter(viewLifecycleOwner, viewModel.tagClicks, formatter)
        val collectionAdapter = RunCollectionAdapter(viewLifecycleOwner, viewModel.collectionClicks, formatter)
        val tagAdapter = TagFilterAdapter(viewLifecycleOwner, viewModel.tagClicks, formatter)

        binding.filterList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.filterList.adapter = categoryAdapter
        binding.selectedList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.selectedList.adapter = collectionAdapter
        // Kept in a local so the scroll listener below can read the item count and the last
        // visible position of this list.
        val tagLayoutManager = LinearLayoutManager(context)
        binding.sectionList.layoutManager = tagLayoutManager
        binding.sectionList.adapter = tagAdapter
        binding.sectionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step with both values, for example 20 items with last
                // visible position 17. Whether that calls for another page is decided only in
                // loadMoreIfNeeded.
                viewModel.loadMoreIfNeeded(tagLayoutManager.itemCount, tagLayoutManager.findLastVisibleItemPosition())
            }
        })

        viewModel.selectedTags.observe(viewLifecycleOwner, Observer { categoryAdapter.setCategories(it) })
        viewModel.collectionItems.observe(viewLifecycleOwner, Observer { collectionAdapter.submitRunCollections(it) })
        viewModel.workoutTags.observe(viewLifecycleOwner, Observer { tagAdapter.setTags(it) })

        viewModel.tagClicks.observe(viewLifecycleOwner, Observer { tag ->
            openList(WorkoutListData(RunsProviderType.TAG, tag.title, tag.id))
        })
        // A collection without a header or id still opens, with empty strings in their place.
        viewModel.collectionClicks.observe(viewLifecycleOwner, Observer { collection ->
            openList(WorkoutListData(RunsProviderType.COLLECTION, collection.header ?: "", collection.id ?: ""))
        })
        // With a null context, as after the fragment is detached, the alert is dropped without
        // being shown.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { alert ->
            context?.let { DialogFactory.createDialog(it, alert, companyTheme).show() }
        })

        binding.setViewModel(viewModel)
    }

    /**
     * The list data travels as a Parcelable under the "workoutListData" key, with this screen's
     * destination id passed along with the action.
     */
    private fun openList(data: WorkoutListData) {
        navigateSafe(R.id.workoutsFilterListFragment,
                R.id.action_workoutsFilterListFragment_to_workoutListFragment,
                Bundle().apply { putParcelable("workoutListData", data) })
    }
}
