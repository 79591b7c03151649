package com.ixnolor.android.application.databinding

/** The name some screens import for [app.binding.FragmentCourseUnitListBinding]. */
typealias FragmentCourseUnitListBinding = app.binding.FragmentCourseUnitListBinding
