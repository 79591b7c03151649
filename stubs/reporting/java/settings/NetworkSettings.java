/* Stand-in for part of the embedded reporting library's core: the crash-capture settings as a features response updates them
 * (declared nowhere in the tree; see README "Stand-ins"). rallator.LifecycleTask kind 0 hands each features response
 * (events.ConfigEvent.payload) to the one app.di3.ServiceProvider.networkLazy gives, app.diagnostics.hang.HangDiagnostics. */
package settings;

public interface NetworkSettings {

    void update(String featuresJson);
}
