package data;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.reactivex.rxjava3.core.Observable;

/**
 * The source that the message-list refresh (UnitUpdateTask mode 0) reads the stored folder from:
 * MessagesRepository hands out the message database under this name (its observeFolder(folder,
 * from) is this call's form).
 */
public interface MessagesRemoteSource {
    Observable fetchMessages(MessageFolder folder, Integer from);
}
