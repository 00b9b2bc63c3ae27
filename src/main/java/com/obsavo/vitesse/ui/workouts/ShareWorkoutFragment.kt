/*
 * Fills the share view model from the fragment arguments, gives the pager an adapter over it and
 * the route image, and answers the view model's events. Share and save take the template view on
 * screen, with save going through a storage permission check; picking an own image opens the
 * gallery; alerts show themed dialogs. A picked image comes back in onActivityResult as imagePath,
 * and a save result becomes an alert.
 */
package com.obsavo.vitesse.ui.workouts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.databinding.ShareWorkoutSummaryBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.ui.workouts.summary.ShareWorkoutAdapter
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ImageSharer
import com.obsavo.vitesse.utils.ScreenshotSaver
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the share templates of a finished run (route map, default, own image) in a pager; the
 * page on screen is saved to the gallery or handed to the share sheet. The summary comes in the
 * "workoutSummary" argument, the route image in "shareUri".
 */
class ShareWorkoutFragment : BaseShareWorkoutFragment<ShareWorkoutSummaryBinding>() {

    private val viewModel: ShareWorkoutViewModel by viewModels()

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var saveTemplateCreator: ScreenshotSaver

    @Inject
    lateinit var shareTemplateCreator: ImageSharer

    private val disposables = CompositeDisposable()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShareWorkoutSummaryBinding =
        ShareWorkoutSummaryBinding.inflate(LayoutInflater.from(container?.context), container, false)

    override fun setupBinding(binding: ShareWorkoutSummaryBinding, savedInstanceState: Bundle?) {
        // Without a "workoutSummary" argument the view model keeps whatever summary it had.
        arguments?.getParcelable<WorkoutSummaryFields>("workoutSummary")?.let {
            viewModel.workoutSummary.value = it
        }
        binding.setViewModel(viewModel)
        // The view's lifecycle owner lets the layout's LiveData expressions update and stops them
        // with the view.
        binding.lifecycleOwner = viewLifecycleOwner

        // The route image is null when "shareUri" is missing, and the adapter receives it as is.
        binding.pager.adapter = ShareWorkoutAdapter(viewModel, arguments?.getParcelable<Uri>("shareUri"))
        TabLayoutMediator(binding.tabs, binding.pager) { _, _ -> }.attach()

        viewModel.resetEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
        viewModel.shareButtonEvent.observe(viewLifecycleOwner, Observer {
            // Nothing is shared or saved while no template view is found.
            currentTemplate(binding)?.let { shareTemplateCreator.shareView(it, this) }
        })
        viewModel.saveButtonEvent.observe(viewLifecycleOwner, Observer {
            currentTemplate(binding)?.let { ShareWorkoutPermissionsKt.saveImageWithPermissionCheck(this, it) }
        })
        // The own-image template asks for a picture from the gallery.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST)
        })
        // context?.let skips the dialog when the fragment is not attached.
        viewModel.alertDialogEvent.observe(viewLifecycleOwner, Observer { values ->
            context?.let { DialogFactory.createDialog(it, values, companyTheme).show() }
        })
    }

    /**
     * The template on the pager's current page, or null before it is laid out.
     */
    private fun currentTemplate(binding: ShareWorkoutSummaryBinding): View? =
        (binding.pager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(binding.pager.currentItem)?.itemView

    fun saveImageToGallery(view: View) {
        // Success and failure each become an alert through showAlertDialog, and the subscription
        // lasts until the view is destroyed.
        disposables.add(saveTemplateCreator.saveScreenshot(view, this).subscribe({
            viewModel.showAlertDialog(AlertDialogValues(getString(R.string.share_saved_title), getString(R.string.share_saved_message)))
        }, {
            viewModel.showAlertDialog(AlertDialogValues(getString(R.string.share_save_error_title), getString(R.string.share_save_error_message)))
        }))
    }

    fun showDeclinedStorageInfo() {
        viewModel.showAlertDialog(AlertDialogValues(getString(R.string.share_storage_permission_title), getString(R.string.share_storage_permission_message)))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first, then the request code and grant results go to the storage permission
        // handling.
        ShareWorkoutPermissionsKt.onStoragePermissionResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only an accepted pick with a content URI changes imagePath; a cancel keeps the
            // previous image.
            data?.data?.let { viewModel.imagePath = it.toString() }
        }
    }

    override fun onDestroyView() {
        // Uses clear, not dispose, so a recreated view can add new save subscriptions.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the gallery pick apart from other results.
         */
        private const val PICK_IMAGE_REQUEST = 5
    }
}
