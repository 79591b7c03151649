package app.errors;

/**
 * {@link playcore.appupdate.PlayCoreException} under the name the code throws it by.
 */
public class AppException extends playcore.appupdate.PlayCoreException {

    public AppException(int kind) {
        super(kind);
    }
}
