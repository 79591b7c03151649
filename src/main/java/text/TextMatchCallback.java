package text;

/**
 * Called for each span of a text that matches; returns whether matching goes on. getResult() gives
 * what the callback collected.
 */
public interface TextMatchCallback {
    boolean handleMatch(CharSequence text, int start, int end, TextSpanInfo info);

    Object getResult();
}
