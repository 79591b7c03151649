/*
 * Enumerates periods for aggregating statistics: week, day, all time, or unknown.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class StatisticAggregationPeriod {
    WEEK,
    DAY,
    ALLTIME,
    UNKNOWN
}
