/* The error-message helper under the name the reporting library's code gives it; eh.RecipientInfoMapper.format is the helper. */
package text;

public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String format(String message, Throwable cause) {
        return eh.RecipientInfoMapper.format(message, cause);
    }
}
