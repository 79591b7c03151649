/* Stand-in for part of the embedded reporting library's core: an attachment of a report (declared nowhere in the tree; see README "Stand-ins"). */
package M8;

import android.net.Uri;

/** c: where the attachment's file is (app.continuation.DispatchTask kind 20 loads its image). */
public class a_2 {
    public Uri c;
}
