/* Stand-in for the provider of the user attributes (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package attributes;

import java.util.Map;

public interface UserAttributesProvider {
    Map getAttributes();
}
