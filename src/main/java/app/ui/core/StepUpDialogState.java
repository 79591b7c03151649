package app.ui.core;

/**
 * A dialog shown through DialogManager; BaseDialogFragment implements it and callers cast back to
 * BaseDialogFragment for its id.
 */
public interface StepUpDialogState {
}
