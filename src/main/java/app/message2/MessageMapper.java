/*
 * Reactive-stream helper that serves as both a mapper and a filter, with apply choosing its branch
 * by kind. Kind 1 unwraps a ResultWrapper into its Message2 value, and every other kind wraps a
 * Message2 in a MessageItem. test ignores kind and passes only wrappers whose value is non-null.
 * Running test before the kind-1 mapping keeps the non-null check in apply from throwing.
 */
package app.message2;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.message.Message2;
import messages.MessageItem;
import app.html.ResultWrapper;

public final class MessageMapper implements Function, Predicate {
    public static final MessageMapper WRAP = new MessageMapper(0);
    public static final MessageMapper UNWRAP = new MessageMapper(1);
    public static final MessageMapper PASS_THROUGH = new MessageMapper(2);
    public final int kind;

    public MessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 1:
                {
                    ResultWrapper it = (ResultWrapper) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Object message = it.value;
                    Intrinsics.checkNotNull(message);
                    return (Message2) message;
                }
            // Kinds 0 and 2, and any other value but 1, take this branch.
            default:
                {
                    Message2 message = (Message2) o;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return new MessageItem(message);
                }
        }
    }

    @Override
    public boolean test(Object o) {
        ResultWrapper it = (ResultWrapper) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.value != null;
    }
}
