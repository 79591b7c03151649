/* Stand-in for the bug-report library's base presenter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the presenter of one of its screens. */
package presenters;

public abstract class BasePresenter {
    /** The screen this presenter drives, once it is attached (app.chat.ChatEventDispatcher kind 16 reads the report screen from it). */
    public ViewHolder viewHolder;

    public static class ViewHolder {
        public Object view;
    }
}
