/* Stand-in name for the APM compose-spans repository (embedded reporting library; see README "Stand-ins"): the type under which
 * AttachmentUtils keeps it (getCachedManager, createManager). compose.spans.ComposeSpansRepository, the repository, extends it. */
package coordination;

public abstract class ApmCoordinator {
}
