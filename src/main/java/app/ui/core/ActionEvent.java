package app.ui.core;

/**
 * A user action on a screen that asks for its completion to be checked again (TaggedCallback
 * kind 9 turns it into a completion request).
 */
public final class ActionEvent {
}
