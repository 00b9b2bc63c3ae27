/*
 * Data-binding adapters and view extensions that turn bound values into Android view state: styled
 * text spans, visibility and alpha, backgrounds and tints, Picasso image loads, MPAndroidChart
 * line data, and progress animations. State that must survive a rebind is kept on the views
 * themselves, in tags that hold the last text watcher or progress animator, so a new bind can
 * replace, cancel or chain onto the previous one. Two-way bindings follow the data-binding
 * contract. A setter writes the value, a listener adapter calls InverseBindingListener.onChange
 * when the view changes, and an inverse adapter reads the value back. The plain functions at the
 * end forward to these adapters under other names.
 */
@file:JvmName("BindingAdapters")

package com.obsavo.vitesse.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.emoji.widget.EmojiTextView
import com.obsavo.vitesse.api.history.response.SplitEvaluationType
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.workout.GraphPoint
import com.obsavo.vitesse.data.workout.SplitChart
import com.obsavo.vitesse.data.workout.StageInterval
import com.obsavo.vitesse.data.workout.WorkoutDestination
import com.obsavo.vitesse.data.workout.WorkoutSplit
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.ui.view.AppEditText
import com.obsavo.vitesse.ui.view.CustomBarChart
import com.obsavo.vitesse.ui.view.CustomConstraintLayout
import com.obsavo.vitesse.ui.view.DetailLineChart
import com.obsavo.vitesse.ui.view.GradientSeekBar
import com.obsavo.vitesse.ui.view.RoundedBackgroundSpan
import com.obsavo.vitesse.utils.CustomTypefaceSpan
import com.obsavo.vitesse.utils.IntensityMetric
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.StyledTextBuilder
import com.obsavo.vitesse.utils.stageColorRes
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.vitesserunning.R
import kotlin.math.max
import kotlin.math.min
import org.joda.time.DateTime

/**
 * Uses INVISIBLE rather than GONE, so the view keeps its layout space while hidden.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Styles numbers and units differently in the same string. Each regex is applied twice, and each
 * pass attaches a different span to the same matches, so a number gets both the heavy typeface and
 * a digit text appearance. A null text clears the view.
 */
fun TextView.setFormattedText(text: String?, currentScreen: WorkoutDestination) {
    val boldTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.sf_heavy), Typeface.NORMAL)
    val regularTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.sf_regular), Typeface.NORMAL)

    val diagramNumberRegex = "([0-9.,-K]+)"

    this.text = text?.let {
        StyledTextBuilder(it).apply {
            applyRegexSpan(diagramNumberRegex) { CustomTypefaceSpan(boldTypeface) }
            applyRegexSpan(diagramNumberRegex) {
                // Share and history screens get the share styles. Every other destination gets the
                // summary-detail styles.
                when (currentScreen) {
                    WorkoutDestination.SHARE_WORKOUT, WorkoutDestination.HISTORY -> TextAppearanceSpan(context, R.style.ShareWorkoutTextSpanDigits)
                    else -> TextAppearanceSpan(context, R.style.SummaryDetailTextSpanDigits)
                }
            }
            // Runs of lowercase letters and the listed punctuation are treated as units and get
            // the regular typeface plus a unit text appearance.
            applyRegexSpan("([a-z\\/<`'\\\\\"]+)") { CustomTypefaceSpan(regularTypeface) }
            applyRegexSpan("([a-z\\/<`'\\\\\"]+)") {
                when (currentScreen) {
                    WorkoutDestination.SHARE_WORKOUT, WorkoutDestination.HISTORY -> TextAppearanceSpan(context, R.style.ShareWorkoutTextSpanUnits)
                    else -> TextAppearanceSpan(context, R.style.SummaryDetailTextSpanUnits)
                }
            }
        }
    }
}

@BindingAdapter("tags", "tagColor", "textColor")
fun TextView.setTags(tags: List<String>?, tagColor: Int, textColor: Int) {
    // Starts from an empty builder, so a null or empty list leaves the view with empty text and
    // clears any earlier tags.
    val builder = StyledTextBuilder("")
    // Each tag is appended with its own RoundedBackgroundSpan. The span is sized from the view's
    // current text size and from the tag padding dimensions.
    tags?.forEach { tag ->
        builder.appendSpan(tag, RoundedBackgroundSpan(
                tagColor,
                textColor,
                this.textSize,
                resources.getDimension(R.dimen.tagsPaddingY),
                resources.getDimension(R.dimen.tagsPaddingX)
                ))
    }
    text = builder
}

@SuppressLint("SetTextI18n")
@BindingAdapter("relativeSizeText")
fun TextView.setRelativeSizeText(text: String?) {
    // Every run of digits gets three spans: 1.5 times the size, the "sf_font" family, and bold.
    // For example, in "12 km" only "12" is enlarged. A null text clears the view.
    this.text = text?.let {
        StyledTextBuilder(it).apply {
            applyRegexSpan("\\d+") { RelativeSizeSpan(1.5f) }
            applyRegexSpan("\\d+") { TypefaceSpan("sf_font") }
            applyRegexSpan("\\d+") { StyleSpan(Typeface.BOLD) }
        }
    }
}

@BindingAdapter("backgroundResource")
fun View.setBackgroundResourceId(resourceId: Int?) {
    // A null id leaves the current background unchanged.
    resourceId?.let { this.setBackgroundResource(it) }
}

@BindingAdapter("backgroundTint")
fun View.setBackgroundTint(resource: Int) = this.setColorBackground(resource)

@BindingAdapter("backgroundTint")
fun View.setBackgroundColorValue(color: Int) = this.setBackgroundColor(color)

@BindingAdapter("backgroundTint", "imageResource")
fun View.bindSelectableBackground(currentDiagram: IntensityMetric, diagram: IntensityMetric, active: Drawable, backgroundColor: Int) {
    if (currentDiagram != diagram) {
        this.alpha = 0.5f
        this.setBackgroundColor(backgroundColor)
    } else {
        this.background = active
        this.alpha = 1.0f
    }
}

@BindingAdapter("selectableBackground")
fun CustomConstraintLayout.setSelectedBackground(isSelected: Boolean) {
    this.setSelectedBackground(isSelected)
}

fun View.setColorBackground(color: Int) {
    // Tints the existing background drawable in place with SRC_OVER. The view must already have a
    // background.
    this.background.setColorFilter(color, PorterDuff.Mode.SRC_OVER)
}

@SuppressLint("SetTextI18n")
@BindingAdapter("imageUrl")
fun ImageView.loadImage(imageUrl: String?) {
    // A null or empty URL skips the load, so whatever image the view already shows stays.
    if (!imageUrl.isNullOrEmpty()) Picasso.get().load(imageUrl)
            .into(this)
}

@BindingAdapter("imageUrlReset")
fun ImageView.loadImageResetCache(imageUrl: String?) {
    // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache for this request, so an image
    // replaced at the same URL is fetched again.
    if (!imageUrl.isNullOrEmpty()) Picasso.get().load(imageUrl)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(this)
}

@BindingAdapter("imageUrlNoCache")
fun ImageView.loadImageNoCache(imageUrl: String?) {
    // Adds NetworkPolicy.NO_CACHE, which also bypasses the HTTP disk cache, so the bytes come from
    // the network.
    if (!imageUrl.isNullOrEmpty()) Picasso.get().load(imageUrl)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(this)
}

@BindingAdapter("imageUri")
fun setImageUri(imageView: ImageView?, uri: String?) {
    // Does nothing when either the view or the URI is null.
    uri?.let {
        imageView?.setImageURI(Uri.parse(uri))
    }
}

fun setImageResourceId(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("goneUnless")
fun setVisibleOrGone(view: View, goneCondition: Boolean) {
    // True means VISIBLE and false means GONE, whatever the parameter name suggests.
    view.visibility = if (goneCondition) View.VISIBLE else View.GONE
}

@BindingAdapter("alphaForState")
fun View.setAlphaForState(isEnabled: Boolean) {
    // A false value dims the view to 30% opacity. The view stays clickable, because only alpha
    // changes.
    alpha = if (isEnabled) 1f else 0.3f
}

@BindingAdapter("themedIcon", "inactiveIcon", "activeIcon", "currentTheme")
fun setThemedIcon(icon: ImageView, inactiveIcon: Drawable, activeIcon: Drawable, selected: Boolean, currentTheme: CompanyTheme) {
    // A selected icon shows the active drawable tinted with the theme's secondary color. An
    // unselected one shows the inactive drawable with color 0.
    val colorFilter = if (selected) {
        icon.setImageDrawable(activeIcon)
        currentTheme.secondaryColor
    } else {
        icon.setImageDrawable(inactiveIcon)
        0
    }

    // setColorFilter(int) uses SRC_ATOP. A fully transparent color 0 leaves the pixels unchanged,
    // which cancels the tint from an earlier selected state.
    icon.setColorFilter(colorFilter)
}

@BindingAdapter("app:textChange")
fun bindTextWatcher(editText: AppEditText, listener: InverseBindingListener) {
    val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Notifies data binding only after the edit is applied, so the inverse adapter reads the
        // final text.
        override fun afterTextChanged(s: Editable) {
            listener.onChange()
        }
    }

    // ListenerUtil stores the new watcher in the view tag R.id.textWatcher and returns the one
    // stored before. Removing that old watcher stops each rebind from adding another watcher and
    // firing onChange several times.
    val oldTextWatcher = ListenerUtil.trackListener(editText, textWatcher, R.id.textWatcher)

    if (oldTextWatcher != null) {
        editText.editText.removeTextChangedListener(oldTextWatcher)
    }

    editText.editText.addTextChangedListener(textWatcher)
}

@BindingAdapter("editTextEnabled")
fun setEditTextEnabled(editText: AppEditText, isEnabled: Boolean) {
    editText.editText.isEnabled = isEnabled
}

@BindingAdapter("editTextValue")
fun setEditTextValue(editText: AppEditText, text: String) {
    // Skips equal text. Setting it again would fire the watcher, call onChange, and write the same
    // value back in a loop, and it would also reset the cursor.
    if (editText.editText.text.toString() != text) {
        editText.text = text
    }
}

/**
 * Read when app:textChange fires, giving data binding the current text for app:editTextValue.
 */
@InverseBindingAdapter(attribute = "app:editTextValue", event = "app:textChange")
fun getEditTextValue(editText: AppEditText): String = editText.text

@BindingAdapter("chartData")
fun setChartData(barChart: CustomBarChart, entries: List<SplitChart>?, workoutSplit: WorkoutSplit?) {
    // Null or empty split lists leave the chart as it was.
    if (entries.isNullOrEmpty()) return
    val lineDataSet: MutableList<ILineDataSet> = mutableListOf()
    val maxIntervalValue = entries.maxBy { it.graphPoint.yCoordinate }?.graphPoint?.yCoordinate ?: 0f
    // The sum of all split widths sets the scale for the spacing rules. Each gap is 0.3% of that
    // total, and each segment is at least 3% and at most 40% of it.
    val totalXCoordinates = entries.map { it.graphPoint.xCoordinate.toDouble() }.sum().toFloat()
    val margin = totalXCoordinates * 0.003f
    val double5pc = totalXCoordinates * 0.03f
    val doubleXCoordinates = totalXCoordinates * 0.4f
    var startEntry = Entry(0f, barChart.viewPortHandler.contentBottom())
    // Each split is drawn as a flat filled segment, plus a single icon entry at its middle
    entries.forEachIndexed { _, value ->
        val stageEntries: MutableList<Entry> = mutableListOf()
        // Segments are laid out left to right. Each begins one gap after the previous end. Example
        // with widths 10, 50 and 40 (total 100): the first runs from 0.3 to 10.3, the second from
        // 10.6 to 50.6 (capped from 60.6), and the third from 50.9 to 90.9.
        val start = Entry(startEntry.x + margin, value.graphPoint.yCoordinate)
        val endX = startEntry.x + margin + max(value.graphPoint.xCoordinate, double5pc)
        val end = Entry(min(endX, startEntry.x + margin + doubleXCoordinates), value.graphPoint.yCoordinate)
        stageEntries.add(start)
        stageEntries.add(end)
        // Only x of startEntry matters from here on. It carries the running end position into the
        // next split.
        startEntry = end
        val lineDataSet1 = LineDataSet(stageEntries, "")
        // The split whose id matches the given workoutSplit gets the columbiaBlue fill. Others get
        // paleCyan. Both are color resources, which getDrawable returns as color drawables.
        val color = if (value.id == workoutSplit?.id) R.color.columbiaBlue else R.color.paleCyan
        val drawable = ContextCompat.getDrawable(barChart.context, color)
        lineDataSet1.fillDrawable = drawable
        lineDataSet1.lineWidth = 2f
        lineDataSet1.color = ContextCompat.getColor(barChart.context, value.type.stageColorRes())
        lineDataSet1.setDrawCircles(false)
        lineDataSet1.setDrawHighlightIndicators(false)
        lineDataSet1.setDrawFilled(true)
        lineDataSet1.setDrawValues(false)

        lineDataSet.add(lineDataSet1)
        val iconEntries: MutableList<Entry> = mutableListOf()
        // A second one-point data set sits at the segment's horizontal middle and carries the
        // timer drawable as its icon.
        iconEntries.add(Entry(start.x + (end.x - start.x) / 2, value.graphPoint.yCoordinate, ContextCompat.getDrawable(barChart.context, R.drawable.ic_timer_black)))
        val iconLineDataSet = LineDataSet(iconEntries, "")
        iconLineDataSet.setDrawCircles(false)
        iconLineDataSet.setDrawValues(false)
        // The icon is shown only for splits whose tip type is not OK.
        iconLineDataSet.setDrawIcons(value.tipType != SplitEvaluationType.OK)
        iconLineDataSet.setDrawHighlightIndicators(false)
        // Moves the icon from the segment's height down to the middle of the bar, in dp
        iconLineDataSet.iconsOffset = MPPointF(0f, (end.y / maxIntervalValue * barChart.viewPortHandler.contentBottom() / 2) / barChart.context.resources.displayMetrics.density - 12f)
        lineDataSet.add(iconLineDataSet)

    }
    // Hands the chart the x where the last segment ends, with y 0.
    barChart.setLastEntry(Entry(startEntry.x, 0f))
    barChart.data = LineData(lineDataSet)
    barChart.setGraphPoints(entries)
    barChart.data.notifyDataChanged()
    // The axis reaches at least the width total, and further when the chart's own maximum,
    // computed from the data just set, is larger because of gaps and minimum widths.
    barChart.xAxis.axisMaximum = max(barChart.xChartMax, totalXCoordinates)
    // Truncates yMin and subtracts one, never going below 0. For example, 3.7 gives 2, and 0.5
    // gives 0.
    barChart.axisLeft.axisMinimum = max(0f, barChart.yMin.toInt() - 1f)
    barChart.notifyDataSetChanged()
    barChart.invalidate()
}

@BindingAdapter("graphPointValues")
fun setGraphPointValues(lineChart: LineChart, values: List<GraphPoint>) =
        with(lineChart) {
            // An empty list leaves the existing chart data untouched.
            if (values.isEmpty()) return
            val entries = ArrayList<Entry>(values.size)
            values.forEach { graphPoint ->
                entries.add(Entry(graphPoint.xCoordinate, graphPoint.yCoordinate))
            }

            // Replaces the values of the first data set when one exists, so styling already
            // applied to that set is kept. Otherwise a fresh unstyled set is created.
            if (data != null && data.dataSetCount > 0) {
                val dataset = data.getDataSetByIndex(0) as LineDataSet
                dataset.values = entries
            } else {
                val dataset = LineDataSet(entries, "")
                data = LineData(dataset)
            }
            // A DetailLineChart also gets the final point as its last entry.
            if (this is DetailLineChart) {
                lastChartEntry = entries.last()
            }
            // The data notify runs before the chart notify, so the chart sees the data set's
            // recalculated bounds before it redraws.
            data.notifyDataChanged()
            notifyDataSetChanged()
            invalidate()
        }

@BindingAdapter("setCalorieOption")
fun setIconOption(emojiTextView: EmojiTextView, calorieOption: CalorieOption?) {
    calorieOption?.let {
        when (it) {
            // For these options, iconRes is a drawable, drawn as an ImageSpan over a single
            // placeholder space.
            CalorieOption.CALORIES, CalorieOption.NOT_CALORIES, CalorieOption.CALORIES_HISTORY, CalorieOption.CALORIES_SUMMARY,
            CalorieOption.CALORIES_SHARE -> {
                val content = SpannableStringBuilder(" ")
                content.setSpan(
                        ImageSpan(emojiTextView.context, calorieOption.iconRes),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                emojiTextView.setText(content, TextView.BufferType.SPANNABLE)
            }
            else -> emojiTextView.text = Character.toChars(calorieOption.iconRes).concatToString()
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter("dateTime")
fun DatePicker.setDateTime(dateTime: DateTime) {
    // Posting defers the update past the current pass, so a synchronous init that resets the
    // picker to today does not overwrite the bound date.
    this.post {
        // DatePicker months are zero-based and Joda months run from 1 to 12. For example, March
        // (3) becomes 2.
        this.updateDate(dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth)
    }
}

@InverseBindingAdapter(attribute = "dateTime")
fun DatePicker.getDateTime(): DateTime {
    // Starts from the current instant, so the result keeps today's time of day with the picked
    // calendar date.
    return (DateTime())
            .withYear(this.year)
            .withMonthOfYear(this.month + 1)
            .withDayOfMonth(this.dayOfMonth)
}

@BindingAdapter("progress")
fun ProgressBar.animateProgress(progress: Int) {
    (tag as? Animator)?.cancel()
    // Animates from the bar's current progress to the new value. Any animator still running from
    // an earlier bind is cancelled first, through the view tag.
    val animator = ValueAnimator.ofInt(this.progress, progress)
    animator.addUpdateListener {
        this.progress = it.animatedValue as Int
    }
    tag = animator
    animator.start()
}

@BindingAdapter("progress")
fun ProgressBar.setProgressValue(progress: Int) {
    val tag = this.getTag(R.id.progressBar)
    val alphaAnimation = tag as? ObjectAnimator
    // The bound value is scaled by 10. For example, 45 animates the bar to 450. autoCancel stops
    // any other ObjectAnimator on the same target and property when this one starts.
    val progressBar = ObjectAnimator.ofInt(this, "progress", progress * 10);
    progressBar.apply {
        this.setAutoCancel(true)
        this.duration = 600
        this.interpolator = DecelerateInterpolator()
    }
    // If the animator stored by the previous call is still running, the new one starts only when
    // it ends, so updates play in sequence instead of jumping.
    if (alphaAnimation != null && alphaAnimation.isRunning) {
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                progressBar.start()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
    } else {
        progressBar.start()
    }
    // Stored for the next call to check.
    setTag(R.id.progressBar, progressBar)
}

@BindingAdapter("lastDateTime")
fun DatePicker.bindDateChangeListener(listener: InverseBindingListener) {
    val dateNow = DateTime.now()
    // init resets the picker to today and registers the change callback, which tells data binding
    // to read the date back through the inverse adapter.
    this.init(dateNow.year, dateNow.monthOfYear - 1, dateNow.dayOfMonth) { _, _, _, _ ->
        listener.onChange()
    }
}

@BindingAdapter("seekBarProgress")
fun setSeekBarProgress(view: GradientSeekBar, progress: Int) {
    view.progress = progress
}

@BindingAdapter("seekBarProgress")
fun bindSeekBarListener(view: GradientSeekBar, attrChange: InverseBindingListener) {
    // The seek bar's callback triggers the inverse read of seekBarProgress.
    view.listener = {
        attrChange.onChange()
    }
}

@InverseBindingAdapter(attribute = "seekBarProgress")
fun getSeekBarProgress(view: GradientSeekBar) = view.progress

@BindingAdapter("currentDiagram", "currentFormat")
fun DetailLineChart.bindSpeedFormat(
        currentDiagram: IntensityMetric,
        speedFormat: SpeedOrPaceMode
) {
    // Orientation and metric decide the x-axis label count. Portrait uses 5 for speed and 3 for
    // heart rate, and landscape always uses 7. Passing false lets the chart place labels instead
    // of forcing an exact count.
    updateLabelCount(this, currentDiagram)
    val format = when (currentDiagram) {
        // Only the time-per-distance mode is passed to the chart for speed. Any other speed mode,
        // and heart rate, clear the format to null.
        IntensityMetric.SPEED -> if (speedFormat == SpeedOrPaceMode.TIME_PER_DISTANCE) speedFormat else null
        IntensityMetric.HEART_RATE -> null
    }
    this.speedFormat = format
}

private fun updateLabelCount(chart: DetailLineChart, diagram: IntensityMetric) {
    val labelCount = if (chart.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        when (diagram) {
            IntensityMetric.SPEED -> 5
            IntensityMetric.HEART_RATE -> 3
        }
    } else {
        7
    }
    chart.xAxis.setLabelCount(labelCount, false)
}

@BindingAdapter("stageIntervals", "maxAxisX")
fun DetailLineChart.setIntervals(
        stageIntervals: List<StageInterval>,
        maxAxisX: Float
) {
    // Drops stages that start at or after the axis end and turns each remaining end into a
    // fraction of the axis. With maxAxisX 600, a stage from 300 to 900 gives 1.5, so fractions can
    // exceed 1.
    intervals = stageIntervals.filter { it.start < maxAxisX }.map { Pair(it.stageType, it.end / maxAxisX) }
}

// Other names the binding classes use for the adapters above
fun setVisible(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
fun setVisibility(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
fun setShown(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
fun setAvatarVisibility(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
fun setImageRes(imageView: ImageView, resource: Int) = setImageResourceId(imageView, resource)
/**
 * The non-null id passes straight through, so the null check in the adapter never skips here.
 */
fun setBackgroundRes(view: View, resourceId: Int) = view.setBackgroundResourceId(resourceId)
fun setHighlighted(view: View, isHighlighted: Boolean) = view.setAlphaForState(isHighlighted)
fun setInputEnabled(editText: AppEditText, isEnabled: Boolean) = setEditTextEnabled(editText, isEnabled)
fun setCalorieIcon(emojiTextView: EmojiTextView, calorieOption: CalorieOption?) = setIconOption(emojiTextView, calorieOption)
fun setProgress(progressBar: ProgressBar, progress: Int) = progressBar.animateProgress(progress)
fun loadImageUrl(imageView: ImageView, imageUrl: String?) = imageView.loadImage(imageUrl)
fun bindText(textView: TextView, text: String?) = textView.setRelativeSizeText(text)
fun setWorkoutValue(textView: TextView, text: String?, currentScreen: WorkoutDestination) = textView.setFormattedText(text, currentScreen)
/**
 * A null list does nothing. Otherwise it delegates to the graph-point adapter, which also skips an
 * empty list.
 */
fun setChartData(lineChart: LineChart, values: List<GraphPoint>?) = values?.let { setGraphPointValues(lineChart, it) }
