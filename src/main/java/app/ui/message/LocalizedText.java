package app.ui.message;

import java.util.List;

/**
 * The name UserEventItem builds its message texts under: a StringWithStringArg (string resource
 * and its arguments), with the same two constructors.
 */
public final class LocalizedText extends StringWithStringArg {

    public LocalizedText(Integer stringRes, List<String> list) {
        super(stringRes, list);
    }

    // Bit 0 of mask set: stringRes falls back to null; args are always empty
    public LocalizedText(int mask, Integer stringRes) {
        super(mask, stringRes);
    }
}
