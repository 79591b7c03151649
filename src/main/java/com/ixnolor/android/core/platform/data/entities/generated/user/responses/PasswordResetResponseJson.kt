/*
 * Holds one nullable success flag, which stays null when the JSON omits the key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PasswordResetResponseJson {

  var success: Boolean? = null
}
