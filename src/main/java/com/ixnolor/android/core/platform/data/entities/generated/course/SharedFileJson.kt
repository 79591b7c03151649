/*
 * Holds the fields of one file record as mutable, mostly nullable properties that Moshi fills from
 * JSON, and exposes them through the SharedFile interface.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.course.SharedFile

/**
 * file_id is the only non-null property and defaults to 0, and the JSON key course maps to
 * _course.
 */
@JsonClass(generateAdapter = true)
class SharedFileJson(
            var file_id: Int = 0,
            var name: String? = null,
            var size: Long? = null,
            var type: String? = null,
            var acl: String? = null,
            var course_id: Int? = null,
            var original_course_id: Int? = null,
            var options: String? = null,
            var uploaded_on: Int? = null,
            var status: String? = null,
            var from_marketplace: Boolean? = null,
            var url: String? = null,
            @Json(name = "course")
            var _course: CourseJson? = null
) : SharedFile
