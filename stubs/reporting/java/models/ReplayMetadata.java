/* Stand-in name for a bug report's state (app.model.ReplayMetadata, as reports.ReplayMetadata; README "Stand-ins"), under which the bug
 * store reads it back: the file the state was written to (uri) and its text, read back from that file. A null uri gives no state. */
package models;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReplayMetadata extends app.model.ReplayMetadata {
    public Uri uri;
    public String content;

    public static ReplayMetadata fromUri(Context context, Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        ReplayMetadata state = new ReplayMetadata();
        state.uri = uri;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input != null) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                state.content = output.toString("UTF-8");
            }
        }
        return state;
    }
}
