package app.repro;

import app.factory.CacheManager;
import w2.c_2;
import w2.h_2;

public final class TabSelectLogger implements c_2 {
    public final String tabLabel;

    public TabSelectLogger(String tabLabel) {
        this.tabLabel = tabLabel;
    }

    @Override // w2.c_2
    public final void a(h_2 tab) {
        // Only a() logs; tab.b is shown plus one, so 0 appears as "#1".
        CacheManager.getInstance().trackEvent("TAB_SELECT", this.tabLabel + " - " + tab.getClass().getSimpleName() + " #" + (tab.b + 1), h_2.class.getName());
    }


    @Override // w2.c_2
    public final void b(h_2 tab) {
    }


    @Override // w2.c_2
    public final void c(h_2 tab) {
    }
}
