package app.sheet;

import app.sso.login.SheetUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end action of a sheet's slide-in (kind 3): hands true (animated) to the updater.
 */
public final class SheetUpdaterAdapter implements Function0 {
    public final int kind;
    public final SheetUpdater updater;

    public SheetUpdaterAdapter(int kind, SheetUpdater updater) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                updater.accept(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SheetUpdaterAdapter: no kind " + kind);
        }
    }
}
