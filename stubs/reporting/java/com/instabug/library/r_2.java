/* Stand-in for the core delegate's follow-up work (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), run off the caller's thread, by kind:
 * 4 disables the SDK (app.instabug.core2.SdkHelper: the life-cycle state goes to DISABLED, the reverse of app.bugs.BugStore's resume);
 * 1 after the plan features arrive with a session running (SdkEventHandler kind 7: the core's start-up step, u_2.d); 0 after a failed features fetch (the core's resume step, u_2.b).
 * Both of those steps are stand-ins with nothing to do (u_2). */
package com.instabug.library;

public final class r_2 implements Runnable {
    public final u_2 owner;
    public final int kind;

    public r_2(u_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                u_2.h(InstabugState.DISABLED);
                break;
            case 1:
                owner.d();
                break;
            default:
                owner.b();
                break;
        }
    }
}
