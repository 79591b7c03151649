package android.support.v4.media.session;

import java.util.List;
import java.util.UUID;

import app.dialog.DialogConfigUpdater;
import app.dialog.DialogManager;
import app.dialog.DialogMessageFragment;
import kotlin.collections.CollectionsKt;

/**
 * Builds a message dialog and shows it through the manager. The last argument holds one bit per
 * argument after the manager (bit 1 subtitle ... bit 8 buttons); a set bit takes that argument's
 * default instead of the value passed.
 */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    public static DialogMessageFragment showMessage(DialogManager manager, CharSequence message, CharSequence subtitle,
            boolean mandatory, String id, String checkLabel, boolean checked, Integer iconRes, Integer secondaryIconRes,
            List buttons, int defaults) {
        if ((defaults & 2) != 0) {
            subtitle = null;
        }
        if ((defaults & 4) != 0) {
            mandatory = false;
        }
        if ((defaults & 8) != 0) {
            id = UUID.randomUUID().toString();
        }
        if ((defaults & 16) != 0) {
            checkLabel = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            iconRes = null;
        }
        if ((defaults & 128) != 0) {
            secondaryIconRes = null;
        }
        if ((defaults & 256) != 0) {
            buttons = CollectionsKt.emptyList();
        }
        DialogMessageFragment fragment = new DialogMessageFragment();
        // The values reach the fragment's controller once its view exists.
        fragment.viewCallback = new DialogConfigUpdater(fragment, manager, id, mandatory, iconRes, secondaryIconRes,
                checkLabel, checked, message, buttons, subtitle);
        manager.showDialog(fragment, id);
        return fragment;
    }
}
