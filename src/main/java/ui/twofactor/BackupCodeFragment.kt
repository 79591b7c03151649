package ui.twofactor

/** The name some screens import for [ui.twofactor.TwoFactorCodeFragment]. */
typealias BackupCodeFragment = ui.twofactor.TwoFactorCodeFragment
