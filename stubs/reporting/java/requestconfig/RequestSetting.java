/* Stand-in for the bug-report library's request setting (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the setting code that a request builder carries with its request. */
package requestconfig;

public final class RequestSetting {

    public final int code;

    public RequestSetting(int code) {
        this.code = code;
    }
}
