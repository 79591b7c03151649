/*
 * Returns the list from CachedInstance.getAll after making sure a CachedInstance is registered in
 * WeakInstanceCache's name-keyed map of weak references, creating one when the entry is missing or
 * its referent was collected; the lookup and insert run under the WeakInstanceCache class lock,
 * getAll after it.
 */
package app.instances;

import app.cache.WeakInstanceCache;

import app.registry.CachedInstance;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class InstanceCache {
    public static ArrayList getInstance() {
        synchronized (WeakInstanceCache.class) {
            String name = CachedInstance.class.getName();
            HashMap cache = WeakInstanceCache.instanceCache;
            Object instance;
            if (cache.containsKey(name)) {
                instance = ((WeakReference) cache.get(name)).get();
            } else {
                instance = null;
            }
            // Create and remember a new instance when none is cached or it was collected
            if (instance == null) {
                instance = new CachedInstance();
                cache.put(name, new WeakReference<>(instance));
            }
            CachedInstance cachedInstance = (CachedInstance) instance;
        }
        return CachedInstance.getAll();
    }
}
