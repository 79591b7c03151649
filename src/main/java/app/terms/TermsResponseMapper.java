/*
 * RxJava mapping functions that wrap terms replies in ResultWrapper, available as two shared
 * instances. ACCEPTANCE_MAPPER keeps only the accepted flag of an acceptance reply, and
 * RESPONSE_MAPPER wraps a whole terms reply. Both reject a null input through the Kotlin null
 * check.
 */
package app.terms;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.html.ResultWrapper;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

public final class TermsResponseMapper implements Function {
    public static final TermsResponseMapper ACCEPTANCE_MAPPER = new TermsResponseMapper(0);
    public static final TermsResponseMapper RESPONSE_MAPPER = new TermsResponseMapper(1);
    /**
     * 0 selects acceptance mapping; any other value maps a terms reply.
     */
    public final int mode;

    public TermsResponseMapper(int i) {
        this.mode = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                TermsAcceptanceResponseJson termsAcceptanceResponseJson = (TermsAcceptanceResponseJson) obj;
                Intrinsics.checkNotNullParameter(termsAcceptanceResponseJson, "it");
                // The accepted flag may be null. TermsContinuation treats null as not accepted and
                // shows the message dialog.
                return new ResultWrapper(termsAcceptanceResponseJson.getAccepted());
            default:
                TermsResponseJson termsResponseJson = (TermsResponseJson) obj;
                Intrinsics.checkNotNullParameter(termsResponseJson, "it");
                return new ResultWrapper(termsResponseJson);
        }
    }
}
