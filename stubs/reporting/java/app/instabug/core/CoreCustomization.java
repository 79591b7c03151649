/* Stand-in for the part of the SDK core that u_2.v holds (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * app.events.SdkEventHandler kind 7 calls d(false) once, on the first customization event that comes with a current session. The core's
 * own start-up steps are stand-ins here (u_2.b, c, d and j), so there is nothing for it to apply. */
package app.instabug.core;

public final class CoreCustomization {
    public void d(boolean flag) {
    }
}
