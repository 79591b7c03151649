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

    /** addCategory under the name the feedback prompt (app.dispatch3.MultiDispatcher.m0) calls. */
    public void c(String category) {
        addCategory(category);
    }

    /** The files attached to the report, in the order they were added. */
    public final java.util.ArrayList<com.instabug.library.model.Attachment> attachments = new java.util.ArrayList<>();

    /** The report's tags, in the order they were added. */
    public final java.util.ArrayList<String> tags = new java.util.ArrayList<>();

    /** How long the user took before the report was started, in milliseconds (a frustrating experience sets it). */
    public long timeToAction;

    /** Attaches the file at uri as the given type; encrypted tells whether the file is stored encrypted. */
    public void addAttachment(android.net.Uri uri, com.instabug.library.model.Attachment.Type type, boolean encrypted) {
        com.instabug.library.model.Attachment attachment = new com.instabug.library.model.Attachment();
        attachment.name = uri.getLastPathSegment();
        attachment.localPath = uri.getPath();
        attachment.type = type;
        attachment.encrypted = encrypted;
        attachments.add(attachment);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }
}
