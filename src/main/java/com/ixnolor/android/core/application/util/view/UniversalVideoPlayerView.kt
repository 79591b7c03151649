/*
 * Declares an empty class whose only member is the two-value VideoType enum.
 */
package com.ixnolor.android.core.application.util.view

class UniversalVideoPlayerView {

    enum class VideoType {
        YouTube,
        VideoFile
    }
}
