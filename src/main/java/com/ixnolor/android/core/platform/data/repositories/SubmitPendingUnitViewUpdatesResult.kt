package com.ixnolor.android.core.platform.data.repositories

/**
 * The result of submitting the pending unit view updates.
 */
class SubmitPendingUnitViewUpdatesResult {

    /**
     * Outcome codes for one submission attempt; NONE is the only constant without its own
     * documented meaning.
     */
    enum class Status {
        NONE,

        /**
         * Indicates that a different update operation is already in progress.
         */
        UPDATE_ACTION_ALREADY_IN_PROGRESS,

        /**
         * Additional status which indicates that the method couldn't submit any updates
         * because there are no unsubmitted data, basically everything is up to date.
         */
        NO_PENDING_UPDATES,

        /**
         * Indicates that the method could not submit the pending updates to the server.
         */
        CANNOT_SUBMIT_TO_SERVER,
    }

}
