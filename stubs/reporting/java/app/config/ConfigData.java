/* Stand-in for the APM options holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.config;

public class ConfigData {
    public final int kind;

    public ConfigData(int kind) {
        this.kind = kind;
    }
}
