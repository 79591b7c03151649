package app.animation;

import java.util.WeakHashMap;

/**
 * The per-view maps of the view helpers (views as weak keys): the views' registered state and their
 * running animators.
 */
public final class RecentSearchDbColumnInfo {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private RecentSearchDbColumnInfo() {
    }
}
