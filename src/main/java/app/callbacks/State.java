/*
 * Mutable state of the unified file viewer, shared by reference between its view model and the
 * callbacks that read or set its flags. Equality and hashing cover all six fields. Two states are
 * equal only when the file, each flag and the embedded options all match.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public EmbeddedModeOptions embeddedModeOptions;
    public FileDetails fileDetails;
    public boolean didEncounterError;
    public boolean isFirstAppearance;
    public boolean awaitingWritePermissionResult;
    public boolean wasDownloaded;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (!Intrinsics.areEqual(this.fileDetails, state.fileDetails)) {
            return false;
        }
        if (this.didEncounterError != state.didEncounterError) {
            return false;
        }
        if (this.isFirstAppearance != state.isFirstAppearance) {
            return false;
        }
        if (this.awaitingWritePermissionResult != state.awaitingWritePermissionResult) {
            return false;
        }
        if (this.wasDownloaded != state.wasDownloaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeddedModeOptions, state.embeddedModeOptions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        FileDetails fileDetails = this.fileDetails;
        int i = 0;
        // A 31-multiplier chain in field order, using Boolean's hash constants: 1231 for true and
        // 1237 for false. A null reference contributes 0. With the view model's initial values (no
        // file, only isFirstAppearance true, no options), the chain gives 38347, 1226918, 38072805
        // and 1180295302, and returns 1180295302.
        int i2 = (fileDetails == null ? 0 : fileDetails.hashCode()) * 31;
        boolean z = this.didEncounterError;
        int i3 = 1237;
        if (z) {
            i3 = 1231;
        }
        int i4 = (i2 + i3) * 31;
        boolean z2 = this.isFirstAppearance;
        int i5 = 1237;
        if (z2) {
            i5 = 1231;
        }
        int i6 = (i4 + i5) * 31;
        boolean z3 = this.awaitingWritePermissionResult;
        int i7 = 1237;
        if (z3) {
            i7 = 1231;
        }
        int i8 = (i6 + i7) * 31;
        boolean z4 = this.wasDownloaded;
        int i9 = 1237;
        if (z4) {
            i9 = 1231;
        }
        int i10 = (i8 + i9) * 31;
        EmbeddedModeOptions embeddedModeOptions = this.embeddedModeOptions;
        if (embeddedModeOptions != null) {
            i = embeddedModeOptions.hashCode();
        }
        // The fields are public and mutable, so a State used as a hash key must not change while
        // stored. With a file or options set, the sum can wrap around int silently.
        return i10 + i;
    }

    public final String toString() {
        FileDetails fileDetails = this.fileDetails;
        boolean z = this.didEncounterError;
        boolean z2 = this.isFirstAppearance;
        boolean z3 = this.awaitingWritePermissionResult;
        boolean z4 = this.wasDownloaded;
        EmbeddedModeOptions embeddedModeOptions = this.embeddedModeOptions;
        return "State(fileDetails=" + fileDetails + ", didEncounterError=" + z + ", isFirstAppearance=" + z2 + ", awaitingWritePermissionResult=" + z3 + ", wasDownloaded=" + z4 + ", embeddedModeOptions=" + embeddedModeOptions + ")";
    }
}
