/* Stand-in for the crash module's crash-metadata callback type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): crashes.CrashMetadataCallback is one. */
package handlers;

public interface ResponseHandler {
}
