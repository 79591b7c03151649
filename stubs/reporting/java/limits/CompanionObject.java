/* Stand-in name for the APM merged provider class (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as app.companion.CompanionObject. */
package limits;

public class CompanionObject extends app.companion.CompanionObject {
    public CompanionObject(int kind) {
        super(kind);
    }
}
