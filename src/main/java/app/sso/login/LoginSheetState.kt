package app.sso.login

import app.ui.core.SheetDialogState

/**
 * The credentials sheet as it stood when the SSO screen paused, to show it again on resume. It is
 * also the sheet's own dialog state when the sheet is shown again.
 */
data class LoginSheetState(
    val sheet: Boolean,
    val ssoConfigured: Boolean,
    val credentials: Credentials,
    val unmasked: Boolean,
) : SheetDialogState(0, sheet)
