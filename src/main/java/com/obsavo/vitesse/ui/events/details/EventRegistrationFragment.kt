/*
 * Navigation arguments seed the registration view model, the layout is bound to it, and from then
 * on the fragment only reacts to its LiveData. A client secret opens the payment sheet, success
 * sets the shared flag and goes to the events list, cancel and back go up, and the date and
 * location requests open a picker or fill in city and country. Spinner choices are written
 * straight into the view model, and location subscriptions live in disposables until the view is
 * destroyed.
 */
package com.obsavo.vitesse.ui.events.details

import android.app.DatePickerDialog
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.api.stripe.RunningEventParticipantClothingSize
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentEventRegistrationBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AppExtensionsKt.navigateSafeWithDirections
import com.obsavo.vitesse.utils.LocationTracker
import com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel
import com.obsavo.vitesse.viewmodel.ticket.LoadingFlagViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Registration form for the ticket chosen on the event details screen: the participant's data,
 * the referral code of a private event and the shirt size where the event hands out shirts. A
 * ticket with a price continues to the payment sheet; a free one is registered at once.
 */
@AndroidEntryPoint
class EventRegistrationFragment : HiltEventRegistrationFragment<FragmentEventRegistrationBinding>() {

    private val viewModel: EventRegistrationViewModel by viewModels()

    /**
     * Activity-scoped, as on the details screen, so the events list opens on "My events" after a
     * registration.
     */
    private val purchaseViewModel: LoadingFlagViewModel by activityViewModels()

    private val args: EventRegistrationFragmentArgs by navArgs()

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var companyTheme: CompanyTheme

    private val disposables = CompositeDisposable()

    /**
     * Inflates with an AnimationBindingFactory as the data-binding component, and each inflation
     * gets its own new AnimationStateManager.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventRegistrationBinding =
        FragmentEventRegistrationBinding.inflate(
            LayoutInflater.from(container?.context), container, false, AnimationBindingFactory(AnimationStateManager())
        )

    override fun setupBinding(binding: FragmentEventRegistrationBinding, savedInstanceState: Bundle?) {
        // The view model is filled from the arguments before setEventRegistrationViewModel, so the
        // layout's first bind already sees the event, ticket, privacy, shirt and payment state.
        viewModel.eventId = args.eventId
        viewModel.sessionId = args.ticketId
        viewModel.isPrivate.value = args.isPrivate
        viewModel.clothingRequired.value = args.hasShirts
        // For example, a price of 0 gives false and a price of 15 gives true.
        viewModel.isPaymentRequired.value = args.price > 0
        binding.setEventRegistrationViewModel(viewModel)

        bindChoices(binding)

        // Each new client secret opens the payment bottom sheet with that secret and the price
        // formatted from the arguments. navigateSafeWithDirections also receives this fragment's
        // destination id.
        viewModel.clientSecret.observe(viewLifecycleOwner) { secret ->
            navigateSafeWithDirections(
                this,
                R.id.eventRegistrationFragment,
                EventRegistrationFragmentDirections.Companion.actionToPaymentBottomSheet(secret, formattedPrice()),
                null as NavOptions?
            )
        }

        viewModel.alerts.observe(viewLifecycleOwner) {
            DialogFactory.build(requireContext(), it, companyTheme).show()
        }

        viewModel.successNavigation.observe(viewLifecycleOwner) {
            // Set before navigating so the events list reads it when it is shown again.
            purchaseViewModel.flag = true
            findNavController().navigate(R.id.action_eventRegistrationFragment_to_eventsFragment)
        }

        // Cancel and back both pop a single destination.
        viewModel.cancelRequest.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.backNavigation.observe(viewLifecycleOwner) { findNavController().navigateUp() }

        // DatePickerDialog counts months from 0 while Joda counts from 1. A March birth date opens
        // the picker at month 2, and picking month 2 stores March again, at midnight.
        viewModel.birthDateSelected.observe(viewLifecycleOwner) { date ->
            DatePickerDialog(requireContext(), { _, year, month, day ->
                viewModel.birthDate.value = DateTime(year, month + 1, day, 0, 0)
            }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
        }

        // The location row asks for the device's last location and fills city and country from it.
        viewModel.dismissRequest.observe(viewLifecycleOwner) {
            // Geocoder is asked for at most one address. A null or empty result leaves city and
            // country as they were, and a missing locality or country name is stored as an empty
            // string.
            locationTracker.lastLocation
                .subscribe { location ->
                    Geocoder(requireContext(), Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()
                        ?.let { address ->
                            viewModel.city.value = address.locality ?: ""
                            viewModel.country.value = address.countryName ?: ""
                        }
                }
                .addTo(disposables)
        }
    }

    /**
     * The gender starts from the profile; the shirt sizes are shown only when the event has shirts.
     */
    private fun bindChoices(binding: FragmentEventRegistrationBinding) {
        // The view named countrySpinner lists the Gender constants. Its position equals the enum
        // ordinal because the adapter shows values() in declaration order, so ordinal 1 selects
        // the second entry and position 1 maps back to the same constant.
        with(binding.countrySpinner) {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, Gender.values())
            setSelection(viewModel.gender.ordinal)
            onItemSelectedListener = SelectionListener { viewModel.gender = Gender.values()[it] }
        }
        // The view named genderSpinner lists the clothing sizes. One values() array serves both
        // the adapter and the lookup, so positions and sizes stay aligned.
        with(binding.genderSpinner) {
            val sizes = RunningEventParticipantClothingSize.values()
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, sizes)
            setSelection(viewModel.clothingSize.ordinal)
            onItemSelectedListener = SelectionListener { viewModel.clothingSize = sizes[it] }
        }
    }

    /**
     * Formats in the device's default locale with the argument's currency code. For example, a
     * price of 12 with code EUR under a German locale gives 12,00 €. An unknown code makes
     * Currency.getInstance throw.
     */
    private fun formattedPrice(): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(args.currency) }
            .format(args.price)

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same CompositeDisposable still accepts location
        // subscriptions when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    private class SelectionListener(private val onSelected: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

        /**
         * When nothing is selected, the view model keeps its last value.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
