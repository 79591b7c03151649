/*
 * Supplies shared RxJava mapping steps as four static instances, one per selector value from 0 to
 * 3, so streams can reuse them instead of building new ones. Every branch runs inside one try
 * block whose catch passes the same throwable on through sneakyThrow.
 */
package app.domain;

import app.api.ApiFailure;
import app.network.ApiResponseState;
import app.network.ApiResult;
import app.api.DomainStatus;
import app.api.DomainValidation;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentJson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One mapper with four behaviours chosen by switching. 0 takes the second of a pair, 1 turns an error
 * into an invalid validation, 2 unwraps a result, and any other value builds an attachment key.
 */
public final class ResultMapper implements Function {
    public final static ResultMapper dataExtractor;
    public final static ResultMapper errorWrapper;
    public final static ResultMapper resultUnwrapper;
    public final static ResultMapper attachmentKeyMapper;
    public final int switching;

    static {
        dataExtractor = new ResultMapper(0);
        errorWrapper = new ResultMapper(1);
        resultUnwrapper = new ResultMapper(2);
        attachmentKeyMapper = new ResultMapper(3);
    }

    public ResultMapper(int switching) {
        this.switching = switching;
    }

    @Override
    public final Object apply(Object value) {
        try {
            switch (this.switching) {
                case 0:
                    {
                        Pair pair = (Pair) value;
                        Intrinsics.checkNotNullParameter(pair, "it");
                        // The cast assumes the pair's second element is an ApiResult, so anything
                        // else fails here with ClassCastException.
                        return (ApiResult) pair.getSecond();
                    }
                case 1:
                    {
                        // Request errors become an invalid domain validation result
                        Throwable throwable = (Throwable) value;
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        ApiResponseState failure;
                        // Only ApiResponseState errors keep their detail, wrapped in an ApiFailure
                        // as the reason. Any other throwable yields valid false with reason
                        // DomainStatus.VALID. Either way the result is a one-item Observable
                        // rather than a plain value, and DomainSaveAction.apply stores nothing for
                        // either because valid is false.
                        if (throwable instanceof ApiResponseState) {
                            failure = (ApiResponseState) throwable;
                        } else {
                            failure = null;
                        }
                        return failure != null ? Observable.just(new DomainValidation(false, null, new ApiFailure(failure), null))
                                : Observable.just(new DomainValidation(false, null, DomainStatus.VALID, null));
                    }
                case 2:
                    {
                        ApiResult result = (ApiResult) value;
                        Intrinsics.checkNotNullParameter(result, "it");
                        Object data = result.data;
                        if (data == null) {
                            // The result's state object is thrown as it is, so subscribers receive
                            // it as the stream error.
                            throw result.state;
                        }
                        return data;
                    }
                default:
                    {
                        UploadedAttachmentJson json = (UploadedAttachmentJson) value;
                        // For example, hash 12345, file id 7 and name notes.pdf give
                        // "12345_7_notes.pdf". A null value throws NullPointerException, because
                        // this branch has no null check.
                        return json.hashCode() + "_" + json.getFileId() + "_" + json.getFileName();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave apply without being wrapped, so
        // handlers see its real type.
        throw (T) thrown;
    }
}
