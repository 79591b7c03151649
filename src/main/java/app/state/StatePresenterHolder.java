/*
 * Supplies the factory for the shared LegacyStateFlows. Each invoke builds a new instance around a
 * UiTracesMigration created with argument 1.
 */
package app.state;

import kotlin.Lazy;
import app.preferences.PreferenceStore;

import kotlin.jvm.functions.Function0;

import legacy.LegacyStateFlows;

import migrations.UiTracesMigration;

import kotlin.jvm.internal.Lambda;

public final class StatePresenterHolder extends Lambda implements Function0 {
    /**
     * DefaultStateFlows passes this to LazyKt.lazy, so under that lazy invoke runs on first
     * access.
     */
    public static final StatePresenterHolder INSTANCE = new StatePresenterHolder(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reads the static holders so their classes are initialised first
        Object defaults = LegacyStateFlows.defaults;
        Lazy preferences = PreferenceStore.lazyInstance;
        UiTracesMigration migration = new UiTracesMigration(1);
        return new LegacyStateFlows(migration);
    }

    /**
     * The arity passed up is 0, matching Function0.
     */
    public StatePresenterHolder(int arity) {
        super(arity);
    }
}
