/* Stand-in for the reporting library's accessibility texts (embedded reporting library, declared nowhere in the tree; see README
 * "Stand-ins"): the selection state an NPS score's description ends with (app.dispatch3.MultiDispatcher.formatScore). */
package support;

import android.content.res.Resources;

public final class AccessibilityText {
    private AccessibilityText() {
    }

    public static String selectionState(Resources resources, boolean selected) {
        return resources.getString(selected ? com.instabug.survey.R.string.ibg_surveys_nps_selected_state
                : com.instabug.survey.R.string.ibg_surveys_nps_not_selected_state);
    }
}
