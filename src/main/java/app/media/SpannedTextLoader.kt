package app.media

import android.text.Spanned
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpannedTextLoader(
    private val view: TextView,
    private val resolver: HtmlImageGetter?,
    private val holder: HtmlLoader,
    private val key: String,
    private val useCache: Boolean
) {

    /**
     * Returns the cached text for [key] if there is one; otherwise parses it
     * on the default dispatcher.
     */
    suspend fun load(): Spanned = holder.cache.get(key) ?: withContext(Dispatchers.Default) {
        // A cache hit returns without switching dispatchers; only parsing moves off the caller's
        // thread.
        parseHtml(view, resolver, holder, key, useCache)
    }
}
