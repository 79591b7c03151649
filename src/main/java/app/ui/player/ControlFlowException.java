package app.ui.player;

/**
 * Base type of the singleton signals that are thrown to cut a flow short.
 */
public abstract class ControlFlowException extends Throwable {
}
