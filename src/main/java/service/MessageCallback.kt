package service

import io.reactivex.rxjava3.functions.Function

/** Kind 1 (MultiTypeHolder kind 11): once the message is saved, the id of the message asked for is passed on. */
class MessageCallback(@JvmField val service: MessageService, @JvmField val messageId: Int, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(saved: Any): Any = messageId
}
