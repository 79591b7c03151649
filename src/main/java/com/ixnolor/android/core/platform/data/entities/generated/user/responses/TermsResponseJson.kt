/*
 * Holds two nullable flags and a nullable text string, each null until the JSON supplies its key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TermsResponseJson {

  var terms: Boolean? = null

  var terms_text: String? = null

  var accepted: Boolean? = null
}
