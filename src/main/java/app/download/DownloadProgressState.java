/*
 * Mutable record of a download's current and previous phase, progress percent and data.
 * updatePhase or setPhase moves the current phase into previousPhase, and callers write the
 * progress and data fields directly. equals, hashCode and toString read only the previous-state
 * fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress;


public final class DownloadProgressState {
    public int previousProgressPercent;
    public DownloadProgress.Phase previousPhase = DownloadProgress.Phase.NONE;
    public String previousData = "";
    public DownloadProgress.Phase phase = DownloadProgress.Phase.NONE;
    public int progressPercent;

    /** progressPercent, under the name the download pipeline reads and writes. */
    public int getProgress() {
        return progressPercent;
    }

    public void setProgress(int progress) {
        this.progressPercent = progress;
    }
    public String pendingData = "";

    public DownloadProgressState() {
        // Passing null with mask 1 makes the no-argument form start with previousPhase NONE.
        this(null, 1);
    }

    public DownloadProgressState(DownloadProgress.Phase previousPhase, int defaultsMask) {
        // Bit 0 of the mask selects the default previous phase.
        if ((defaultsMask & 1) != 0) {
            previousPhase = DownloadProgress.Phase.NONE;
        }
        // With bit 0 clear, the given phase is stored unchanged. hashCode calls
        // previousPhase.hashCode(), so previousPhase must not be null.
        this.previousPhase = previousPhase;
    }

    public final void updatePhase(DownloadProgress.Phase newValue) {
        // Example: from phase NONE, updatePhase(DOWNLOADING) leaves phase DOWNLOADING and
        // previousPhase NONE. The percent and data fields are not changed.
        DownloadProgress.Phase oldPhase = this.phase;
        this.phase = newValue;
        this.previousPhase = oldPhase;
    }

    /** The same as updatePhase, under the name the download task's Java callers use. */
    public final void setPhase(DownloadProgress.Phase newValue) {
        updatePhase(newValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgressState)) {
            return false;
        }
        DownloadProgressState downloadProgressState = (DownloadProgressState) obj;
        // The current phase, progressPercent and pendingData are ignored, so two states at
        // different current phases can still be equal.
        if (this.previousPhase != downloadProgressState.previousPhase) {
            return false;
        }
        if (this.previousProgressPercent != downloadProgressState.previousProgressPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousData, downloadProgressState.previousData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.previousPhase.hashCode() * 31 + this.previousProgressPercent) * 31;
        return this.previousData.hashCode() + result;
    }

    @Override
    public final String toString() {
        DownloadProgress.Phase previous = this.previousPhase;
        int percent = this.previousProgressPercent;
        String data = this.previousData;
        StringBuilder builder = new StringBuilder("DownloadProgress(previousPhase=");
        builder.append(previous);
        builder.append(", previousProgressPercent=");
        builder.append(percent);
        builder.append(", previousData=");
        return builder.append(data).append(")").toString();
    }
}
