/*
 * Converts SSOIntegrationType to and from the integer codes 0 through 4 used in JSON. The two
 * methods use the same table in opposite directions. An unknown integer reads as null, and a null
 * type writes as null.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType

class SSOIntegrationTypeAdapter {
    @FromJson
    fun fromJson(type: Int): SSOIntegrationType? {
        // Codes outside 0 to 4 give null rather than an error, so new server values decode without
        // failing.
        return when (type) {
            0 -> SSOIntegrationType.NONE
            1 -> SSOIntegrationType.RMUNIFY
            2 -> SSOIntegrationType.SAML20
            3 -> SSOIntegrationType.LDAP
            4 -> SSOIntegrationType.OPENID
            else -> null
        }
    }

    @ToJson
    fun toJson(type: SSOIntegrationType?): Int? {
        // Every listed constant has exactly the code that fromJson maps back to it.
        return when (type) {
            SSOIntegrationType.NONE -> 0
            SSOIntegrationType.RMUNIFY -> 1
            SSOIntegrationType.SAML20 -> 2
            SSOIntegrationType.LDAP -> 3
            SSOIntegrationType.OPENID -> 4
            else -> null
        }
    }
}
