/*
 * Base for a task that reacts to configuration changes on a named executor queue. apply wraps the
 * provider and this task in a SwitchLambda of kind 7 and hands it, inside a SwitchRunnable, to
 * executor.b under the subclass's tag. Subclasses supply the run policy and the cleanup, and
 * hasListeners reports whether the listeners set holds anything.
 */
package app.repro;

import app.anr.SwitchLambda;
import com.instabug.library.util.threading.k_2;
import gesture.SwitchRunnable;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigAwareTask extends settings.SelectionTracker implements ConfigListener {
    public final k_2 executor;
    public final LinkedHashSet listeners;
    public final String tag;

    public ConfigAwareTask(k_2 executor, String tag) {
        this.executor = executor;
        this.tag = tag;
        this.listeners = new LinkedHashSet();
        // listeners and the inherited selectedIds are one set, so whatever SelectionTracker adds
        // or removes there is what hasListeners sees.
        this.selectedIds = this.listeners;
    }

    public abstract void cleanup();

    public abstract Function1 getRunPolicy();

    /** getRunPolicy and cleanup under the names app.anr.SwitchLambda kind 7 calls. */
    @Override
    public Function1 selectionPredicate() {
        return getRunPolicy();
    }

    @Override
    public void notifyChanged() {
        cleanup();
    }

    public final boolean hasListeners() {
        return !this.listeners.isEmpty();
    }

    @Override // app.repro.ConfigListener
    public final void apply(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        SwitchLambda switchLambda = new SwitchLambda(configProvider, 7, this);
        this.executor.b(this.tag, new SwitchRunnable(8, switchLambda));
    }
}
