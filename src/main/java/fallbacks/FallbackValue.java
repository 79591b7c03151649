package fallbacks;

/** The fixed value a stream falls back to when it fails (ChatEventDispatcher's default apply kind returns it in place of the error). */
public class FallbackValue {
}
