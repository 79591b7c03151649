/* Stand-in name for the bug-report library's base URL holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): network.BaseUrlHolder under the name NonFatalsReporter reads; BaseUrlHolder is the full class. */
package network;

public final class ApiConfig extends BaseUrlHolder {

    private ApiConfig() {
    }
}
