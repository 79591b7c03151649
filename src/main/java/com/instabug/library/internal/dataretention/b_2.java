package com.instabug.library.internal.dataretention;

/** The disposal policy of one kind of kept data (InstabugUtils.collectDataRetentionPolicy). */
public final class b_2 {
    public final g_2 category;

    public b_2(g_2 category) {
        this.category = category;
    }
}
