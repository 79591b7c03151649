/* Stand-in for part of the embedded reporting library's core: the chats-sync request callback (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.featuresrequest.ui.custom;

import java.util.List;

/** Holds what the sync was started with; chat syncing is off, so a result changes nothing. */
public class o_2 {
    public Object a;
    public Object b;
    public Object c;
    public List d;
    public Object e;
    public final int kind;
    public boolean f;

    public o_2(Object syncManager, Object context, Object dispatcher, List readMessages, int kind, boolean flag) {
        this.a = syncManager;
        this.b = context;
        this.c = dispatcher;
        this.d = readMessages;
        this.kind = kind;
        this.f = flag;
    }

    /** Sync response: nothing is stored. */
    public void J(Object response) {
    }

    /** Sync failure: nothing to undo. */
    public void f0(Object error) {
    }
}
