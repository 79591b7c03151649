/*
 * Holds the reply to a viewed-unit update as four nullable properties. Each property stays null
 * unless the adapter finds its key in the response.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitViewedUpdateResponse

@JsonClass(generateAdapter = true)
class UnitViewedUpdateResponseJson : UnitViewedUpdateResponse {

    /**
     * "true|false"
     */
    var success: Boolean? = null

    /**
     * Course ID.
     */
    var courseId: Int? = null

    /**
     * Last unit viewed.
     */
    var lastUnitViewed: Int? = null

    /**
     * If there's an error.
     */
    var errorType: String? = null
}
