/* Stand-in for the bug-report library's session string value (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.StringValueFactory builds it from one String; the int is the flags word it passes (always 0). */
package sessions;

public final class StringValue {

    public final String value;
    public final int flags;

    public StringValue(String value, int flags) {
        this.value = value;
        this.flags = flags;
    }
}
