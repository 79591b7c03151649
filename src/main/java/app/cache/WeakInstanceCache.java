/*
 * Keeps one shared InstanceCache that can be garbage-collected when unused. The synchronized
 * getInstance looks up a weak reference stored under the class name, and builds and stores a new
 * instance when none is stored or the old one was collected.
 */
package app.cache;

import app.instances.InstanceCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class WeakInstanceCache {

    // Weakly held shared instances, keyed by class name
    public static final HashMap instanceCache = new HashMap();

    public static synchronized InstanceCache getInstance() {
        String className = InstanceCache.class.getName();
        Object cached;
        if(instanceCache.containsKey(className)) {
            cached = ((WeakReference)instanceCache.get(className)).get();
        } else {
            cached = null;
        }

        InstanceCache result;
        if ((InstanceCache)cached == null) {
            result = new InstanceCache();
            instanceCache.put(className, new WeakReference(result));
        } else {
            result = (InstanceCache)cached;
        }

        return result;
    }
}
