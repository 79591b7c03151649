/* Stand-in for the APM configuration of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * ComposeSpansRepository takes it and reads nothing of it; apm.ApmSessionManager (AttachmentUtils.getApmConfig) is one. */
package config;

public interface ApmConfig {
}
