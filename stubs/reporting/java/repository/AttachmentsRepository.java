/* Stand-in for the reporting library's attachments repository (declared nowhere in the tree; see README "Stand-ins"): the type com.instabug.library.j_2.b holds in app.config3.ApmConfigurator kind 1. */
package repository;

public interface AttachmentsRepository {
}
