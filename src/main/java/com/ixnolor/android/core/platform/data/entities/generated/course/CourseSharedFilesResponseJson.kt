/*
 * Wraps the files array of a response as a nullable mutable list of SharedFileJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CourseSharedFilesResponseJson(
            @Json(name = "files")
            var _files: MutableList<SharedFileJson>? = null
)
