package com.ixnolor.android.core.platform.data.entities.generated.login

import com.squareup.moshi.JsonClass

/**
 * Body of the login request (username and password sign-in). The caller assigns these public
 * fields directly; the Authorization header travels beside it.
 */
@JsonClass(generateAdapter = true)
class LoginRequestJson {
    @JvmField var username: String = ""

    @JvmField var password: String = ""

    @JvmField var deviceId: String? = null
}
