/* Stand-in for the bug-report library's floating-button invoker settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the button's vertical offset (FloatingButtonConfig), as tasks.TaskDispatcher kind 7 sets it,
 * and whether the invoker is paused (app.invocation.ScreenshotPlugin: SdkEventHandler kind 3 pauses it while a session is deleted and resumes it when one starts). */
package app.polling;

public final class FloatingButtonPlugin extends FloatingButtonConfig implements app.invocation.ScreenshotPlugin {
    public volatile boolean paused;

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
