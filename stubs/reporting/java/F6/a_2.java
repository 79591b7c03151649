/* Stand-in for the reporting library's fatal-hang record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 0 stores it:
 * a the id, c the report state whose b lists the attachments (M8.b_2); the other fields are the fatal_hangs_table columns. */
package F6;

import java.util.ArrayList;

public class a_2 {
    public String a;
    public State c = new State();
    public String temporaryServerToken;
    public String message;
    public String fatalHangState;
    public String mainThreadData;
    public String threadsDetails;
    public String lastActivity;
    public String uuid;
    /** Where the fatal hang's state was written (app.dispatch.FatalHangDetector), stored in the row's state column. */
    public android.net.Uri stateUri;

    /** The report state: b holds the attachments. */
    public static class State {
        public ArrayList<M8.b_2> b = new ArrayList<>();

        /** Adds the file at uri as an attachment of the given type; a null uri adds nothing. */
        public void addAttachment(android.net.Uri uri, com.instabug.library.model.Attachment.Type type, boolean encrypted) {
            if (uri == null) {
                return;
            }
            M8.b_2 attachment = new M8.b_2();
            attachment.name = uri.getLastPathSegment();
            attachment.localPath = uri.getPath();
            attachment.type = type.name();
            attachment.encrypted = encrypted;
            b.add(attachment);
        }
    }
}
