package text;

/**
 * A matched span's bit flags (bit 4: the span is excluded).
 */
public class TextSpanInfo {
    public int flags;
}
