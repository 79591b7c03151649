package app.recipients;

import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless mapper shared through INSTANCE in the recipient search chain. Each response is
 * converted by b_2.A.
 */
public final class RecipientJsonMapper implements io.reactivex.rxjava3.functions.Function {
    public static final RecipientJsonMapper INSTANCE = new RecipientJsonMapper();

    @Override
    public final Object apply(Object obj) {
        MessageSearchRecipientsJson messageSearchRecipientsJson = (MessageSearchRecipientsJson) obj;
        // A null response fails here, before conversion.
        Intrinsics.checkNotNullParameter(messageSearchRecipientsJson, "it");
        return android.support.v4.media.session.b_2.A(messageSearchRecipientsJson);
    }
}
