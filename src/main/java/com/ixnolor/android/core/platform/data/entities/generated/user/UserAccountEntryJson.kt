/*
 * Holds one account entry as mutable fields that start at "", 0, false or null, and exposes them
 * through SheetPendingAction's accessors. UserAccountEntryJsonJsonAdapter fills and reads these
 * fields directly.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import user.SheetPendingAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserAccountEntryJson : SheetPendingAction {
    var domain: String = ""
    @JvmField var id: Int = 0
    var displayDomain: String = ""
    internal var branch: String? = null
    internal var username: String? = null
    @JvmField var isActive: Boolean = false
    override fun getId(): Int = id
    override fun domainName(): String = domain
    override fun displayDomainName(): String = displayDomain
    override fun branchName(): String? = branch
    override fun usernameValue(): String? = username
    override fun isAccountActive(): Boolean = isActive
}
