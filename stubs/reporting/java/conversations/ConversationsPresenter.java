/* Stand-in for the bug-report library's conversations presenter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the screen it drives, null once detached (app.dispatch.DispatchRunnable kind 23). */
package conversations;

public class ConversationsPresenter {
    public ConversationsView view;

    public ConversationsPresenter(ConversationsView view) {
        this.view = view;
    }
}
