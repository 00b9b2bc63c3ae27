/*
 * Edits the user's profile by binding the layout to three fragment-scoped view models and turning
 * their events into a date picker, height and weight pickers, alert dialogs or navigation.
 * bindViews, reached through setupBinding, wires the observers and listeners and then hands the
 * view models to the binding. The picked birth date comes back through onDateSet into the profile
 * view model. Names, height, weight and birth date are written to the instance Bundle on save and
 * read back in onCreate under the same keys.
 */
package com.obsavo.vitesse.ui.settings.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.UserProfileBindingBase
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.hideKeyboard
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.openKeyboardFor
import com.obsavo.vitesse.utils.openPicker
import com.obsavo.vitesse.viewmodel.Distance
import com.obsavo.vitesse.viewmodel.Weight
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel
import com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel
import com.vitesserunning.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import javax.inject.Inject
import org.joda.time.DateTime

class UserProfileFragment : DatePickerDialog.OnDateSetListener,
    UserProfileHiltBase<UserProfileBindingBase>() {

    /**
     * Tag under which the birth date picker is added to the parent fragment manager.
     */
    private val datePickerTag: String = "DatePickerDialog"

    private val profileViewModel: UserProfileViewModel by viewModels()
    /**
     * Height and weight view models are shared by the layout and by openPicker, so both work on
     * the same instance.
     */
    private val heightViewModel: HeightViewModel by viewModels()
    private val weightViewModel: WeightViewModel by viewModels()

    override fun setupBinding(binding: UserProfileBindingBase, savedInstanceState: Bundle?) =
        bindViews(binding, savedInstanceState)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UserProfileBindingBase.inflate(LayoutInflater.from(container?.context), container, false)

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var viewModelFactory: AnalyticsTracker

    private fun bindViews(binding: UserProfileBindingBase, savedInstanceState: Bundle?) {
        // A reset event leaves the screen by popping back one destination.
        profileViewModel.resetEvent.observe(viewLifecycleOwner, {
            findNavController().navigateUp()
        })

        // Null alerts are ignored, and no dialog is shown while the fragment has no context.
        profileViewModel.alertEvent.observe(viewLifecycleOwner, { alertValues ->
            alertValues?.let { alert ->
                context?.let {
                    DialogFactory.build(it, alert, companyTheme).show()
                }
            }
        })

        // The picker opens on the stored birth date, and the event's date becomes its latest
        // selectable day.
        profileViewModel.dateOfBirthEvent.observe(viewLifecycleOwner, { event ->
            val calendar = profileViewModel.dateOfBirth
            val dpd =
                DatePickerDialog.newInstance(
                    this@UserProfileFragment,
                    calendar.year,
                    calendar.monthOfYear - 1,
                    calendar.dayOfMonth
                )
            dpd.setMaxDate(event.toGregorianCalendar())
            dpd.showYearPickerFirst(true)

            dpd.show(
                parentFragmentManager,
                datePickerTag
            )
        })

        // Tapping the background area closes the soft keyboard.
        binding.dismissKeyboardArea.setOnClickListener {
            hideKeyboard(it)
        }

        context?.let { context ->
            binding.firstNameInput.apply {
                // Only gaining focus reaches the view model; losing focus does nothing.
                editTxt.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        profileViewModel.onFirstNameClick()
                    }
                }
                // After the field is cleared, the keyboard is reopened on the same field so typing
                // can continue.
                setClearAction { openKeyboardFor(context, editTxt) }
            }

            binding.lastNameInput.apply {
                editTxt.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        profileViewModel.onLastNameClick()
                    }
                }
                setClearAction { openKeyboardFor(context, editTxt) }
            }
        }

        // Passes the current height text and the event's value to the picker; skipped when the
        // fragment has no activity.
        profileViewModel.heightEvent.observe(viewLifecycleOwner, {
            activity?.let { activity ->
                openPicker(
                    activity,
                    heightViewModel,
                    profileViewModel.getHeightText(),
                    it
                )
            }
        })

        profileViewModel.weightEvent.observe(viewLifecycleOwner, {
            activity?.let { activity ->
                openPicker(
                    activity,
                    weightViewModel,
                    profileViewModel.getWeightText(),
                    it
                )
            }
        })

        // The dismiss event leads to the change-password screen; navigateSafe is given this
        // screen's id as the expected current destination.
        profileViewModel.dismissEvent.observe(viewLifecycleOwner, {
            navigateSafe(
                this,
                R.id.userProfileFragment,
                R.id.action_userProfileFragment_to_changePasswordFragment
            )
        })

        profileViewModel.goalTimeEvent.observe(viewLifecycleOwner, {
            navigateSafe(
                this,
                R.id.userProfileFragment,
                R.id.action_userProfileFragment_to_goalTimeFragment
            )
        })

        // The view models are bound after all observers are in place.
        binding.viewModel = profileViewModel
        binding.setWeightViewModel(weightViewModel)
        binding.setHeightViewModel(heightViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on recreation; the keys must match those written in onSaveInstanceState.
        savedInstanceState?.run {
            profileViewModel.firstName.set(getString("firstName"))
            profileViewModel.lastName.set(getString("lastName"))
            // Height and weight are stored as plain doubles in kilograms and meters and are
            // wrapped again here.
            profileViewModel.weight = Weight(getDouble("weight"))
            profileViewModel.height = Distance(getDouble("height"))
            // Saved as ISO 8601, which no locale change between saving and restoring affects.
            profileViewModel.dateOfBirth =
                DateTime.parse(
                    getString("date")
                )
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("firstName", profileViewModel.firstName.get())
        outState.putString("lastName", profileViewModel.lastName.get())
        outState.putDouble("height", profileViewModel.height.meters)
        outState.putDouble("weight", profileViewModel.weight.kilograms)
        outState.putString("date", profileViewModel.dateOfBirth.toString())
    }

    /**
     * Starts from the current moment, so the time of day and zone stay as they are. Month 0 from
     * the picker becomes January (1).
     */
    override fun onDateSet(datePicker: DatePickerDialog?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, Joda's is one-based
        profileViewModel.dateOfBirth =
            DateTime()
                .withYear(year)
                .withMonthOfYear(month + 1)
                .withDayOfMonth(day)
    }
}
