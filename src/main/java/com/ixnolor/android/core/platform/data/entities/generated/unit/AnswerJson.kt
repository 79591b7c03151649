/*
 * Mutable Answer that Moshi maps to JSON; key and value default to empty strings, the other three
 * fields to null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import unitdomain.Answer
@JsonClass(generateAdapter = true)
class AnswerJson : Answer {
    override var key: String = ""

    override var value: String = ""

    override var type: Boolean? = null

    override var text: String? = null

    override var points: Int? = null
}
