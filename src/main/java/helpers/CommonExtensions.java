package helpers;

import java.text.Normalizer;

/**
 * Text helpers shared by the unit update code.
 */
public final class CommonExtensions {

    private CommonExtensions() {
    }

    /**
     * The text in Unicode normal form C, so the same reply is stored the same way whichever way its
     * accented characters were typed.
     */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
