package app.state;

import app.core.util.LazyValue;
import app.preferences.PreferenceStore;

import functions.ActionCallback;

import legacy.LegacyStateFlows;

import migrations.UiTracesMigration;

import runtime.LambdaBase;

/**
 * Stateless callback shared through INSTANCE. Each invoke builds a new LegacyStateFlows around a
 * fresh UiTracesMigration, so nothing is cached here.
 */
public final class StatePresenterHolder extends LambdaBase implements ActionCallback {
    public static final StatePresenterHolder INSTANCE = new StatePresenterHolder(0);

    @Override // functions.ActionCallback
    public final Object invoke() {
        // reads the static holders so their classes are initialised first
        Object defaults = LegacyStateFlows.defaults;
        LazyValue preferences = PreferenceStore.lazyInstance;
        UiTracesMigration migration = new UiTracesMigration(1);
        return new LegacyStateFlows(migration);
    }

    public StatePresenterHolder(int arity) {
        super(arity);
    }
}
