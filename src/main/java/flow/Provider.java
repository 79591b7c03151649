package flow;

/**
 * Serves the capture modes; while the capturing feature is on, a request may pick a mode other
 * than DEFAULT_MODE.
 */
public final class Provider {
    public static final Mode DEFAULT_MODE = new Mode("default");
}
