/* Stand-in for the bug-report library's log-file cipher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): features.TaskDispatcher encodes each log entry with it before appending it to the logs file. As with codec.ValueCodec, its key is not here, so entries are written as plain text. */
package crypto;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String encode(String text) {
        return text;
    }
}
