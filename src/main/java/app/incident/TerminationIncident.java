/*
 * Holds one termination incident. Its metadata and id identify it, and callers such as
 * IncidentFactory fill in the other public fields afterwards. Equality and hashing use only
 * metadata and id, so two incidents with different messages, attachments, tags or state files
 * still compare equal.
 */
package app.incident;

import app.attachments.TaggedCallback;
import app.core.util.IncidentMetadata;
import app.device.DeviceUtils;
import app.replay.ReplayMetadata;
import kotlin.jvm.internal.Intrinsics;

import attachments.AttachmentSource;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.models.Incident;

import java.io.File;

public final class TerminationIncident implements AttachmentSource {

    public final IncidentMetadata metadata;
    public final long id;
    public String tag;
    public final TaggedCallback attachments = new TaggedCallback(18);
    public ReplayMetadata requestState;
    public Uri stateFileUri;
    public String userMessage;
    /** The server's token for this incident once it has been reported (the attachments go to /crashes/<token>/attachments). */
    public String crashToken;
    public int priority = 1;
    public final Incident.Type type = Incident.Type.Termination;

    public TerminationIncident(IncidentMetadata payload, long id) {
        this.metadata = payload;
        this.id = id;
    }

    @Override
    public final File getFile(Context ctx) {
        // The path comes from the type name, always Termination here, and the id as text, so every
        // incident with the same id maps to the same file.
        File file = DeviceUtils.getCrashReportFile(ctx, this.getType().name(), String.valueOf(this.id));
        return file;
    }

    @Override
    public final IncidentMetadata getPayload() {
        return metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminationIncident)) {
            return false;
        }
        TerminationIncident other = (TerminationIncident) obj;
        if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
            return false;
        }
        return id == other.id;
    }

    @Override
    public final Incident.Type getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        // metadata is dereferenced here, so it must be non-null for hashing. The id is folded as
        // its high 32 bits xor its low 32 bits; for example, id 5 adds 5 to metadata.hashCode() *
        // 31.
        int result = metadata.hashCode() * 31;
        return result + (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return "Termination(metadata=" + metadata + ", id=" + id + ")";
    }
}
