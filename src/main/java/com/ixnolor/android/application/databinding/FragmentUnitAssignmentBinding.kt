package com.ixnolor.android.application.databinding

/** The name some screens import for [app.binding.FragmentUnitAssignmentBinding]. */
typealias FragmentUnitAssignmentBinding = app.binding.FragmentUnitAssignmentBinding
