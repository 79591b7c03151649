/* Stand-in name for the reporting library's row values builder (declared nowhere in the tree; see README "Stand-ins"). The full class is app.values.ContentValuesBuilder. */
package values;

public class ContentValuesBuilder extends app.values.ContentValuesBuilder {
    public ContentValuesBuilder(int size) {
        super(size);
    }
}
