/* Stand-in for the root-view finder of the embedded reporting library's screenshot code (declared nowhere in the tree; see README
 * "Stand-ins"). It lists the root views of the activity's windows (the activity's own window, its dialogs and popups), bottom
 * window first, from the window manager's list of root views (android.view.WindowManagerGlobal, read by reflection as the library
 * does); views whose id is in excludedIds are left out. A failed lookup gives an empty list. */
package rootviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class RootViewFinder {

    private RootViewFinder() {
    }

    public static ArrayList findRootViews(Activity activity, int[] excludedIds) {
        ArrayList<RootViewInfo> result = new ArrayList<>();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            Field paramsField = globalClass.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) viewsField.get(global));
            List<WindowManager.LayoutParams> params = new ArrayList<>((List<WindowManager.LayoutParams>) paramsField.get(global));
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                View view = views.get(i);
                if (!view.isShown() || activityOf(view.getContext()) != activity || isExcluded(view, excludedIds)) {
                    continue;
                }
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
                result.add(new RootViewInfo(view, params.get(i), bounds));
            }
        } catch (Exception e) {
            result.clear();
        }
        return result;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean isExcluded(View view, int[] excludedIds) {
        if (excludedIds != null) {
            for (int id : excludedIds) {
                if (view.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }
}
