package app.crash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the crash feature. {@link #DEFAULT} is the action that a feature component gives when
 * it asks for nothing more to run (SessionSyncHelper.getPriority): it does nothing.
 */
public final class CrashActions {
    public static final Function0<Unit> DEFAULT = () -> Unit.INSTANCE;

    private CrashActions() {
    }
}
