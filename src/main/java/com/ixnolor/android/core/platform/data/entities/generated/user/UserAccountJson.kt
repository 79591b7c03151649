/*
 * Holds a user account as JVM fields with "", 0, false or null defaults, exposing the account
 * fields through SheetPendingAction's accessors. password, token and phpSessionCookieValue have no
 * accessor in this class; they are internal and are read and written by
 * UserAccountJsonJsonAdapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import app.accounts.SheetPendingAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserAccountJson : SheetPendingAction {
    @JvmField
    internal var password: String? = null
    @JvmField
    internal var token: String? = null
    @JvmField
    internal var phpSessionCookieValue: String? = null
    @JvmField
    var domain: String = ""
    @JvmField var id: Int = 0
    @JvmField
    var displayDomain: String = ""
    @JvmField
    internal var branch: String? = null
    @JvmField
    internal var username: String? = null
    @JvmField var isActive: Boolean = false
    override fun getId(): Int = id
    override fun domainName(): String = domain
    override fun displayDomainName(): String = displayDomain
    override fun branchName(): String? = branch
    override fun usernameValue(): String? = username
    override fun isAccountActive(): Boolean = isActive
}
