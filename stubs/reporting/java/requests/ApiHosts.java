/* Stand-in for the bug-report library's list of its own API hosts, whose requests get signed (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Both hosts are the one host the tree names. */
package requests;

public final class ApiHosts {

    public static String primaryHost = "monitoring.instabug.com";
    public static String secondaryHost = "monitoring.instabug.com";

    private ApiHosts() {
    }
}
