package errorscreens;

/**
 * A screen that shows errors through its error handler (a DialogManager, or a Lazy of one).
 */
public abstract class ErrorAwareScreen {
    public Object errorHandler;
}
