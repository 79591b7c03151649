/*
 * Defines three sort orders: Recent, MostActiveEver and MostRecentlyActive.
 */
package com.ixnolor.android.core.application.app.settings

enum class DiscussionListSort {
    Recent,
    MostActiveEver,
    MostRecentlyActive
}
