/*
 * Exposes one shared INSTANCE of this control-flow signal.
 */
package app.ui.player;

public final class StopSignal extends ControlFlowException {
    public static final StopSignal INSTANCE = new StopSignal();
}
