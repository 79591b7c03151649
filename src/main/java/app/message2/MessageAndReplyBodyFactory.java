/*
 * Function-reference object whose two-argument invoke builds a MessageAndReplyBody from a message
 * and its reply. INSTANCE carries arity 2 and the constructor's name and signature as reference
 * metadata.
 */
package app.message2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import messages.MessageItem;
import app.message3.MessageBody;

public final class MessageAndReplyBodyFactory extends FunctionReferenceImpl implements Function2 {
    public static final MessageAndReplyBodyFactory INSTANCE = new MessageAndReplyBodyFactory(2, MessageAndReplyBody.class, "<init>",
            "<init>(Lcom/ixnolor/android/core/application/ui/messages/message_list/model/MessageItemViewModel;" +
                    "Lcom/ixnolor/android/core/application/ui/messages/message_single/models/MessageBody;)V",
            0);

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException, and a null one fails the check.
        MessageItem p0 = (MessageItem) o;
        MessageBody p1 = (MessageBody) o1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new MessageAndReplyBody(p0, p1);
    }

    public MessageAndReplyBodyFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
