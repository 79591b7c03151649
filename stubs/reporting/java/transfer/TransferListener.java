/* Stand-in for a callback type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * A transfer's outcome: completed, or failed with an I/O error. */
package transfer;

import java.io.IOException;

public interface TransferListener {

    void onComplete();

    void onFailure(IOException exception);
}
