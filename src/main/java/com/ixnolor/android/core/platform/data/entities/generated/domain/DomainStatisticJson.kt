package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod

/**
 * One entry of "statistics" in {@link DomainStatisticsResponseJson}. Fields are plain so that Java
 * callers read them directly.
 */
@JsonClass(generateAdapter = true)
class DomainStatisticJson {
    @JvmField
    var name: DomainStatisticName? = null

    @JvmField
    var value: Double? = null

    /**
     * Read from the JSON key "change_percentage".
     */
    @JvmField
    var average: Double? = null

    /**
     * Read from the JSON key "type".
     */
    @JvmField
    var actual: DomainStatisticActual? = null

    /**
     * The period a statistic covers follows from its name: the "_today" names are daily, the
     * "_this_week" names weekly, and the other known names cover all time.
     */
    val period: StatisticAggregationPeriod
        get() = when (name) {
            DomainStatisticName.logins_today,
            DomainStatisticName.users_with_activity_today,
            DomainStatisticName.course_completions_today -> StatisticAggregationPeriod.DAY
            DomainStatisticName.logins_this_week,
            DomainStatisticName.users_with_activity_this_week,
            DomainStatisticName.course_completions_this_week -> StatisticAggregationPeriod.WEEK
            null, DomainStatisticName.unknown -> StatisticAggregationPeriod.UNKNOWN
            else -> StatisticAggregationPeriod.ALLTIME
        }
}
