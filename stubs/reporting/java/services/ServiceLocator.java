/* Stand-in for the service locator of the invocation and view-inspection parts of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package services;

import inspection.ViewInspector;
import invocationcore.InvocationManager;

public final class ServiceLocator {
    public static final InvocationManager invocationManager = InvocationManager.getInstance();
    public static final ViewInspector viewInspector = new ViewInspector();

    private ServiceLocator() {
    }
}
