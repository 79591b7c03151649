/*
 * Wraps one call on a DraggableExitButton as a Kotlin Function0 so that it can be passed on as a
 * deferred action. Kind 0 runs animateIcons(true), and every other kind clamps the button inside
 * its parent. Either way, invoke returns Unit.
 */
package app.ui.player;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraggableExitAction implements Function0 {
    public final int kind;
    public final DraggableExitButton button;

    public DraggableExitAction(DraggableExitButton draggableExitButton, int i) {
        this.kind = i;
        this.button = draggableExitButton;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DraggableExitButton draggableExitButton = this.button;
        switch (this.kind) {
            case 0:
                int i = DraggableExitButton.DEFAULT_VALUE;
                draggableExitButton.animateIcons(true);
                return unit;
            default:
                DraggableExitButton.clampToParent(draggableExitButton);
                return unit;
        }
    }
}
