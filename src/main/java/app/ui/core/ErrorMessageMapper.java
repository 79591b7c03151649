/*
 * Turns a Throwable from the network layer into an ErrorMessage whose title and message are string
 * resources looked up through the held Context. toErrorMessage first narrows the Throwable to
 * ApiResponseState. It then tests for a connection loss, then for an ApiError, whose category is
 * routed through the ApiErrorCategoryMapping table and, for the generic group, its status code.
 * Finally it tests the offline, unavailable or maintenance, timeout, SSL and unknown states. Every
 * branch returns a new ErrorMessage; only a state or category that no branch covers throws
 * NoWhenBranchMatchedException.
 */
package app.ui.core;

import android.content.Context;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import app.network.ApiError;
import app.network.ApiResponseState;
import app.network.ApiSuccess;
import app.network.ConnectionLostException;
import app.network.MaintenanceError;
import app.network.OfflineError;
import app.network.ParseFailure;
import app.network.ServerUnavailableError;
import app.network.SslError2;
import app.network.TimeoutError;
import app.network.UnknownFailure;

public final class ErrorMessageMapper {
    /**
     * Every title and message comes from this Context's getString.
     */
    public final Context context;

    /**
     * A null context throws here rather than at the first lookup.
     */
    public ErrorMessageMapper(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns a fresh ErrorMessage on each call. The only results with an empty message are
     * attachment-type API errors.
     */
    public final ErrorMessage toErrorMessage(Throwable throwable) {
        String title;
        String message;
        ErrorMessage errorMessage;
        // Anything that is not an ApiResponseState, null included, gets the same generic pair as
        // UnknownFailure, ParseFailure and ApiSuccess.
        ApiResponseState state = throwable instanceof ApiResponseState ? (ApiResponseState) throwable : null;
        Context context = this.context;
        if (state == null) {
            title = context.getString(2131886363);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886362);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            return new ErrorMessage(title, message);
        }
        // Matched by type, so any ConnectionLostException instance gets this pair, not only a
        // singleton.
        if (state instanceof ConnectionLostException) {
            ConnectionLostException connectionLostException = (ConnectionLostException) state;
            title = context.getString(2131886369);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886368);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage();
            errorMessage.title = title;
            errorMessage.message = message;
            return errorMessage;
        }
        // Every case in this switch returns or throws, so an ApiError never reaches the
        // checks after it.
        if (state instanceof ApiError) {
            ApiError apiErrorException = (ApiError) state;
            ApiErrorJson apiError = apiErrorException.error;
            // A missing error body or a missing type gives null, which the switch below treats as
            // case -1 alongside the generic categories.
            ApiErrorCategory apiErrorCategory = apiError != null ? apiError.type : null;
            // Example: course_not_active has table value 20 and takes the course-access pair. A
            // category whose table slot is 0 has no case, so it falls to default, which throws.
            switch (apiErrorCategory == null ? -1 : ApiErrorCategoryMapping.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[apiErrorCategory.ordinal()]) {
                default: {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                case -1: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: 
                case 10: 
                case 11: 
                case 12: 
                case 13: 
                case 14: 
                case 15: 
                case 16: {
                    // The 404 check applies only to this group; a forbidden or course-access error
                    // with status 404 still gets its own pair. Example: rate_limit_exceeded (16)
                    // with status 404 returns the 2131886354/2131886353 pair.
                    if (apiErrorException.statusCode == 404) {
                        title = context.getString(2131886354);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        message = context.getString(2131886353);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        errorMessage = new ErrorMessage();
                        errorMessage.title = title;
                        errorMessage.message = message;
                        return errorMessage;
                    }
                    // Message id 2131886374 is also the timeout branch's message; only the titles
                    // differ.
                    title = context.getString(2131886376);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    message = context.getString(2131886374);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    errorMessage = new ErrorMessage();
                    errorMessage.title = title;
                    errorMessage.message = message;
                    return errorMessage;
                }
                case 1: {
                    title = context.getString(2131886372);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    message = context.getString(2131886371);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    errorMessage = new ErrorMessage();
                    errorMessage.title = title;
                    errorMessage.message = message;
                    return errorMessage;
                }
                case 2: {
                    title = context.getString(2131886380);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    message = context.getString(2131886379);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    errorMessage = new ErrorMessage();
                    errorMessage.title = title;
                    errorMessage.message = message;
                    return errorMessage;
                }
                // Only a title resource is read here; the message is the empty string, not null.
                case 3: {
                    title = context.getString(2131886179);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    errorMessage = new ErrorMessage();
                    errorMessage.title = title;
                    errorMessage.message = "";
                    return errorMessage;
                }
                // All six course-access categories share one pair, so the specific reason is not
                // carried into the ErrorMessage.
                case 17: 
                case 18: 
                case 19: 
                case 20: 
                case 21: 
                case 22: {
                    title = context.getString(2131886357);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    message = context.getString(2131886356);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    errorMessage = new ErrorMessage();
                    errorMessage.title = title;
                    errorMessage.message = message;
                    return errorMessage;
                }
            }
            
        }
        // Offline, maintenance, SSL and the final three states are compared with equals against
        // their INSTANCE singletons. ServerUnavailableError and TimeoutError are matched by type,
        // so any instance of those two qualifies.
        if (state.equals(OfflineError.INSTANCE)) {
            title = context.getString(2131886352);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886351);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage();
            errorMessage.title = title;
            errorMessage.message = message;
            return errorMessage;
        }
        // Server unavailable and maintenance share one title and message.
        if (state instanceof ServerUnavailableError || state.equals(MaintenanceError.INSTANCE)) {
            title = context.getString(2131886384);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886383);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage();
            errorMessage.title = title;
            errorMessage.message = message;
            return errorMessage;
        }
        if (state instanceof TimeoutError) {
            title = context.getString(2131886375);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886374);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage();
            errorMessage.title = title;
            errorMessage.message = message;
            return errorMessage;
        }
        if (state.equals(SslError2.INSTANCE)) {
            title = context.getString(2131886378);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886377);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage();
            errorMessage.title = title;
            errorMessage.message = message;
            return errorMessage;
        }
        // Same pair as the non-ApiResponseState case at the top. ApiSuccess lands here too, so
        // passing a success state still yields the generic error text.
        if (state.equals(UnknownFailure.INSTANCE) || state.equals(ParseFailure.INSTANCE) || state.equals(ApiSuccess.INSTANCE)) {
            title = context.getString(2131886363);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            message = context.getString(2131886362);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            errorMessage = new ErrorMessage(title, message);
            return errorMessage;
        }
        // Reached only by an ApiResponseState that none of the tests above matches.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
