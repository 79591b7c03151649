/*
 * Wraps a CompletionInfo with a reload flag; UnitViewState keeps one, paired with an Integer, as
 * its last completion result.
 */
package app.unit2;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionRequest {
    public final CompletionInfo completionInfo;
    public final boolean reload;

    public CompletionRequest(CompletionInfo completionInfo, boolean reload) {
        Intrinsics.checkNotNullParameter(completionInfo, "completionInfo");

        this.completionInfo = completionInfo;
        this.reload = reload;
    }
}
