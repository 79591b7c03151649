/*
 * Diffs the old and new unit lists on the caller's dispatcher and rebuilds the adapter's
 * position-to-section map. Then, on the main thread, it dispatches the diff only if viewRef still
 * holds an object.
 */
package app.course.unit

import androidx.recyclerview.widget.DiffUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unititems.UnitListItem

suspend fun loadUnitMap(
    adapter: UnitListAdapter,
    oldItems: List<UnitListItem>,
    newItems: List<UnitListItem>,
    viewRef: WeakReference<*>
) {
    val diffResult = DiffUtil.calculateDiff(UnitDiffCallback(adapter, oldItems, newItems))
    // Each position maps to the last section header at or above it.
    val sections = LinkedHashMap<Int, UnitListItem?>()
    var index = 0
    var section: UnitListItem? = null
    for (item in adapter.items) {
        if (item.isSection) {
            section = item
        }
        sections[index] = section
        index++
    }
    adapter.sectionsByPosition = sections
    // If the reference is cleared, the diff is dropped, but the new sections map is already in
    // place.
    withContext(Dispatchers.Main) {
        if (viewRef.get() != null) {
            diffResult.dispatchUpdatesTo(adapter)
        }
    }
}
