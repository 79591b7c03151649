package errors;

/**
 * A failed answer from the reporting library's servers: the status code and the error body.
 */
public final class RequestException extends Exception {
    public final int statusCode;

    public RequestException(int statusCode, String body) {
        super(body);
        this.statusCode = statusCode;
    }
}
