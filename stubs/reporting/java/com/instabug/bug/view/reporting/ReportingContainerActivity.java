/* Stand-in for the bug-report host screen (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a toolbar over the fragment container (instabug_fragment_container) that the report's
 * screens (the repro-steps list and its step preview) are shown in, with the title and navigation those screens set.
 * P readies the container for the next screen by hiding the keyboard. The "com.instabug.library.process" extra names the
 * screen it opens first: 161 (the feedback option's action, app.dispatch3.MultiDispatcher.m0) the tree's feedback form,
 * app.feedback3.SuggestImprovementReportView; the screens of the other numbers are not in the tree, and the container stays empty. */
package com.instabug.bug.view.reporting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.instabug.bug.R;

public class ReportingContainerActivity extends g7.e_2 implements n5.i {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(com.instabug.library.R.id.instabug_fragment_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null && getIntent().getIntExtra("com.instabug.library.process", 0) == 161) {
            F_2.a(getSupportFragmentManager(), com.instabug.library.R.id.instabug_fragment_container, new app.feedback3.SuggestImprovementReportView(), "feedback", false);
        }
    }

    /** Shows title on the toolbar. */
    public void Q(String title) {
        setTitle(title);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /** Puts the back icon on the toolbar (a screen opened over the report; leaving it puts the close icon back). */
    public void O() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ibg_core_ic_back);
        }
    }

    /** Readies the container of this id for the next screen: the keyboard is hidden. */
    public void P(int containerId) {
        View container = findViewById(containerId);
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (container != null && manager != null) {
            manager.hideSoftInputFromWindow(container.getWindowToken(), 0);
        }
    }
}
