/* The reporting library's row values (app.values.ContentValuesBuilder, the full class) under the name app.config3.ApmConfigurator's database update uses (declared nowhere in the tree; see README "Stand-ins"). */
package content;

import android.content.ContentValues;

public class ContentValuesWrapper extends app.values.ContentValuesBuilder {
    public ContentValuesWrapper(int size) {
        super(size);
    }

    /** build() under the name the update calls. */
    public ContentValues toContentValues() {
        return build();
    }
}
