/*
 * Holds the published_url value read from JSON and returns it through CraftInfo's getPublishedUrl.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import zd.CraftInfo
@JsonClass(generateAdapter = true)
class CraftJson : CraftInfo {

    var published_url: String? = null

    override fun getPublishedUrl(): String? = published_url
}
