/*
 * Holds one recent search entry in mutable fields with non-null defaults. Moshi fills these fields
 * through RecentSearchJsonJsonAdapter, and the query is also used as the display text.
 */
package com.ixnolor.android.core.platform.data.entities.generated.app

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext
import app.download.Displayable

@JsonClass(generateAdapter = true)
class RecentSearchJson : Displayable {

    override fun getDisplayText(): String = query

    var query: String = ""

    var context: RecentSearchContext =
        RecentSearchContext.UNIFIED

    var timestamp: Long = 0L

    var id: String = ""
}
