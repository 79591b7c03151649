/*
 * Container contract; the int argument is a screen's id key, not a position.
 */
package app.dispatch2;

import java.util.List;

public interface ScreenContainer {

    void addScreen(Screen screen);

    void removeScreen(int depth);

    Screen getScreen(int depth);

    List getScreens();
}
