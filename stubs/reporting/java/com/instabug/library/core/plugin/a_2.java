/* Stand-in for the bug-report library's plugin base class (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Features are off: a stand-in plugin collects and sends nothing. */
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class a_2 {

    protected Context appContext;
    protected int state;

    public void init(Context context) {
        appContext = context;
    }

    public long getLastActivityTime() {
        return 0L;
    }

    public Collection getDataDisposalPolicies() {
        return new ArrayList<>();
    }

    public ArrayList<d_2> getPromptOptions() {
        return null;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isFeatureEnabled() {
        return false;
    }
}
