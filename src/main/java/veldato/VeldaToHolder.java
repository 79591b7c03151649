/*
 * Holds one RealmObjectContext under two fields next to a crash configuration provider. Only the
 * provider is null-checked, so a null context is stored in both fields without error.
 */
package veldato;

import kotlin.jvm.internal.Intrinsics;

import configuration.CrashConfigurationProvider;
import core.RealmObjectContext;

public final class VeldaToHolder {

    public final CrashConfigurationProvider configurationProvider;
    public final RealmObjectContext storage;
    // The same storage, under the name the early-crash lifecycle (rallator) reads it by.
    public final RealmObjectContext core;

    public VeldaToHolder(final RealmObjectContext realmObjectContext, final CrashConfigurationProvider crashConfigurationProvider) {
        Intrinsics.checkNotNullParameter(crashConfigurationProvider, "crashConfigurationProvider");
        this.storage = realmObjectContext;
        this.core = realmObjectContext;
        this.configurationProvider = crashConfigurationProvider;
    }
}
