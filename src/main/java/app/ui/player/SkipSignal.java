/*
 * Exposes one shared INSTANCE of this control-flow signal.
 */
package app.ui.player;

public final class SkipSignal extends ControlFlowException {
    public static final SkipSignal INSTANCE = new SkipSignal();
}
