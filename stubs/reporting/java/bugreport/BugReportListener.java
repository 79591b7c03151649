/* Stand-in for the bug-report library's report in progress (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the bug being reported while the reporting screens are open (com.instabug.bug.o_2 holds it). Its fields are the report's; see the bug model's other names (bugmodel, app.bug). */
package bugreport;

public class BugReportListener extends bugs.BugReportListener {
    /** The report's state (app.tasks2.BackgroundTask type 1 builds it for the context). */
    public app.model.ReplayMetadata a_3;

    /** The report's categories, in the order they were added (the prompt options the user went through). */
    public java.util.ArrayList<String> categories = new java.util.ArrayList<>();

    public void addCategory(String category) {
        categories.add(category);
    }
}
