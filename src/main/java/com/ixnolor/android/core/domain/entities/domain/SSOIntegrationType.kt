package com.ixnolor.android.core.domain.entities.domain

/**
 * Each rawValue equals its ordinal, from NONE at 0 through OPENID at 4.
 */
enum class SSOIntegrationType(val rawValue: Int) {
    /** SSO not active */
    NONE(0),
    /** RMUnify SSO active */
    RMUNIFY(1),
    /** SAML SSO active */
    SAML20(2),
    /** LDAP SSO active */
    LDAP(3),
    /** OpenID Connect active */
    OPENID(4);
}
