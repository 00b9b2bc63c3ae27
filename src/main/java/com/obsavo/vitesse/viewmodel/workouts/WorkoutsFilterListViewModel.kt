/*
 * Loads three feeds for a workouts filter screen when its lifecycle reaches ON_CREATE: the tag
 * list for the user's unit of measure, paged browsable tags, and collections mapped to display
 * models. All three streams share loadingState and errorState, and retryVisible combines the two
 * so a retry control shows only after a failure once loading has stopped. The browsable tags are
 * paged: each success appends to workoutTags and advances nextPage, and loadMoreIfNeeded asks for
 * the next page as the list nears its end. Retry clears the error and reruns all three loads.
 * Every subscription is added to the injected CompositeDisposable, which onCleared disposes.
 */
package com.obsavo.vitesse.viewmodel.workouts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.tags.TagResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.collections.CollectionsRepository
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.AppExtensionsKt.combineLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class WorkoutsFilterListViewModel(
    private val workoutsRepository: TagsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val eventSender: AnalyticsTracker,
    private val runSettingsRepository: AppSettings,
    private val collectionsRepository: CollectionsRepository,
    companyTheme: CompanyTheme
) : ViewModel(), LifecycleObserver {

    /**
     * Bound by bindLoadingProperty on the browsable-tags stream only. loadMoreIfNeeded won't
     * request another page while it is true.
     */
    private var isLoading = false
    /**
     * Taken from the last successful response as its page plus one, not counted up locally.
     */
    private var nextPage = 0
    /**
     * Before the first page arrives, nextPage 0 equals totalPages 0, so loadMoreIfNeeded treats
     * the last page as loaded and does nothing until the first response sets both.
     */
    private var totalPages = 0

    private val errorState = MutableLiveData<Boolean>(false)
    val loadingState = MutableLiveData<Boolean>(true)

    /**
     * For example, error true with loading true gives false, and error true with loading false
     * gives true.
     */
    val retryVisible = combineLiveData(errorState, loadingState, RetryStateCombiner)

    val workoutTags = MutableLiveData<List<TagResponse>>(listOf())

    val collectionItems = MutableLiveData<List<RunCollectionModel>>()

    val collectionClicks = SingleEventLiveData<RunCollectionModel>()

    val tagClicks = SingleEventLiveData<TagResponse>()

    val navigationEvents = SingleEventLiveData<AlertDialogValues>()

    val selectedTags = MutableLiveData<List<TagResponse>>()

    init {
        eventSender.sendEvent(
            "WorkoutsCategory"
        )
    }

    private fun loadWorkouts() {
        workoutsRepository.getBrowsableTags(nextPage)
            .bindLoading(loadingState)
            .bindLoadingProperty(::isLoading)
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    result.data?.let { response ->
                        workoutTags.value = workoutTags.value?.toMutableList()?.apply {
                            addAll(response.data)
                        } ?: listOf()
                        // Example: a response with page 2 and totalPages 5 sets nextPage to 3, so
                        // paging stops once a response for page 4 arrives.
                        nextPage = response.page + 1
                        totalPages = response.totalPages
                    }
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    result.error
                    errorState.value = true
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun loadTags() {
        workoutsRepository.getTags(runSettingsRepository.unitOfMeasure)
            .bindLoading(loadingState)
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // Replaces the whole list on each success, unlike workoutTags, which
                    // accumulates.
                    result.data?.let { categoriesResponse ->
                        selectedTags.value = categoriesResponse.data
                    }
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    result.error
                    errorState.value = true
                    loadingState.value = false
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

     private fun loadCollections() {
        collectionsRepository.getAllCollections()
            .bindLoading(loadingState)
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    result.data?.let { response ->
                        collectionItems.value = response.data.map { r ->
                            RunCollectionModel(
                                r.image.highDpiImageUrl,
                                r.title,
                                r.description,
                                r.id,
                                GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, r.colors.map {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it can't parse. The gradient runs right to left
                                    // through the colors in their given order.
                                    Color.parseColor(it)
                                }.toIntArray())
                            )
                        }
                    }
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    // Falls back to a fixed text when the error is null or has no message.
                    val message = result.error?.message ?: "collections error"
                    timber.log.Timber.e(message)
                    errorState.value = true
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Runs only once this object is registered as an observer of a lifecycle. The three loads
     * start together and all write to loadingState.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun load() {
        loadTags()
        loadWorkouts()
        loadCollections()
    }

    fun loadMoreIfNeeded(totalItemCount: Int, lastVisibleItemPosition: Int) {
        val isLastPageLoaded = nextPage == totalPages
        // Example: with 40 items, a last visible position of 30 meets 30 >= 30 and triggers the
        // next page.
        if (lastVisibleItemPosition >= totalItemCount - 10 && !isLoading && !isLastPageLoaded) {
            loadWorkouts()
        }
    }

    /**
     * nextPage is kept, so the workouts load continues from the next unloaded page and appends.
     * Tags and collections are replaced.
     */
    fun retry() {
        eventSender.sendEvent(
            "ErrorHandlingRetry",
            hashMapOf("Source" to "List")
        )
        // Cleared first so retryVisible hides before the loads restart.
        errorState.value = false
        load()
    }

    override fun onCleared() {
        // A disposed CompositeDisposable disposes anything added later, so no load may start after
        // this call.
        compositeDisposable.dispose()
    }

    private object RetryStateCombiner : (Boolean, Boolean) -> Boolean {
        override fun invoke(isError: Boolean, isLoading: Boolean) = isError && !isLoading
    }

    companion object {
        // The read and write that BrowsableTagsLoadingProperty goes through, as the flag is private.
        @JvmStatic
        fun isLoading(viewModel: WorkoutsFilterListViewModel): Boolean = viewModel.isLoading

        @JvmStatic
        fun setLoading(viewModel: WorkoutsFilterListViewModel, loading: Boolean) {
            viewModel.isLoading = loading
        }
    }
}
