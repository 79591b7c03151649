package verification;

/**
 * The code is being verified.
 */
public final class CodeInputLoading extends CodeInputEvent {
    public static final CodeInputLoading LOADING = new CodeInputLoading();
}
