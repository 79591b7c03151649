/* Stand-in for the reporting library's attachments entity mapper (declared nowhere in the tree; see README "Stand-ins"): app.config3.ApmConfigurator kind 1 only holds it. */
package mappers;

public class AttachmentsEntityMapper {
}
