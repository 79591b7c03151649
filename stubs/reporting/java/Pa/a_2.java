/* Stand-in for part of the embedded reporting library's core: the empty action (declared nowhere in the tree; see README "Stand-ins"), which
 * does nothing (app.rx4.CrashReportHelper, whose kinds 23 and 24 print as "EmptyAction", gives it). */
package Pa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static final Function0 b = () -> Unit.INSTANCE;

    private a_2() {
    }
}
