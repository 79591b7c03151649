package android.support.v4.media.session;

import java.util.List;

import app.dialog.DialogManager;
import app.dialog.DialogMessageFragment;

/**
 * The message dialog builder under the name the upload error dialog (ActionRunner kind 24) calls:
 * showMessageDialog is DialogExtensions.showMessage with its two texts the other way round: the
 * caller gives the error's title first, showMessage takes the message first.
 */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static DialogMessageFragment showMessageDialog(DialogManager manager, CharSequence title, CharSequence message,
            boolean mandatory, String id, String checkLabel, boolean checked, Integer iconRes, Integer secondaryIconRes,
            List buttons, int defaults) {
        return DialogExtensions.showMessage(manager, message, title, mandatory, id, checkLabel, checked, iconRes, secondaryIconRes, buttons, defaults);
    }
}
