/*
 * Passes one apply call to every listener in a list, in list order, with the same provider. The
 * constructor keeps the given list itself, so later changes to that list are seen.
 */
package app.repro;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigListenerList implements ConfigListener {
    public final List<ConfigListener> listeners;

    public ConfigListenerList(List list) {
        this.listeners = list;
    }

    @Override // app.repro.ConfigListener
    public final void apply(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        // An exception thrown by one listener stops the loop, and the listeners after it are not
        // called.
        Iterator<ConfigListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().apply(configProvider);
        }
    }
}
