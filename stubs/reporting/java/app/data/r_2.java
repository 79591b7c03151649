/* Stand-in for a file-task callback of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Kind 13 hears how the deletion of a repro step's screenshot went
 * (ReproStepViewHolder): it is logged. */
package app.data;

import android.net.Uri;

import app.core.util.UriCallback;
import logging.AccessUtils;

public class r_2 implements UriCallback {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Uri uri) {
        AccessUtils.logInfo("IBG-BR", "Visual user step screenshot deleted: " + uri);
    }

    @Override
    public void onError(Throwable throwable) {
        AccessUtils.logError("IBG-BR", "Couldn't delete the visual user step screenshot", throwable);
    }
}
