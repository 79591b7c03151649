/* Stand-in name for the library's core instance (see README "Stand-ins"): I9.a_2.s() under the name app.dispatch.DispatchRunnable kinds 0 and 14
 * check it by (as fragments.TaskRunnable kind 4 does). */
package core;

public final class InstanceHolder {
    private InstanceHolder() {
    }

    public static I9.a_2 getInstance() {
        return I9.a_2.s();
    }
}
