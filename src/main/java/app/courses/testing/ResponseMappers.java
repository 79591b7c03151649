package app.courses.testing;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the local message-store steps that MessagesSyncFunction runs after the server.
 */
public final class ResponseMappers {
    /** The local delete has run (MessagesSyncFunction 0): the message counts as deleted. */
    public static final Function MAP_MESSAGE_UPDATE = done -> Boolean.TRUE;

    /** The stored messages that MessageRepository.observeFolder emits, handed on as the list. */
    public static final Function MAP_MESSAGES = ResponseMapper.listPassthroughMapper;

    private ResponseMappers() {
    }
}
