/* Stand-in for the bug-report library's survey plugin (core of the embedded reporting library, declared nowhere in the tree; see
 * README "Stand-ins"). Surveys are off: it fetches and shows none. It keeps the context it was started with. */
package com.instabug.survey;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.instabug.library.core.plugin.a_2;

public class SurveyPlugin extends a_2 {
    public WeakReference contextWeakReference;

    @Override
    public void init(Context context) {
        super.init(context);
        contextWeakReference = new WeakReference(context);
    }

    /** The survey plugin's start on a context: surveys are off, so nothing is fetched. */
    public static void c(SurveyPlugin plugin, Context context) {
    }

    /** The plugin's background step (app.dispatch.CoreTask kind 16): surveys are off, so there is nothing to do. */
    public static void e() {
    }
}
