package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserEventArgumentsJson {

  var stringArg1: String? = null

  var flagArg1: Boolean? = null

  var intArg1: Int? = null

  var stringArg2: String? = null

  var stringArg3: String? = null

  var intArg2: Int? = null

  var stringArg4: String? = null

  var intArg3: Int? = null

  var flagArg2: Boolean? = null

  var stringArg5: String? = null

  var intArg4: Int? = null

  var stringArg6: String? = null

  var intArg5: Int? = null

  var stringArg7: String? = null

  var stringArg8: String? = null

  var stringArg9: String? = null

  var stringArg10: String? = null

  var flagArg3: Boolean? = null

  var flagArg4: Boolean? = null
}
