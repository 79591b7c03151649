/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * What app.rx3.CrashLogSender, as activity callbacks, tells its target when the activity starts (c) and pauses (l0). */
package ya;

public interface BaseQuestionFragment {
    void c();

    void l0();
}
