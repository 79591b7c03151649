/*
 * Holds the "statistics" array that Moshi parses from JSON and offers it as DomainStatistic
 * objects, with helpers that keep only the entries of one aggregation period and return an empty
 * list when the array was absent.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainStatistic
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod

@JsonClass(generateAdapter = true)
class DomainStatisticsResponseJson {
    @Json(name = "statistics")
    var _statistics: MutableList<DomainStatisticJson>? = null

    /**
     * Builds a new list on every read, so changes made to the result never reach _statistics; it
     * is null when the array was missing.
     */
    val statistics: MutableList<DomainStatistic>?
        get() = _statistics?.map { it as DomainStatistic }?.toMutableList()

    fun getAllTimeStatistics(): List<DomainStatistic> {
        return statistics.orEmpty().filter { it.period == StatisticAggregationPeriod.ALLTIME }
    }

    fun getDayStatistics(): List<DomainStatistic> {
        return statistics.orEmpty().filter { it.period == StatisticAggregationPeriod.DAY }
    }

    fun getWeekStatistics(): List<DomainStatistic> {
        return statistics.orEmpty().filter { it.period == StatisticAggregationPeriod.WEEK }
    }
}
