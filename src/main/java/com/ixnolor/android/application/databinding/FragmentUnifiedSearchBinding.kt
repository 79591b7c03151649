package com.ixnolor.android.application.databinding

/** The name some screens import for [app.binding.FragmentUnifiedSearchBinding]. */
typealias FragmentUnifiedSearchBinding = app.binding.FragmentUnifiedSearchBinding
