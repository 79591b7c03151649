/* Stand-in for the crash state's preparation under the name TaskRunnable kind 9 calls (see README "Stand-ins"): the same step as a fatal crash's state gets (app.state.KoinExtensions.prepare). */
package crashstate;

public final class StateEnricher {
    private StateEnricher() {
    }

    public static void enrich(app.model.ReplayMetadata metadata) {
        app.state.KoinExtensions.prepare(metadata);
    }
}
