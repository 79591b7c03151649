/* The crashes cache (veldato.CrashesCacheManager) under the name app.dispatch.CoreTask calls it by: the stored reports and their states. */
package crashes;

public final class CrashStateStore extends veldato.CrashesCacheManager {
    private CrashStateStore() {
    }
}
