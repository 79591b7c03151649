/*
 * Gives each MessageFolder constant a small case number for switch statements, built once in the
 * static initializer: inbox is 1, all is 2, sent is 3, and any other folder stays 0.
 */
package app.courses.testing;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

public abstract class MessageFolderSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$MessageFolder;

    static {
        int[] iArr = new int[MessageFolder.values().length];
        // A NoSuchFieldError is ignored, leaving that folder's slot at 0.
        try {
            iArr[MessageFolder.inbox.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageFolder.all.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MessageFolder.sent.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$MessageFolder = iArr;
    }
}
