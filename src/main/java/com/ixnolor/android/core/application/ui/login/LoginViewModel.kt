/*
 * Defines a class with no state whose only member is a nested four-value enum.
 */
package com.ixnolor.android.core.application.ui.login

class LoginViewModel {

    enum class LoginType {
        Normal,
        AutoValidateDomain,
        SwitchDomainOrBranch,
        AddAccount
    }
}
