/* Stand-in for the bug-report library's vital components holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package screens;

import android.app.Application;

public final class VitalComponents {

    public static VitalComponents instance;

    private final Application application;

    public VitalComponents(Application application) {
        this.application = application;
    }
}
