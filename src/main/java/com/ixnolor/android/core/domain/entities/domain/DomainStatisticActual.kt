/*
 * Enumerates kinds of statistic value: a plain number, seconds, or unknown.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class DomainStatisticActual {
    number,
    time_interval_seconds,
    unknown
}
