/* Stand-in name for the bug report model (bugreport.BugReportListener, the report in progress; README "Stand-ins"), under which the bug
 * store keeps it: the fields it writes to and reads from a bugs_table row, and the report's attachments. The categories (the inherited
 * list) go to and from the row as a JSON array. */
package bugmodel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import models.Attachment;
import models.ReplayMetadata;

public class BugReportListener extends bugreport.BugReportListener {
    public String id;
    public String message;
    public com.instabug.bug.model.a$a bugState;
    public String temporaryServerToken;
    public String type;
    public ReplayMetadata state;
    public List<Attachment> attachments = new CopyOnWriteArrayList<>();

    public void setCategories(JSONArray categories) {
        this.categories = new java.util.ArrayList<>();
        for (int i = 0; categories != null && i < categories.length(); i++) {
            this.categories.add(categories.optString(i));
        }
    }

    public JSONArray getCategoriesJson() {
        return new JSONArray(categories);
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
