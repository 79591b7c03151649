/* Stand-in for the service locator of the invocation and view-inspection parts of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package services;

import inspection.ViewInspector;
import invocationcore.InvocationManager;

public final class ServiceLocator {
    public static final InvocationManager invocationManager = InvocationManager.getInstance();
    public static final ViewInspector viewInspector = new ViewInspector();
    /** The SDK's diagnostics manager (diagnostics.DiagnosticsManager), made on first use. */
    public static final kotlin.Lazy diagnosticsManager = kotlin.LazyKt.lazy(diagnostics.DiagnosticsManager::new);

    private ServiceLocator() {
    }

    /** The app's preferences file of that name; null without a context. */
    public static preferences.PreferencesWrapper getPreferences(android.content.Context context, String name) {
        if (context == null) {
            return null;
        }
        return new preferences.PreferencesWrapper(context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }
}
