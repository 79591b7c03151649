/*
 * Computes the DiffUtil result on the IO dispatcher, then, back on the caller's context, refills
 * the adapter's items with the new list before dispatching the changes, so counts agree.
 */
package app.sectionlist

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadItemsContinuation(
    private val adapter: SectionAdapter,
    private val items: List<SessionItemModel>,
    private val repository: SessionDiffCallback,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { DiffUtil.calculateDiff(repository) }.let {
            adapter.items.clear()
            adapter.items.addAll(items)

            it.dispatchUpdatesTo(adapter)
        }
    }
}
