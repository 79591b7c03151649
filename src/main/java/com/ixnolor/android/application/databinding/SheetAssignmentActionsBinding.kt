package com.ixnolor.android.application.databinding

/** The name some screens import for [app.binding.AssignmentSheetBinding]. */
typealias SheetAssignmentActionsBinding = app.binding.AssignmentSheetBinding
