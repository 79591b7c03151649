/*
 * Builds the d_2 descriptor tied to the REPORT_BUG placeholder keys: a fresh d_2 gets fixed values
 * in a, d, g and s, a title and description made by passing those keys and localized strings from
 * ViewBindings to e_2.Z, an ActionHandler bound to this plugin and context, and the result of d
 * for its h field. The override of b lets the superclass build the updated descriptor, then resets
 * g to 0 to match createPlugin.
 */
package zenderel;

import app.core.util.DownloadQueueCleaner;

import android.content.Context;

import com.google.common.reflect.e_2;
import com.instabug.bug.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.plugin.d_2;

import callbacks2.ActionHandler;
import app.plugins.PluginProvider;

import app.bindings.ViewBindings;

public final class BugReportPlugin extends android.support.v4.media.session.b_2 {
    public final d_2 createPlugin(Context context) {
        d_2 pluginInfo = new d_2();
        pluginInfo.a = 0;
        pluginInfo.d = R.drawable.ibg_core_ic_report_bug;
        pluginInfo.g = 0;
        String reportBug = ViewBindings.getString(DownloadQueueCleaner.forContext(context), R.string.IBGPromptOptionsReportBug, context, null);
        pluginInfo.b = e_2.Z(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, reportBug);
        pluginInfo.c = e_2.Z(InstabugCustomTextPlaceHolder.Key.REPORT_BUG_DESCRIPTION, ViewBindings.getString(DownloadQueueCleaner.forContext(context), R.string.ib_bug_report_bug_description, context, null));
        pluginInfo.f = new ActionHandler(10, this, context, false);
        pluginInfo.s = true;
        pluginInfo.h = d("bug");
        return pluginInfo;
    }

    @Override
    public final d_2 b(PluginProvider pluginProvider, d_2 existing, String key, int type) {
		d_2 updated = super.b(pluginProvider, existing, key, type);
		updated.g = 0;
		return updated;
	}
}
