/*
 * Holds a fixed, ordered list of five APM table names.
 */
package app.storage2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ApmTables {
    public static final List tables = CollectionsKt.listOf(new String[]{"sdk_events", "diagnostics_custom_traces",
            "custom_traces_attributes", "non_fatal", "non_fatal_occurrence"});
}
