/* Stand-in for the reporting library's attachments observer (declared nowhere in the tree; see README "Stand-ins"): app.config3.ApmConfigurator.registerListener adds one to registry.ListenerRegistry.listeners. */
package observers;

public class AttachmentsObserver {
}
