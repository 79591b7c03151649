/* Stand-in for a crash whose attachments are being uploaded (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the request it belongs to and its attachment list. */
package crashes;

import java.util.ArrayList;

public class CrashUploadData {
    public String requestId;
    public final Details details = new Details();

    public static class Details {
        public final ArrayList items = new ArrayList();
    }
}
