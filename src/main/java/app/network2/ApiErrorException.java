package app.network2;

import http.CourseListAdapter;

import results.ApiResponseState;

/**
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
public final class ApiErrorException extends Throwable {
  public final ApiResponseState error;
  public final CourseListAdapter request;

  public ApiErrorException(ApiResponseState error, CourseListAdapter request) {
    super();
    this.error = error;
    this.request = request;
  }
}
