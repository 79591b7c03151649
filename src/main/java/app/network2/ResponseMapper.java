/*
 * Converts the single materialized outcome of an API call into a Pair of an optional Request and
 * an ApiResult. Because failures arrive as values, SessionRequestSupplier's stream does not error
 * and its filter sees every outcome.
 */
package app.network2;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

import okhttp3.Request;

import kotlin.Pair;

import app.network.ApiResponseState;
import app.network.ApiResult;
import app.network.ApiSuccess;
import app.network.ConnectionLostException;
import app.network.TimeoutError;
import app.network.UnknownFailure;

/**
 * Maps each stream notification to a Pair holding an ApiResult. Only ApiErrorException
 * failures keep their request.
 */
public final class ResponseMapper implements Function {
  public static final ResponseMapper INSTANCE = new ResponseMapper();

  @Override
  public final Object apply(Object o) {
    Notification notification = (Notification) o;
    Pair result;
    if (notification.isOnComplete()) {
      result = new Pair(null, new ApiResult(null, UnknownFailure.INSTANCE));
    } else if (notification.isOnError()) {
      Throwable it = notification.getError();
      ApiErrorException apiError = it instanceof ApiErrorException
          ? (ApiErrorException) it
          : null;
      // An ApiErrorException whose error is null takes the else branch, just like any other
      // throwable.
      if ((apiError != null
          ? apiError.error
          : null) != null) {
        Request request = apiError.request;
        ApiResponseState error = apiError.error;
        result = new Pair(request, new ApiResult(null, error));
      } else {
        // Any other failure becomes ConnectionLostException wrapping the original throwable, with
        // no request. That includes the NoSuchElementException raised when the call emits nothing.
        result = new Pair(null, new ApiResult(null, new ConnectionLostException(notification.getError())));
      }
    } else if (notification.getValue() == null) {
      new TimeoutException("No data serialized (2).");
      result = new Pair(null, new ApiResult(null, new TimeoutError()));
    } else {
      // A present value is paired with ApiSuccess.INSTANCE as its state.
      result = new Pair(null, new ApiResult(notification.getValue(), ApiSuccess.INSTANCE));
    }
    return result;
  }
}
