/* Stand-in for part of the embedded reporting library's core: the builder of logged error messages (declared nowhere in the tree; see README "Stand-ins"). */
package eh;

/** o: the message followed by the cause (its class and message). */
public final class e_2 {
    private e_2() {
    }

    public static String o(String message, Throwable cause) {
        return message + ": " + cause;
    }
}
