/* Stand-in for the bug-report library's chats screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * its content view and its texts, read in the library's locale as survey4.SurveyThanksFragment reads them (app.dispatch.DispatchRunnable kind 18). */
package chats;

import android.view.View;

import app.core.util.DownloadQueueCleaner;
import base.BaseViewFragment;
import text.ViewBindings;

public abstract class ChatsFragment extends BaseViewFragment {
    public View contentView;

    public final String getLocalizedString(int resId) {
        return ViewBindings.resolveString(DownloadQueueCleaner.getLocale(getContext()), resId, getContext(), null);
    }
}
