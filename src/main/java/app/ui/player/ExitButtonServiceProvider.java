/*
 * Zero-argument function that looks up one dependency from the button's Koin root scope on each
 * invoke, with no qualifier or parameters. It returns Sentinel for index 0 and SettingsProvider
 * for any other index. Nothing is cached here, so every call repeats the lookup.
 */
package app.ui.player;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

import app.ui.core.Sentinel;
import app.flags2.SettingsProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExitButtonServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final DraggableExitButton button;

    public ExitButtonServiceProvider(DraggableExitButton button, int index) {
        // super(0) declares arity zero to match Function0.
        super(0);
        this.index = index;

        this.button = button;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DraggableExitButton button = this.button;
        switch (index) {
            case 0:
                return button.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            default:
                return button.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
        }

    }
}
