package com.ixnolor.android.application.databinding

/** The name some screens import for [binding.MessageSingleBinding]. */
typealias FragmentMessageSingleBinding = binding.MessageSingleBinding
