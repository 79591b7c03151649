package app.helpers;

import android.content.Context;

import app.state.ReplayMetadata;

/** Builds the reporting state for a context, as ReportTask stores it with a non-fatal occurrence. */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public ReplayMetadata build() {
        return new ReplayMetadata();
    }
}
