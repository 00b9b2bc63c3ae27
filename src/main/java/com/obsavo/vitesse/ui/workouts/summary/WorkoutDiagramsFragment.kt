/*
 * Shows a workout chart that the user can pan, zoom and tap, and keeps the view model's selected
 * value on the chart entry at the position of `chartContainer`. Setup copies the passed
 * DiagramFields into the view model, styles the chart and registers the fragment as its gesture
 * listener. After the first layout pass it resets the zoom, moves the logo relative to the chart's
 * bottom offset and selects the entry at that position. Every gesture callback repeats the
 * selection, each mode-change event repeats the logo placement after the next draw, and a reset
 * event leaves the screen.
 */
package com.obsavo.vitesse.ui.workouts.summary

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.workout.DiagramFields
import com.obsavo.vitesse.databinding.WorkoutDiagramsBinding
import com.obsavo.vitesse.utils.styleDataSet
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.vitesserunning.R

class WorkoutDiagramsFragment : InjectableDiagramsFragment<WorkoutDiagramsBinding>(), OnChartGestureListener {
    private val viewModel by viewModels<WorkoutDiagramsViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WorkoutDiagramsBinding =
        WorkoutDiagramsBinding.inflate(LayoutInflater.from(container?.context), container, false)

    override fun setupBinding(binding: WorkoutDiagramsBinding, savedInstanceState: Bundle?) {
        // Lets the device sensor choose portrait or landscape while this screen is set up.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // The argument is optional; without "diagramFields" the view model keeps whatever value it
        // already held.
        arguments?.getParcelable<DiagramFields>("diagramFields")?.let {
            viewModel.diagramFields.value = it
        }

        binding.setViewModel(viewModel)

        binding.chart.run {
            styleDataSet(this)
            onChartGestureListener = this@WorkoutDiagramsFragment
        }

        // Waiting for pre-draw means the chart has been measured, so the offsets read in
        // updateBubblePosition are real sizes rather than zero.
        binding.root.doOnPreDraw {
            binding.chart.fitScreen()
            updateBubblePosition()
        }

        // Any emission closes the screen; the emitted value is ignored.
        viewModel.resetEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // cannot touch a stale binding.
        viewModel.modeChangedEvent.observe(
            viewLifecycleOwner,
            ChartDataObserver(binding)
        )
    }

    /**
     * calculateOffsets runs first so offsetBottom matches the current axis layout. The logo's
     * bottom margin is that offset minus half of bubble_size; with offsetBottom 120px and
     * bubble_size 40px the margin is 120 - 20 = 100px. invalidateAll re-evaluates the binding
     * expressions before the entry is re-selected. Does nothing once the binding is null.
     */
    private fun updateBubblePosition() {
        binding?.let {
            it.chart.calculateOffsets()

            val offsetBottom = it.chart.viewPortHandler.offsetBottom()
            val textSize = resources.getDimensionPixelSize(R.dimen.bubble_size) / 2

            val layoutParams = it.logoImage.layoutParams as? ViewGroup.MarginLayoutParams
            // Layout params of any other type are left as they are.
            layoutParams?.bottomMargin = offsetBottom.toInt() - textSize

            it.invalidateAll()
            highlightTouchedEntry()
        }
    }

    /**
     * Queries the chart with x taken relative to unitText and y from chartContainer; with
     * chartContainer at x 300 and unitText at x 40 the lookup uses x 260. The view model is told
     * only when an entry is found, so an empty spot keeps the previous selection.
     */
    private fun highlightTouchedEntry() {
        binding?.let { binding ->
            val chart = binding.chart

            val highlighter = binding.chartContainer
            val x = highlighter.x - binding.unitText.x
            val entry = chart.getEntryByTouchPoint(x, highlighter.y)

            entry?.let {
                viewModel.onValueSelected(it)
            }
        }
    }

    /**
     * All eight gesture callbacks do the same thing: re-select the entry under the marker after
     * the chart was tapped, moved or zoomed.
     */
    override fun onChartDoubleTapped(me: MotionEvent?) {
        highlightTouchedEntry()
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        highlightTouchedEntry()
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        highlightTouchedEntry()
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        highlightTouchedEntry()
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        highlightTouchedEntry()
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        highlightTouchedEntry()
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        highlightTouchedEntry()
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        highlightTouchedEntry()
    }

    /**
     * Waits for the chart's next draw so the offsets reflect the new data. The constructor binding
     * only schedules the callback; updateBubblePosition reads the fragment's own binding.
     */
    private inner class ChartDataObserver(private val binding: WorkoutDiagramsBinding) : Observer<Unit> {
        override fun onChanged(t: Unit?) {
            binding.chart.doOnPreDraw {
                updateBubblePosition()
            }
        }
    }
}
