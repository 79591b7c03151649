/*
 * Common contract for activity screens, fragment screens and the records they share.
 */
package app.dispatch2;

public interface Screen {

    void deactivate();

    String getClassName();

    int getId();

    long getTimestamp();

    boolean isActive();

    boolean isVisible();

    void activate();
}
