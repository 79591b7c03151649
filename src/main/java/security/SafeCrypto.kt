package security

/** The name some screens import for [app.security.crypto.CredentialCipher]. */
typealias SafeCrypto = app.security.crypto.CredentialCipher
