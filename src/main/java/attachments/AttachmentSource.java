/*
 * Declares a source of an attachment: a file resolved from a Context, a Payload, and its
 * Incident.Type.
 */
package attachments;

import app.core.util.Payload;

import android.content.Context;

import com.instabug.commons.models.Incident;

import java.io.File;

public interface AttachmentSource {
    File getFile(Context context);

    Payload getPayload();

    Incident.Type getType();
}
