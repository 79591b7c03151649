/*
 * Holds one database row as a key handler and value handler pair, built in ActionRunnable from
 * user-table uuid and last_seen.
 */
package com.instabug.library.internal.dataretention;

import app.diagnostics2.MultiModeHandler;

public final class RecordPair {
    public final MultiModeHandler key;
    public final MultiModeHandler value;

    public RecordPair(MultiModeHandler multiModeHandler, MultiModeHandler multiModeHandler2) {
        this.key = multiModeHandler;
        this.value = multiModeHandler2;
    }
}
