/*
 * Drives paging for the infinite list through one function object whose kind picks its role. It
 * can act as a guard that says whether an event is allowed in the adapter's data source state, or
 * as a state updater. Otherwise it is an item updater that appends users with first-letter section
 * rows, shows a loader, or adds a try-again row. All three roles read or write the same adapter
 * fields, and only the guard returns a Boolean.
 */
package com.ixnolor.android.core.application.util.view.infinite_list

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter.DataSourceState
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
import threading.post
import com.ixnolor.android.core.application.util.view.infinite_list.LoadTriggerEvent.LOAD_MORE as LoadMore
import com.ixnolor.android.core.application.util.view.infinite_list.LoadTriggerEvent.SCROLL as Scroll
import com.ixnolor.android.core.application.util.view.infinite_list.ReloadEvent as FirstPage
import com.ixnolor.android.core.application.util.view.infinite_list.UpdateBottomEvent as NextPage
import app.device2.Logger2
import app.feedback2.TaggedLogger

/**
 * Handles the adapter's list events. [kind] selects the step: 0 tells whether an event is
 * accepted in the current data source state, 1 updates that state, any other value applies
 * the event to the adapter's items.
 */
class InfiniteAdapterDispatcher(
    private val adapter: InfiniteAdapter,
    private val kind: Int,
) : (InfiniteListEvent?) -> Any {

    /**
     * Returns a Boolean for kind 0 and Unit otherwise, so callers must cast the result according
     * to kind.
     */
    override fun invoke(event: InfiniteListEvent?): Any {
        when (kind) {
            0 -> {
                val state = adapter.dataSourceState
                return when (event) {
                    // Scroll is allowed in every state except IsLoading.
                    Scroll -> state != DataSourceState.IsLoading || state == DataSourceState.WaitingForRequestedModels
                    LoadMore -> state != DataSourceState.DidEncounterError
                    is NextPage -> state != DataSourceState.ReachedTheEnd
                    is FirstPage -> true
                    else -> false
                }
            }
            1 -> {
                // An empty next page marks the end, so kind 0 refuses later next-page events; a
                // load-more that arrives while loading drops the loader first.
                adapter.dataSourceState = when (event) {
                    is FirstPage -> DataSourceState.Idle
                    is NextPage -> if (event.users.isEmpty()) DataSourceState.ReachedTheEnd else DataSourceState.Idle
                    Scroll -> DataSourceState.IsLoading
                    LoadMore -> {
                        if (adapter.dataSourceState == DataSourceState.IsLoading) {
                            adapter.removeLoader()
                        }
                        DataSourceState.DidEncounterError
                    }
                    else -> DataSourceState.DidEncounterError
                }
            }
            else -> {
                // A null event throws here.
                when (val current = event!!) {
                    is UsersEvent -> {
                        val users = current.users as List<*>

                        if (users.isEmpty()) {
                            // An empty page only removes the loader and adds no rows.
                            adapter.removeLoader()
                        } else {
                            adapter.logger.logError("InfiniteAdapter -> Adding items to bottom", null)

                            adapter.removeTryAgain()
                            adapter.removeLoader()
                            // Taken after the try-again and loader rows are removed, so it is the
                            // index where the new rows start.
                            val startIndex = adapter.items.size

                            // The last kept row's user seeds the first-letter check, so a page
                            // that continues the previous letter opens no new section.
                            val lastSavedUser =
                                if (adapter.items.isEmpty()) {
                                    null
                                } else {
                                    adapter.items[adapter.getLastIndex()].data
                                }
                            val list = ArrayList<InfiniteAdapterItem>().apply {
                                addAll(adapter.items)
                                for (index in users.indices) {
                                    val user = users[index]

                                    val prevFL =
                                        firstLetter((if (index == 0) lastSavedUser else users[index - 1]) as DomainUserJson?)
                                    val currentFL = firstLetter(user as DomainUserJson)

                                    // A section row goes before each user whose surname initial
                                    // differs from the one before; for example, kept Adams
                                    // followed by Baker and Brown gives section, Baker, Brown.
                                    if (prevFL != currentFL) {
                                        add(InfiniteAdapterItem(user, InfiniteAdapterItem.Type.SECTION))
                                    }
                                    add(InfiniteAdapterItem(user, InfiniteAdapterItem.Type.NORMAL))
                                }
                            }

                            adapter.items = list

                            // This is the index of the row just above the new range, which is -1
                            // when the list was empty.
                            adapter.updateItemAt(startIndex - 1)
                            // The count includes section rows: 3 kept rows plus 2 users and 1
                            // section gives 6 - 3 = 3 inserted.
                            adapter.notifyItemRangeInserted(startIndex, list.size - startIndex)

                            // Queued with post rather than called during this update.
                            post { adapter.onNewItemsAdded() }
                        }
                    }
                    Scroll -> {
                        adapter.addLoader()
                    }
                    else -> {
                        // Any event other than users or scroll appends a try-again row with no
                        // data.
                        adapter.items.add(
                            InfiniteAdapterItem(
                                null,
                                InfiniteAdapterItem.Type.TRY_AGAIN
                            )
                        )
                        // After the add, the last index is the new try-again row.
                        adapter.notifyItemRangeInserted(adapter.getLastIndex(), 1)

                        adapter.scrollCheck.reset()
                        adapter.logger.logError("InfiniteAdapter -> TryAgain added", null)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Null and empty surnames both give null, since runCatching absorbs substring's out-of-range
     * error. As a result, neighbouring users with no initial open no section between them.
     */
    private fun firstLetter(user: DomainUserJson?): String? {
        return runCatching { user?.surname?.substring(0, 1)?.uppercase() }.getOrNull()
    }
}

// The adapter's logger is the tagged one its Java callers cast it to.
private fun Logger2.logError(message: String, tag: String?) {
    (this as TaggedLogger).logError(message, tag)
}
