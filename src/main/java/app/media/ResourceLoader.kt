/*
 * Loads a bitmap from a source string on the IO dispatcher.
 */
package app.media

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourceLoader {
    suspend fun load(src: String): Bitmap = withContext(Dispatchers.IO) {
        src.loadResource()
    }
}
