package app.media

import android.graphics.Bitmap
import com.squareup.picasso.Picasso

/**
 * Loads the image at this address through the Picasso singleton (set up with its disk cache by the
 * ResourceLoader definition). Blocks the calling thread; throws IOException when it cannot load.
 */
fun String.loadResource(): Bitmap = Picasso.get().load(this).get()
