package app.animation;

import java.util.WeakHashMap;

/**
 * The views' registered state, under the name the thanks screen reads it
 * (RecentSearchDbColumnInfo.viewMap).
 */
public final class ViewRegistry {
    public static final WeakHashMap views = RecentSearchDbColumnInfo.viewMap;

    private ViewRegistry() {
    }
}
