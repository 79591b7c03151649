package databinding

/** The name some screens import for [app.binding.FragmentUnitBinding]. */
typealias FragmentUnitBinding = app.binding.FragmentUnitBinding
