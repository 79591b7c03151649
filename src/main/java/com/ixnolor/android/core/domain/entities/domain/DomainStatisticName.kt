/*
 * Enumerates domain statistics, from overall user and course counts to login, activity and
 * completion figures for today and this week.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class DomainStatisticName {
    unknown,
    active_users,
    active_courses,
    assigned_courses,
    course_completions,
    in_progress,
    training_time,
    logins_today,
    users_with_activity_today,
    course_completions_today,
    logins_this_week,
    users_with_activity_this_week,
    course_completions_this_week
}
