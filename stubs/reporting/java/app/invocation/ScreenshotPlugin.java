/* Stand-in for the invocation plugin ScreenshotInvocationListener holds (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): paused and resumed with the session (SdkEventHandler kind 3). app.polling.FloatingButtonPlugin is one. */
package app.invocation;

public interface ScreenshotPlugin {
    void pause();

    void resume();
}
