/*
 * Builds the d_2 descriptor tied to the REPORT_QUESTION placeholder keys: a fresh d_2 gets fixed
 * values in a, s, d and g, a title and description made by passing those keys and localized
 * strings from ViewBindings to e_2.Z, a TaskDispatcher bound to this plugin and context, and the
 * result of d for its h field. The override of b lets the superclass build the updated descriptor,
 * then resets g to 3 so it matches what createPlugin set.
 */
package zenderel;

import app.core.util.DownloadQueueCleaner;

import android.content.Context;

import com.google.common.reflect.e_2;
import com.instabug.bug.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.plugin.d_2;

import app.instabug.core.TaskDispatcher;
import app.plugins.PluginProvider;

import app.bindings.ViewBindings;

public final class AskQuestionPlugin extends android.support.v4.media.session.b_2 {
    public final d_2 createPlugin(Context context) {
        d_2 pluginInfo = new d_2();
        pluginInfo.a = 2;
        pluginInfo.s = true;
        pluginInfo.d = R.drawable.ibg_core_ic_question;
        pluginInfo.g = 3;
        String askQuestion = ViewBindings.getString(DownloadQueueCleaner.forContext(context), com.instabug.library.R.string.askAQuestionHeader, context, null);
        pluginInfo.b = e_2.Z(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, askQuestion);
        pluginInfo.c = e_2.Z(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION_DESCRIPTION, ViewBindings.getString(DownloadQueueCleaner.forContext(context), com.instabug.library.R.string.ib_bug_report_question_description, context, null));
        pluginInfo.f = new TaskDispatcher(15, this, context, false);
        pluginInfo.h = d("ask a question");
        return pluginInfo;
    }

    @Override
    public final d_2 b(PluginProvider pluginProvider, d_2 existing, String key, int type) {
		d_2 updated = super.b(pluginProvider, existing, key, type);
		updated.g = 3;
		return updated;
    }
}
