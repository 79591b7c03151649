/*
 * Wraps the courses array of a response as a nullable mutable list of CourseJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoursesResponseJson(
  @Json(name = "courses")
  var _courses: MutableList<CourseJson>? = null
)
