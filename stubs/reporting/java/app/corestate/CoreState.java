/* Stand-in name for the reporting library's core state holder (app.state.CoreState; see README "Stand-ins"), as app.factory.CacheManager.coreState gives it. */
package app.corestate;

public final class CoreState {
    public final app.state.CoreState state = app.state.CoreState.getInstance();
}
