/*
 * An empty, field-less type that its generated Moshi adapter maps to {}.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserCredentialsJson
