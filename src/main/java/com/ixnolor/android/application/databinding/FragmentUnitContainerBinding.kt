package com.ixnolor.android.application.databinding

/** The name some screens import for [app.binding.FragmentUnitContainerBinding]. */
typealias FragmentUnitContainerBinding = app.binding.FragmentUnitContainerBinding
