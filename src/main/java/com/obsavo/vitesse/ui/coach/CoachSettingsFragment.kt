/*
 * Lets the user pick weekly training days and times for a coach plan on a fragment screen. Seven
 * checkboxes each map to a WeekDay and write a colour into a LiveData on the settings view model.
 * They share the view model's trainingDays collection with its trainingDaysEvent observer. Save,
 * delete and error events wait for the shared AnimationStateManager to report that animations have
 * stopped before they navigate or show a dialog. Picker events open a category picker or a
 * bottom-sheet hour and minute picker.
 */
package com.obsavo.vitesse.ui.coach

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.CoachSettingsBinding
import com.obsavo.vitesse.databinding.UnlabeledTimePickerBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.configurePicker
import com.obsavo.vitesse.utils.doNothingOnBackPressed
import com.obsavo.vitesse.utils.getName
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.openPicker
import com.obsavo.vitesse.utils.parseIntNumber
import com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel
import com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel
import com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel
import com.obsavo.vitesse.viewmodel.coach.WeekDay
import com.obsavo.vitesse.viewmodel.coach.WeekDay.FRIDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.MONDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.SATURDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.SUNDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.THURSDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.TUESDAY
import com.obsavo.vitesse.viewmodel.coach.WeekDay.WEDNESDAY
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.joda.time.LocalTime

class CoachSettingsFragment : HiltCoachSettingsBaseFragment<CoachSettingsBinding>() {

    @Inject
    lateinit var companyTheme: CompanyTheme

    private val settingsViewModel by viewModels<CoachSettingsViewModel>()

    private val categoryPickerViewModel by viewModels<CoachCategoryPickerViewModel>()

    private val timePickerViewModel by viewModels<UnlabeledTimePickerViewModel>()

    /**
     * Supplies the training plan type that is copied into the settings view model when the binding
     * is set up.
     */
    private val navArgs: CoachSettingsFragmentArgs by navArgs()

    /**
     * This one instance goes to the binding component in createBinding and is queried by every
     * whenAnimationStops call, so both use the same animation state.
     */
    private val animationManager = AnimationStateManager()

    /**
     * Holds the animation-wait subscriptions made while the view exists. It is cleared, not
     * disposed, so it stays usable if the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoachSettingsBinding {
        // The AnimationBindingFactory built around animationManager is the data binding component
        // for this layout.
        return CoachSettingsBinding.inflate(LayoutInflater.from(context), container, false, AnimationBindingFactory(animationManager))
    }

    @SuppressLint("CheckResult")
    override fun setupBinding(binding: CoachSettingsBinding, savedInstanceState: Bundle?) = with(binding) {

        // Set before anything else so later dialogEvent handling can read a plan type name from
        // it.
        settingsViewModel.trainingPlanType.value = navArgs.trainingPlanType

        // Checks the box for each day the view model sends. Because the checkbox listener fires,
        // each day also goes through selectDay.
        settingsViewModel.trainingDaysEvent.observe(viewLifecycleOwner) { days ->
            days.forEach { checkDay(it) }
        }

        includedLayoutTwo.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.primaryColor, MONDAY)
        }

        includedLayoutSeven.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.secondaryColor, TUESDAY)
        }

        includedLayoutEight.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.tertiaryColor, WEDNESDAY)
        }

        includedLayoutFive.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.quaternaryColor, THURSDAY)
        }

        includedLayoutOne.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.dayColor, FRIDAY)
        }

        includedLayoutThree.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.dayTextColor, SATURDAY)
        }

        includedLayoutFour.daysCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectDay(isChecked, settingsViewModel.timeColor, SUNDAY)
        }

        settingsViewModel.deleteEvent.observe(viewLifecycleOwner) {
            // The subscription waits for the current animation to end, so navigation never cuts a
            // running animation short.
            animationManager.whenAnimationStops().subscribe { navigateSafe(R.id.coachSettingsFragment, R.id.action_coachSettingsFragment_to_coachFragment) }.addTo(viewDisposables)
        }

        settingsViewModel.saveEvent.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe { findNavController().navigateUp() }.addTo(viewDisposables)
        }

        // A null alert still waits for the animation but shows nothing.
        settingsViewModel.errorEvent.observe(viewLifecycleOwner) { alert ->
            animationManager.whenAnimationStops().subscribe { alert?.let { DialogFactory.build(requireContext(), it, companyTheme).show() } }.addTo(viewDisposables)
        }

        settingsViewModel.dialogEvent.observe(viewLifecycleOwner) { setData ->
            settingsViewModel.trainingPlanType.value?.getName()?.let {
                activity?.openPicker(categoryPickerViewModel, it, setData)
            }
        }

        settingsViewModel.timePickerEvent.observe(viewLifecycleOwner) { timerValues ->
            showTimePicker(timerValues.callback, timePickerViewModel, timerValues.positions)
        }

        doNothingOnBackPressed()
        // Assigned after all observers and listeners are in place, so the layout binds to the same
        // view model whose events are handled above.
        this.viewModel = settingsViewModel
    }

    override fun onDestroyView() {
        // Disposes pending animation waits so their navigation or dialog callbacks cannot run
        // against a destroyed view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Example: with 3 days selected, unchecking is refused and the box is re-checked. That fires
     * this listener again with isChecked true, which runs the else branch. With 4 days, the
     * uncheck goes through and leaves 3.
     */
    private fun selectDay(isChecked: Boolean, dayColor: MutableLiveData<Int>, day: WeekDay) {
        // A day may not be unchecked while only three or fewer training days are selected
        if (!isChecked && settingsViewModel.trainingDays.size <= 3) {
            checkDay(day)
        } else {
            updateSelectedDays(isChecked, day)
            dayColor.value = getDayColor(isChecked)
        }
    }

    private fun getDayColor(checked: Boolean): Int {
        // Checked days use the shark colour and unchecked days use primaryGrey. The resource id is
        // resolved to a colour int before it is stored in the LiveData.
        val color = if (checked) R.color.shark else R.color.primaryGrey
        return ContextCompat.getColor(requireContext(), color)
    }

    private fun updateSelectedDays(checked: Boolean, dayCode: WeekDay) {
        if (checked) settingsViewModel.trainingDays.add(dayCode)
        else settingsViewModel.trainingDays.remove(dayCode)
        // The shared collection is written back into trainingDaysState so that observers of the
        // state receive the change.
        settingsViewModel.trainingDaysState.value = settingsViewModel.trainingDays
    }

    /**
     * Does nothing once the view binding is null. It only ever sets boxes to checked, never
     * unchecked.
     */
    private fun checkDay(day: WeekDay) = binding?.let { binding ->
        when (day) {
            MONDAY -> binding.includedLayoutTwo.daysCheckbox.isChecked = true
            TUESDAY -> binding.includedLayoutSeven.daysCheckbox.isChecked = true
            WEDNESDAY -> binding.includedLayoutEight.daysCheckbox.isChecked = true
            THURSDAY -> binding.includedLayoutFive.daysCheckbox.isChecked = true
            FRIDAY -> binding.includedLayoutOne.daysCheckbox.isChecked = true
            SATURDAY -> binding.includedLayoutThree.daysCheckbox.isChecked = true
            SUNDAY -> binding.includedLayoutFour.daysCheckbox.isChecked = true
            else -> Unit
        }
    }

    /**
     * Returns null without showing anything when the fragment has no activity.
     */
    private fun showTimePicker(callback: (LocalTime) -> Unit, viewModel: UnlabeledTimePickerViewModel, positions: Pair<Int, Int>) = activity?.let { activity ->
        val dialog = BottomSheetDialog(activity)
        val (hour, minute) = positions
        val root = UnlabeledTimePickerBinding.inflate(layoutInflater, null, false)
        // Preselects the incoming pair, for example (7, 30) starts the pickers at hour 7 and
        // minute 30.
        viewModel.setSelectedTime(hour, minute)
        root.viewModel = viewModel
        dialog.setContentView(root.root)
        val hPicker = root.firstItem.wpOnboarding
        hPicker.configurePicker(viewModel.hoursPicker)
        val mPicker = root.secondItem.wpOnboarding
        mPicker.configurePicker(viewModel.minutesPicker)
        // subtitleView confirms the choice. It builds the time from the wheels' current items,
        // stores them back into the picker view models, hands the time to the caller and closes
        // the sheet. Joda's LocalTime throws if the parsed hour is outside 0–23 or the minute
        // outside 0–59.
        root.subtitleView.setOnClickListener {
            val hours = hPicker.currentItem.parseIntNumber()
            val minutes = mPicker.currentItem.parseIntNumber()
            val localTime = LocalTime(hours, minutes)
            viewModel.hoursPicker.onValueChanged(hPicker.currentItem)
            viewModel.minutesPicker.onValueChanged(mPicker.currentItem)
            callback.invoke(localTime)
            dialog.dismiss()
        }
        // titleView closes the sheet without calling the callback, so the previous time stays.
        root.titleView.setOnClickListener {
            dialog.dismiss()
        }
        // Outside taps and back presses cannot dismiss the sheet, so the subtitle and title views
        // are the only ways to close it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
