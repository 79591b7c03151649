/* Stand-in for part of the embedded reporting library's core: a provider of an action (declared nowhere in the tree; see README "Stand-ins");
 * app.rx4.CrashReportHelper gives the empty action (Pa.a_2.b). */
package d1;

import kotlin.jvm.functions.Function0;

public interface g_2 {
    Function0 k();
}
