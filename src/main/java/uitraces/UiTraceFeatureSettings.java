package uitraces;

/**
 * Whether a kind of UI trace (cross-platform or native) is being collected.
 */
public interface UiTraceFeatureSettings {
    boolean isEnabled();
}
