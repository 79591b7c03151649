/*
 * Stores screens by id in insertion order. Adding an existing id replaces the screen but keeps its
 * original place.
 */
package app.dispatch2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenMap implements ScreenContainer {

    // Screens keyed by id
    public final LinkedHashMap screens = new LinkedHashMap();

    public void addScreen(Screen screen) {
        screens.put(screen.getId(), screen);
    }

    public void removeScreen(int index) {
        screens.remove(index);
    }

    public Screen getScreen(int index) {
        return (Screen) screens.get(index);
    }

    /**
     * Returns a new list of the current values, so callers can iterate it while screens are added
     * or removed.
     */
    public List getScreens() {
        Collection collection = screens.values();
        Intrinsics.checkNotNullExpressionValue(collection, "_children.values");
        return CollectionsKt.toList(collection);
    }

}
