/* Stand-in for the crash module's callback notifier (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one instance app.dispatch.CoreTask kind 18 takes. */
package notifier;

public final class CallbackNotifier {
    public static final CallbackNotifier instance = new CallbackNotifier();

    private CallbackNotifier() {
    }
}
