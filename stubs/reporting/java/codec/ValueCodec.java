/* Stand-in for the bug-report library's database value cipher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its key is not here, so values are kept as plain text: encode and decode hand the text back unchanged (the stand-in features keep encoding off). */
package codec;

public final class ValueCodec {

    private ValueCodec() {
    }

    public static String encode(int mode, String text) {
        return text;
    }

    public static String decode(int mode, String text) {
        return text;
    }
}
