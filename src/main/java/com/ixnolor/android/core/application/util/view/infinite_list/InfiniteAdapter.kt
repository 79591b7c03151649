/*
 * Holds the data source states that the paging dispatcher checks and sets.
 */
package com.ixnolor.android.core.application.util.view.infinite_list

class InfiniteAdapter {
    internal enum class DataSourceState {
        Idle,
        WaitingForRequestedModels,
        IsLoading,
        DidEncounterError,
        ReachedTheEnd
    }
}
