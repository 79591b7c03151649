/* Stand-in for the bug-report library's floating-button invoker settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the button's vertical offset, as tasks.TaskDispatcher kind 7 sets it. */
package app.polling;

public final class FloatingButtonPlugin {
    public volatile int floatingButtonOffset;
}
