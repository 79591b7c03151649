package com.ixnolor.android.core.domain.entities.attachment

/**
 * Enum representing the different categories of attachments in the system.
 */
enum class AttachmentCategory {
    /**
     * The lowercase names are what name() returns, so renaming one changes that string.
     */
    message,

    discussion,

    assignment,

    testevidence
}
