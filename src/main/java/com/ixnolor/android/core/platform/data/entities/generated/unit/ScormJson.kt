/*
 * Holds SCORM state as mutable nullable properties, each bound by @Json to a snake_case key;
 * ScormJsonJsonAdapter reads and writes it, and the nested scorm_extra object reaches callers as a
 * ScormExtraEntity.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entities.ScormEntity
import entities.ScormExtraEntity
@JsonClass(generateAdapter = true)
class ScormJson : ScormEntity {
    @Json(name = "commit_url")
    override var commitUrl: String? = null

    @Json(name = "datafromlms")
    override var dataFromLms: String? = null

    @Json(name = "lesson_status")
    override var lessonStatus: String? = null

    @Json(name = "lesson_location")
    override var lessonLocation: String? = null

    @Json(name = "student_id")
    override var studentId: Int? = null

    @Json(name = "student_name")
    override var studentName: String? = null

    @Json(name = "suspend_data")
    override var suspendData: String? = null

    @Json(name = "total_time")
    override var totalTime: String? = null

    override var objectives: Boolean? = null

    @Json(name = "scorm_extra")
    var scormExtra: ScormExtraJson? = null

    /**
     * as? gives null, not an exception, when scormExtra is null or isn't a ScormExtraEntity.
     */
    override fun scormExtraEntity(): ScormExtraEntity? = scormExtra as? ScormExtraEntity
}
