package app.sso.login

/** The credentials sheet as it stood when the SSO screen paused, to show it again on resume. */
data class LoginSheetState(
    val sheet: Boolean,
    val ssoConfigured: Boolean,
    val credentials: Credentials,
    val unmasked: Boolean,
)
