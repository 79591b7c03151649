package app.repro;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.util.threading.i;

import w2.c_2;
import w2.h_2;

public final class TabButtonAnnouncer implements c_2 {
    public final LabeledValue description;
    public final TabLayout tabLayout;
    public final i reporter;

    public TabButtonAnnouncer(TabLayout tabLayout, i reporter, LabeledValue labeledValue, CaptureScheduler captureScheduler) {
        this.tabLayout = tabLayout;
        this.reporter = reporter;
        this.description = labeledValue;
    }

    @Override // w2.c_2
    public final void a(h_2 tab) {
        announce(tab, this.tabLayout);
    }

    @Override // w2.c_2
    public final void b(h_2 tab) {
    }

    @Override // w2.c_2
    public final void c(h_2 tab) {
        announce(tab, this.tabLayout);
    }

    public final void announce(h_2 tab, TabLayout tabLayout) {
        String str;
        i reporter = this.reporter;
        LabeledValue labeledValue = this.description;
        // A null tab reports the description with whatever name it already held.
        if (tab != null) {
            // Naming order: text in tab.a, then the content description of the view in tab.e, then
            // the plain "a button".
            if (!TextUtils.isEmpty(tab.a)) {
                str = String.format("the button \"%s\"", tab.a);
            } else {
                View view = tab.e;
                if (!TextUtils.isEmpty(view != null ? view.getContentDescription() : null)) {
                    Object[] args = new Object[1];
                    View view2 = tab.e;
                    args[0] = view2 != null ? view2.getContentDescription() : null;
                    str = String.format("the button \"%s\"", args);
                } else {
                    str = "a button";
                }
            }
            // The shared LabeledValue is changed in place, so this name stays for later reports.
            labeledValue.name = str;
            reporter.a(labeledValue);
        } else {
            reporter.a(labeledValue);
        }
        // Runs after every announcement, null tab or not, removing this listener from tabLayout.Q.
        tabLayout.Q.remove(this);
    }
}
