package app.errors;

/**
 * {@link playcore.appupdate.PlayCoreException} under the name the code throws it by.
 */
public class UnexpectedValueException extends playcore.appupdate.PlayCoreException {

    public UnexpectedValueException(int kind) {
        super(kind);
    }
}
