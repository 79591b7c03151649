/*
 * Holds four nullable Int progress fields that Moshi fills from JSON, and exposes them through the
 * CourseProgress interface.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonClass
import domain.CourseProgress

@JsonClass(generateAdapter = true)
class CourseProgressJson(
    override var completed: Int? = null,
    override var not_started: Int? = null,
    override var in_progress: Int? = null,
    override var failed: Int? = null
) : CourseProgress
