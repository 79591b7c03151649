package databinding

// The same class under the name IltUnitFragment imports.
typealias FragmentUnitIltBinding = app.binding.FragmentUnitIltBinding
