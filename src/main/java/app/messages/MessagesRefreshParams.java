/*
 * Value describing one message-list refresh request: whether to reload, whether the user triggered
 * it, which folder to show and an optional message id to flash. Its constructor forwards reload
 * and triggeredByUser to FlaggedItem. The overrides derive that base class's level from the folder
 * and its pending flag from triggeredByUser.
 */
package app.messages;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import app.media.FlaggedItem;


public final class MessagesRefreshParams extends FlaggedItem {
    public final boolean reload;
    public final boolean triggeredByUser;
    public final MessageFolder folder;
    public final Integer messageIdToFlash;

    public MessagesRefreshParams(final MessageFolder folder) {
        // A plain folder request reloads, is not user-triggered and flashes nothing.
        this(true, false, folder, null);
    }

    @Override
    public final int getLevel() {
        // Only the sent folder rises to level 2; inbox and every other folder stay at 1.
        return this.folder == MessageFolder.sent ? 2 : 1;
    }

    @Override
    public final boolean isPending() {
        return this.triggeredByUser;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesRefreshParams)) {
            return false;
        }
        final MessagesRefreshParams messagesRefreshParams = (MessagesRefreshParams)o;
        if (this.reload != messagesRefreshParams.reload) {
            return false;
        }
        if (this.triggeredByUser != messagesRefreshParams.triggeredByUser) {
            return false;
        }
        if (this.folder != messagesRefreshParams.folder) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageIdToFlash, messagesRefreshParams.messageIdToFlash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final boolean reload = this.reload;
        final int n = 1231;
        final int n2 = 1237;
        int n3;
        if (reload) {
            n3 = 1231;
        }
        else {
            n3 = 1237;
        }
        int n4;
        if (this.triggeredByUser) {
            n4 = n;
        }
        else {
            n4 = 1237;
        }
        // Boolean fields hash as 1231 for true and 1237 for false; e.g. reload true and
        // triggeredByUser false give (1231*31 + 1237)*31 = 39398*31 = 1221338.
        final int n5 = (n3 * 31 + n4) * 31;
        final int hashCode = this.folder.hashCode();
        final Integer messageIdToFlash = this.messageIdToFlash;
        int hashCode2;
        if (messageIdToFlash == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = messageIdToFlash.hashCode();
        }
        // The folder's enum hash is added before the last multiply, a null messageIdToFlash adds
        // 0, and a non-null one adds its int value.
        return (hashCode + n5) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder logcat = new StringBuilder("MessagesRefreshParams(reload=");
        logcat.append(this.reload);
        logcat.append(", triggeredByUser=");
        logcat.append(this.triggeredByUser);
        logcat.append(", folder=");
        logcat.append(this.folder);
        logcat.append(", messageIdToFlash=");
        logcat.append(this.messageIdToFlash);
        logcat.append(')');
        return logcat.toString();
    }

    public MessagesRefreshParams(final boolean reload, final boolean triggeredByUser, final MessageFolder folder, final Integer messageIdToFlash) {
        super(reload, triggeredByUser);
        // A null folder is rejected before any field is set, though reload and triggeredByUser
        // have already reached the base class.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
        this.reload = reload;
        this.triggeredByUser = triggeredByUser;
        this.folder = folder;
        this.messageIdToFlash = messageIdToFlash;
    }
}
