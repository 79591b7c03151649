/*
 * Resolves a ServiceRegistry once, while the class initializes, from the lazy value held by
 * KoinHolder(17).
 */
package app.device2;

import app.network2.KoinHolder;

import kotlin.Lazy;

public final class Dependencies {
    public static final Dependencies INSTANCE = new Dependencies();
    public static final ServiceRegistry provider;

    static {
        KoinHolder holder = new KoinHolder(17);
        provider = (ServiceRegistry) ((Lazy) holder.value).getValue();
    }
}
