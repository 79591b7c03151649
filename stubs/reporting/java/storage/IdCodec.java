/* Stand-in for the bug-report library's session id codec (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its encoding is not here, so ids are handed back as they are. */
package storage;

public final class IdCodec {

    private IdCodec() {
    }

    public static String encode(String id) {
        return id;
    }
}
