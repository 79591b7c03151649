package com.ixnolor.android.application.databinding

// FrameBinding under the name EmptyUnitFragment uses.
typealias FragmentUnitEmptyBinding = app.binding.FrameBinding
