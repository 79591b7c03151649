/*
 * Shows one row of up to three statistics, each slot with a title, a value and a subtitle. bindRow
 * stores the triple and passes each item to bindPosition. bindPosition formats the value according
 * to the item's actual kind. When the average and the period allow it, it also builds a coloured
 * change subtitle. withBottomDivider toggles the divider below the row.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod
import databinding.ViewDomainStatisticRowBinding
import app.media.RelativeTimeFormatter
import app.ui.core.DateFormatter
import com.ixnolor.android.application.R
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.statistics.StatisticDescription
import app.statistics.StatisticItem
import app.statistics.StatisticRows

class StatisticsRowView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Inflated and attached at construction, so the label getters below can be used at once.
     */
    private val binding = ViewDomainStatisticRowBinding.inflate(LayoutInflater.from(context), this, true)

    private val firstTitleLabel: TextView get() = binding.titleTextViewFirst
    private val firstSubtitleLabel: TextView get() = binding.descriptionTextViewFirst
    private val firstValueLabel: TextView get() = binding.mainTextViewFirst

    private val secondTitleLabel: TextView get() = binding.titleTextViewSecond
    private val secondSubTitleLabel: TextView get() = binding.descriptionTextViewSecond
    private val secondValueLabel: TextView get() = binding.mainTextViewSecond

    private val thirdTitleLabel: TextView get() = binding.titleTextViewThird
    private val thirdSubtitleLabel: TextView get() = binding.descriptionTextViewThird
    private val thirdValueLabel: TextView get() = binding.mainTextViewThird

    private val bottomDivider: View get() = binding.bottomDivider

    /**
     * Resolved from Koin on first use; the cast requires the registered DateFormatter to be a
     * RelativeTimeFormatter.
     */
    private val datePrettyPrinter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DateFormatter>() as RelativeTimeFormatter
    }

    /**
     * Holds the triple last given to bindRow; it is null before the first bind.
     */
    var row: Triple<StatisticItem?, StatisticItem?, StatisticItem?>? = null

    /**
     * A property initializer does not run the setter, so the divider keeps its layout visibility
     * until this property is assigned.
     */
    var withBottomDivider: Boolean = true
        set(value) {
            field = value
            bottomDivider.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * A null item only hides that slot's subtitle; its title and value keep their previous text.
     */
    fun bindRow(row: Triple<StatisticItem?, StatisticItem?, StatisticItem?>, animated: Boolean) {
        this.row = row

        bindPosition(row.first, Position.First, animated)
        bindPosition(this.row?.second, Position.Second, animated)
        bindPosition(this.row?.third, Position.Third, animated)
    }

    /** Shows the three statistics of [row], a statistics row (MultiRoleAdapter kind 1). */
    fun setStatistics(row: Any, animated: Boolean) = bindRow(StatisticRows.toRow(row), animated)

    fun bindPosition(item: StatisticItem?, position: Position, animated: Boolean) {
        val labels = when (position) {
            Position.First -> StatisticsRow(firstTitleLabel, firstValueLabel, firstSubtitleLabel)
            Position.Second -> StatisticsRow(secondTitleLabel, secondValueLabel, secondSubTitleLabel)
            Position.Third -> StatisticsRow(thirdTitleLabel, thirdValueLabel, thirdSubtitleLabel)
        }

        // The subtitle is hidden first and shown again only if a description is built below.
        labels.subtitleLabel.visibility = View.INVISIBLE
        if (item != null) {
            labels.titleLabel.text = item.titleRes?.let { titleRes -> resources.getString(titleRes) } ?: ""
            val color = ContextCompat.getColor(context, R.color.accentOrangeColor)

            labels.valueLabel.setTextColor(color)

            // A null amount leaves the value text unchanged.
            item.amount?.let { amount ->
                when (item.actual) {
                    DomainStatisticActual.number -> {
                        labels.valueLabel.text = amount.toInt().toString()
                    }
                    DomainStatisticActual.time_interval_seconds -> {
                        // Converts the amount from seconds to milliseconds and clamps negatives to
                        // zero, so 90.0 becomes 90000 ms.
                        val seconds = TimeUnit.SECONDS.toMillis(amount.toLong()).coerceAtLeast(0L)
                        labels.valueLabel.text = datePrettyPrinter.formatElapsed(seconds).let { elapsed ->
                            if (elapsed.isBlank()) {
                                "-"
                            } else {
                                elapsed
                            }
                        }
                        // This is not reset in the other branches, so a reused view keeps two
                        // lines.
                        labels.valueLabel.maxLines = 2
                    }
                    else -> {
                        labels.valueLabel.text = ""
                    }
                }
            }

            // A description is built only when average is non-null and the period is WEEK or DAY.
            // Otherwise the chain yields null and the run block below runs.
            item.statistic.average?.let { average ->
                val value = average.toInt()
                // toInt truncates toward zero: 12.7 becomes "+12", -3.4 becomes "-3", and 0.4
                // becomes "0".
                val change = if (value > 0) "+$value" else value.toString()
                val stringRes = when (item.statistic.period) {
                    StatisticAggregationPeriod.WEEK -> R.string.general_week_description
                    StatisticAggregationPeriod.DAY -> R.string.general_day_description
                    else -> null
                }
                stringRes?.let {
                    // The colour is chosen from the untruncated average, so 0.4 shows "0" in
                    // green.
                    val colorRes = when {
                        average > 0 -> R.color.accentGreenColor
                        average < 0 -> R.color.accentRedColor
                        else -> R.color.textDarkColor
                    }

                    StatisticDescription(change, stringRes, colorRes)
                }
            }?.let { description ->

                labels.subtitleLabel.visibility = View.VISIBLE

                // Masking drops the alpha byte and keeps the RGB bits as lowercase hex, so
                // 0xFF4CAF50 becomes "#4caf50".
                val colorHtml =
                    "#" + Integer.toHexString(ContextCompat.getColor(context, description.colorRes) and 0xFFFFFF)
                // Produces, for example, "+12%" in the chosen colour, followed by the period text.
                val template =
                    "<font color='$colorHtml'>${description.percentage}%</font> ${resources.getString(description.periodRes)}"

                labels.subtitleLabel.text = HtmlCompat.fromHtml(template, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } ?: run {
                // With no description the subtitle stays invisible and the value gets a top
                // padding. That padding is not cleared if a later bind does build a description.
                labels.subtitleLabel.isSingleLine = true
                labels.valueLabel.setPadding(
                    0,
                    resources.getDimension(R.dimen.value_medium_minus).toInt(),
                    0,
                    0
                )
            }
        }
    }

    /**
     * Selects which slot's labels bindPosition writes to.
     */
    enum class Position {
        First, Second, Third
    }
}
