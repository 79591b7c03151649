package app.rx3;

import app.courses.testing.MessagesRepository;

import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.SingleMessageResponseJson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 4 (MessageSender.sendMessage): the message the server sends back for a posted message is
 * saved to the messages database (as MultiTypeHolder 11 saves a fetched one). A response with no
 * message passes on as it is.
 */
public final class ResultFunction implements Function {
    public final int kind;
    public final Object target;

    public ResultFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        SingleMessageResponseJson response = (SingleMessageResponseJson) value;
        Intrinsics.checkNotNullParameter(response, "it");
        MessageJson message = response.getMessage();
        if (message == null) {
            return Observable.just(response);
        }
        return ((MessagesRepository) this.target).dbMessages.saveMessage(message);
    }
}
