/*
 * Holds one nullable accepted flag, null until the adapter reads that key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TermsAcceptanceResponseJson {

  var accepted: Boolean? = null
}
