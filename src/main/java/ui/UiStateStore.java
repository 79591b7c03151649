package ui;

/**
 * Activity-wide UI state that MainActivity looks up from the root Koin scope
 * (ActivityServiceLookup index 3). No caller uses a member of it yet, so it declares none.
 */
public final class UiStateStore {
}
