/*
 * Two values choosing between photo and video media.
 */
package com.ixnolor.android.core.application.util

enum class MediaType {
    PHOTO,
    VIDEO
}
