/*
 * Top-level container holding one screen per tracked activity, keyed by the activity's hash code.
 * Every call delegates to the ScreenMap, which ActivityScreenTracker also reads directly.
 */
package app.dispatch2;

import java.util.List;

public final class RootScreenContainer implements ScreenContainer {

    // Root screen map
    public final ScreenMap screens = new ScreenMap();

    public void addScreen(Screen screen) {
        screens.addScreen(screen);
    }

    public void removeScreen(int index) {
        screens.removeScreen(index);
    }

    public Screen getScreen(int index) {
        return screens.getScreen(index);
    }

    public List getScreens() {
        return screens.getScreens();
    }

}
