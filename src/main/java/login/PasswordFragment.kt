package login

/** The name some screens import for [ui.unit.test.UnitTestBeginEndFragment]. */
typealias PasswordFragment = ui.unit.test.UnitTestBeginEndFragment
