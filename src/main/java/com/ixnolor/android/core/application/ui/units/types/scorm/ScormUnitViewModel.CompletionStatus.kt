/*
 * Three outcome values: incomplete, complete or failed.
 */
package com.ixnolor.android.core.application.ui.units.types.scorm

enum class CompletionStatus {
    INCOMPLETE,
    COMPLETE,
    FAILED
}
