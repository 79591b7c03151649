/* Stand-in for the bug-report library's base URL of its reporting API (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The host is the one the tree's own log upload names (api.instabug.com, MultiDispatcher); the path is the library's SDK API version. The system property "reporting.url" replaces it (a stand-in of the reporting server on this machine). */
package network;

public class BaseUrlHolder {

    /** The reporting API's base URL; endpoints such as "/bugs" are appended to it. */
    public static final String baseUrl = System.getProperty("reporting.url", "https://api.instabug.com/api/sdk/v3");

    protected BaseUrlHolder() {
    }
}
