/* Stand-in for part of the embedded reporting library's core: the delayed click on a report attachment (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.view.reporting;

import android.view.View;

import bugitems.ReportItem;

/**
 * Posted 200 ms after an attachment row is clicked (ClickListener's report kind). The stand-in
 * screen has no attachment preview, so it hands the click to the screen and frees the slot, so the
 * next click posts a new one.
 */
public final class g_2 implements Runnable {
    public final o_2 fragment;
    public final int viewId;
    public final View view;
    public final ReportItem item;

    public g_2(o_2 fragment, int viewId, View view, ReportItem item) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.view = view;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.onAttachmentClicked(viewId, view, item);
        fragment.H0 = null;
    }
}
