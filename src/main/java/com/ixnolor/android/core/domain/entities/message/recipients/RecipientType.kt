/*
 * Enumerates recipient kinds, from a single user up to courses, groups, branches and admins.
 */
package com.ixnolor.android.core.domain.entities.message.recipients

enum class RecipientType {
    unknown,
    course,
    group,
    branch,
    user,
    all_users,
    system_admins
}
