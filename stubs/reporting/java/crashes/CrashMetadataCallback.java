/* Stand-in for the crash module's crash-metadata callback type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what the early-crash configurator (app.config3.ApmConfigurator kind 17) is built with. Nothing in the tree calls a member of it. */
package crashes;

public interface CrashMetadataCallback extends handlers.ResponseHandler {
}
