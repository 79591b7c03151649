/* Stand-in name for the reporting library's database helper (declared nowhere in the tree; see README "Stand-ins"). The full class is helpers.TaskHandler. */
package sqlhelpers;

public class UpdateHelper extends helpers.TaskHandler {
}
