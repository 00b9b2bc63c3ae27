/*
 * Shows event images in a translucent full-screen dialog whose photo view animates in and out as a
 * shared element using the platform move transition. onCreate builds an EventDetailsViewModel2
 * from the images navigation argument. onCreateView binds that model to the layout and tags the
 * photo view for the transition. onViewCreated dismisses the dialog whenever the model's
 * closeEvent emits.
 */
package com.obsavo.vitesse.ui.events.details

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.databinding.EventDetailsBinding
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullScreenImageDialogFragment : HiltFullScreenImageDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: EventDetailsBinding? = null
    private val args: FullScreenImageDialogFragmentArgs by navArgs()

    private lateinit var viewModel: EventDetailsViewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        // Enter and return use the same move transition, so the photo animates symmetrically when
        // opening and closing.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        sharedElementReturnTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        // Built in onCreate so it already exists when onCreateView binds it to the layout.
        viewModel = EventDetailsViewModel2(args.images)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_full_screen_images,
            container,
            false
        )
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FullScreenImageDialogFragment.viewModel)
            // This name must match the transition name on the originating view, or the
            // shared-element move has nothing to pair with.
            ViewCompat.setTransitionName(photoView, "eventMap")
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // dismiss is never called on a dead view.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
