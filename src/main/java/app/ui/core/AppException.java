/*
 * Abstract Throwable base that CancelledException and FailureException both extend.
 */
package app.ui.core;

public abstract class AppException extends Throwable {
}
