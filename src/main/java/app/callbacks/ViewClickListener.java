/*
 * Routes a click to one of three file-viewer actions chosen by the id fixed at construction: 0
 * opens the file externally, 1 dismisses the viewer, and any other id downloads the file.
 */
package app.callbacks;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final FileViewerFragment fragment;

    public ViewClickListener(FileViewerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FileViewerFragment owner = fragment;
        switch (action) {
            case 0:
                owner.openExternally();
                return;
            case 1:
                owner.dismiss();
                return;
            default:
                owner.downloadFile();
                return;
        }
    }
}
