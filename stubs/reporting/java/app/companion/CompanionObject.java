/* Stand-in for the APM merged provider class of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.companion;

public class CompanionObject {
    public final int kind;

    public CompanionObject(int kind) {
        this.kind = kind;
    }
}
