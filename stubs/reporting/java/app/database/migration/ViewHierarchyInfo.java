/* Stand-in for the view-hierarchy node of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One view of an inspected hierarchy: its id, the view, its captured image and its child nodes (a child that could not be
 * inspected is null). */
package app.database.migration;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewHierarchyInfo {
    public String id;
    public View view;
    /** The view's image, once captured. */
    public Bitmap bitmap;
    /** The file the image was saved to (app.jobs.DispatchTask kind 16), once saved. */
    public android.net.Uri imageUri;
    public final List<ViewHierarchyInfo> children = new ArrayList<>();
}
