package local;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.reactivex.rxjava3.core.Observable;

/**
 * The source that the message-list refresh (UnitUpdateTask mode 0) fetches a folder from before it
 * stores it: MessagesRepository hands out the server API under this name (getMessages(folder) is
 * the server request's form; the stored messages are read with two arguments).
 */
public interface MessagesLocalSource {
    Observable getMessages(MessageFolder folder);
}
