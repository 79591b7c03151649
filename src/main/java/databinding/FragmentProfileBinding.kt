package databinding

/** The name some screens import for [app.binding.ScreenContentBinding]. */
typealias FragmentProfileBinding = app.binding.ScreenContentBinding
