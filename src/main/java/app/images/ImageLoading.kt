@file:JvmName("ImageLoading")

package app.images

import android.widget.ImageView
import app.media.ResourceLoader
import eh.ProcessorUtils

/**
 * Loads the image at [url] into [view] (no placeholder, no callback), as ProcessorUtils.loadInto.
 */
fun ResourceLoader.loadImage(url: String, view: ImageView) {
    ProcessorUtils.loadInto(this, url, view)
}
