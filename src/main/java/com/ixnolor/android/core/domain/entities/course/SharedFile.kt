package com.ixnolor.android.core.domain.entities.course

/**
 * A file shared in a course, as the course files list hands it on; SharedFileJson is the one kind.
 */
interface SharedFile
