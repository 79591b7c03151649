package ui;

/**
 * Activity-wide UI service that MainActivity looks up from the root Koin scope
 * (ActivityServiceLookup index 0). No caller uses a member of it yet, so it declares none.
 */
public final class UiCoordinator {
}
