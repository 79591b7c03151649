package verification;

/**
 * The code is being typed (EDITING) or was accepted (SUCCESS). Each instance equals only itself.
 */
public final class CodeInputStatus extends CodeInputEvent {
    public static final CodeInputStatus EDITING = new CodeInputStatus();
    public static final CodeInputStatus SUCCESS = new CodeInputStatus();
}
