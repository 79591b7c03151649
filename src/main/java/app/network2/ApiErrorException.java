/*
 * Throwable that carries an ApiResponseState together with the okhttp Request it belongs to, so
 * ResponseMapper can pair them.
 */
package app.network2;

import app.network.ApiResponseState;

import okhttp3.Request;

public final class ApiErrorException extends Throwable {
  public final ApiResponseState error;
  public final Request request;

  public ApiErrorException(ApiResponseState error, Request request) {
    super();
    this.error = error;
    this.request = request;
  }
}
