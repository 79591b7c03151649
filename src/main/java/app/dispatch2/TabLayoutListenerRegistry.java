/*
 * Tracks TabSelectLogger listeners attached to TabLayouts, grouped under a string key.
 * findTabLayouts collects the TabLayouts inside a view tree. addListeners attaches one new logger
 * to each of them not yet tracked and records the pair under the key, and removeListeners detaches
 * the pairs recorded under a key and forgets that key. The map is a plain HashMap with no locking
 * of its own.
 */
package app.dispatch2;

import app.core.util.ListenerPair;
import app.repro.TabSelectLogger;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TabLayoutListenerRegistry {
    /**
     * Maps a key to the layout/logger pairs added under it; while its reference is live, a layout
     * sits under at most one key, because addListeners skips any layout already recorded.
     */
    public final HashMap<String, List<ListenerPair>> tabLayoutListeners = new HashMap<>();

    /**
     * Depth-first search. It returns a one-item list when the view is itself a TabLayout, null
     * when the view is neither a TabLayout nor a ViewGroup, and otherwise a list that may be
     * empty; it never looks inside a TabLayout's own children.
     */
    public static ArrayList findTabLayouts(View view) {
        ArrayList arrayList = new ArrayList<>();
        if (view instanceof TabLayout) {
            arrayList.add((TabLayout) view);
            return arrayList;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup2 = (ViewGroup) view;
        for (int i = 0; i < viewGroup2.getChildCount(); i++) {
            View childAt = viewGroup2.getChildAt(i);
            if (childAt instanceof TabLayout) {
                arrayList.add((TabLayout) childAt);
            } else if (childAt instanceof ViewGroup) {
                // A ViewGroup child never yields null here, but the check keeps nulls out of the
                // result either way.
                ArrayList tabLayouts = findTabLayouts(childAt);
                if (tabLayouts != null) {
                    arrayList.addAll(tabLayouts);
                }
            }
        }
        return arrayList;
    }

    public final void removeListeners(String str) {
        List list = (List) this.tabLayoutListeners.get(str);
        // An unknown key or an empty list returns early, so an empty list stays in the map.
        if (list == null || list.size() <= 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListenerPair listenerPair = (ListenerPair) it.next();
            // Both halves are read as weak references; a pair whose layout or logger has been
            // collected is skipped, since nothing is left to detach.
            WeakReference weakReference = (WeakReference) listenerPair.first;
            if (weakReference != null && listenerPair.second != null) {
                TabLayout tabLayout = (TabLayout) weakReference.get();
                TabSelectLogger tabSelectLogger = (TabSelectLogger) ((WeakReference) listenerPair.second).get();
                if (tabLayout != null && tabSelectLogger != null) {
                    tabLayout.removeOnTabSelectedListener(tabSelectLogger);
                }
            }
        }
        // The key is dropped after the loop, together with any pairs that could not be detached.
        this.tabLayoutListeners.remove(str);
    }

    /**
     * arrayList must be non-null, so the caller has to handle a null from findTabLayouts; a null
     * key would fail at substring.
     */
    public final void addListeners(String str, ArrayList arrayList) {
        outer:
        for (TabLayout tabLayout : (ArrayList<TabLayout>) arrayList) {
            HashMap hashMap = this.tabLayoutListeners;
            Iterator it = hashMap.values().iterator();
            // Skip tab layouts that already have a listener registered under any key.
            while (it.hasNext()) {
                for (ListenerPair listenerPair : (List<ListenerPair>) it.next()) {
                    TabLayout registeredLayout = (TabLayout) ((WeakReference) listenerPair.first).get();
                    if (registeredLayout != null && registeredLayout.equals(tabLayout)) {
                        continue outer;
                    }
                }
            }
            // The logger is tagged with the last dot-separated segment of the key.
            TabSelectLogger tabSelectLogger = new TabSelectLogger(str.substring(str.lastIndexOf(".") + 1));
            tabLayout.addOnTabSelectedListener(tabSelectLogger);
            // The first layout for a key creates its list and later ones append, so repeated calls
            // with the same key build up pairs.
            List list = (List) hashMap.get(str);
            if (list == null) {
                ArrayList arrayList2 = new ArrayList<>();
                arrayList2.add(new ListenerPair(tabLayout, tabSelectLogger));
                hashMap.put(str, arrayList2);
                continue;
            }
            list.add(new ListenerPair(tabLayout, tabSelectLogger));
        }
    }
}
