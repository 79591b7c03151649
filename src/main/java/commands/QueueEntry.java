package commands;

/** A queued request's I/O failure (support.IoErrorCallback), under the name app.chat.ChatEventDispatcher implements it by. */
public interface QueueEntry extends support.IoErrorCallback {
}
