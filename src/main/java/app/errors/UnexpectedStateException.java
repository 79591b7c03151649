package app.errors;

/**
 * {@link playcore.appupdate.PlayCoreException} under the name the code throws it by.
 */
public class UnexpectedStateException extends playcore.appupdate.PlayCoreException {

    public UnexpectedStateException(int kind) {
        super(kind);
    }
}
