/* The reporting library's where-argument list to array (app.data2.EncodedValue.toStringArray) under the name app.config3.ApmConfigurator's database helpers use (declared nowhere in the tree; see README "Stand-ins"). */
package sqlhelpers;

import java.util.List;

public final class SelectionArgs {
    private SelectionArgs() {
    }

    /** app.data2.EncodedValue.toStringArray: the arguments (EncodedValue items) as the query's String[]. */
    public static String[] toArray(List values) {
        return app.data2.EncodedValue.toStringArray(values);
    }
}
