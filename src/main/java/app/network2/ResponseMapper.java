package app.network2;

import com.squareup.moshi.u_2;

import functions.Mapper;

import http.CourseListAdapter;

import io.reactivex.rxjava3.internal.util.NotificationLite;

import lang.AttachmentInfo;

import reactive.StreamNotification;

import results.ApiResponseState;
import results.ApiResult;
import results.CancelledFailure;
import results.ConnectionLostException;
import results.TimeoutError;
import results.UnknownFailure;

/**
 * Maps each stream notification to an AttachmentInfo holding an ApiResult. Only ApiErrorException
 * failures keep their request.
 */
public final class ResponseMapper implements Mapper {
  public static final ResponseMapper INSTANCE = new ResponseMapper();

  @Override
  public final Object apply(Object o) {
    StreamNotification notification = (StreamNotification) o;
    Object state = notification.value;
    AttachmentInfo result;
    // A missing notification value is reported as UnknownFailure.
    if (state == null) {
      result = new AttachmentInfo(null, new ApiResult(null, UnknownFailure.INSTANCE));
    } else if (NotificationLite.isError(state)) {
      Throwable it = notification.getError();
      ApiErrorException apiError = it instanceof ApiErrorException
          ? (ApiErrorException) it
          : null;
      // Errors without an ApiResponseState are wrapped in ConnectionLostException together with
      // the original throwable.
      if ((apiError != null
          ? apiError.error
          : null) != null) {
        CourseListAdapter request = apiError.request;
        ApiResponseState error = apiError.error;
        result = new AttachmentInfo(request, new ApiResult(null, error));
      } else {
        result = new AttachmentInfo(null, new ApiResult(null, new ConnectionLostException(notification.getError())));
      }
    } else if (notification.getValue() == null) {
      new u_2("No data serialized (2).");
      // An empty value is reported as TimeoutError.
      result = new AttachmentInfo(null, new ApiResult(null, new TimeoutError()));
    } else {
      // A present value is paired with CancelledFailure.INSTANCE as its state.
      result = new AttachmentInfo(null, new ApiResult(notification.getValue(), CancelledFailure.INSTANCE));
    }
    return result;
  }
}
