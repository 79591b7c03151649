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
    /** (Request metadata form) The text features.TaskDispatcher's default kind hands to the features listener. */
    public Object d_3;

    /** (Visual-step capture form, kind 21; TaskRunnable kind 7) The captor (a), the step (b), the activity's name (c) and the callback told when the step is captured (e); marks the captor capturing. */
    public o_2(Object captor, Object step, Object activityName, Object callback, int kind, boolean flag) {
        this.a = captor;
        this.b = step;
        this.c = activityName;
        this.e = callback;
        this.kind = kind;
        this.f = flag;
        // A visual step's capture starts here; app.repro.RensaFenCaptor.onCaptureFinished ends it.
        app.repro.RensaFenCaptor.capturing = true;
    }

    public o_2(Object syncManager, Object context, Object dispatcher, List readMessages, int kind, boolean flag) {
        this.a = syncManager;
        this.b = context;
        this.c = dispatcher;
        this.d = readMessages;
        this.kind = kind;
        this.f = flag;
    }

    /** (ViewGroup form) The texts of the group's text views, nearest to the group's top-left first (app.repro.Vector2). */
    public Object c_3;
    /** (ViewGroup form) The format the joined texts go into. */
    public Object b_3;

    /**
     * ViewGroup form: collects the texts of the text views inside group. e is an empty StringBuilder to join them
     * into, or null when the group holds no text.
     */
    /**
     * (Network-log form, kind 16) The APM network logs kept in the library's database
     * (apm_network_log and its attributes), which app.config3.ApmConfigurator clears when capture
     * or its GraphQL / gRPC part is switched off (through com.instabug.apm.d_2 and
     * cleanup.NetworkLogTask on the network log executor).
     */
    /**
     * A file to upload with a request: its part name (a), path (b), type (c) and metadata text (e);
     * kind keeps the flags it is made with.
     */
    public o_2(String name, String filePath, String fileType, String metadata, int flags) {
        this.kind = flags;
        this.a = name;
        this.b = filePath;
        this.c = fileType;
        this.e = metadata;
    }

    public o_2(int kind) {
        this.kind = kind;
    }

    /** (Network-log form) Removes every stored network log and its attributes. */
    public void clearNetworkLogs() {
        database.SQLiteDatabaseWrapper db = openNetworkLogs();
        if (db != null) {
            db.execSQL("delete from apm_network_traces_attributes");
            db.execSQL("delete from apm_network_log");
        }
    }

    /** (Network-log form) Removes the stored GraphQL requests (a query name is set). */
    public void clearGraphQlLogs() {
        database.SQLiteDatabaseWrapper db = openNetworkLogs();
        if (db != null) {
            db.execSQL("delete from apm_network_log where graph_ql_query_name is not null");
        }
    }

    /** (Network-log form) Removes the stored gRPC requests (a method name is set). */
    public void clearGrpcLogs() {
        database.SQLiteDatabaseWrapper db = openNetworkLogs();
        if (db != null) {
            db.execSQL("delete from apm_network_log where grpc_method_name is not null");
        }
    }

    private static database.SQLiteDatabaseWrapper openNetworkLogs() {
        database.DatabaseManager manager = app.tracing.ConfigProvider.getDatabaseManager();
        return manager != null ? manager.openDatabase() : null;
    }

    public o_2(android.view.ViewGroup group) {
        this.kind = -1;
        java.util.ArrayList<app.repro.Vector2> texts = new java.util.ArrayList<>();
        int[] origin = new int[2];
        group.getLocationOnScreen(origin);
        collectTexts(group, origin, texts);
        java.util.Collections.sort(texts);
        this.c_3 = texts;
        this.b_3 = "the container \"%s\"";
        this.e = texts.isEmpty() ? null : new StringBuilder();
    }

    private static void collectTexts(android.view.ViewGroup group, int[] origin, java.util.List<app.repro.Vector2> texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child == null || !child.isShown()) {
                continue;
            }
            if (child instanceof android.widget.TextView) {
                CharSequence text = ((android.widget.TextView) child).getText();
                if (text != null && text.length() > 0) {
                    int[] at = new int[2];
                    child.getLocationOnScreen(at);
                    app.repro.Vector2 entry = new app.repro.Vector2();
                    entry.name = text.toString();
                    entry.x = at[0] - origin[0];
                    entry.y = at[1] - origin[1];
                    texts.add(entry);
                }
            } else if (child instanceof android.view.ViewGroup) {
                collectTexts((android.view.ViewGroup) child, origin, texts);
            }
        }
    }

    /** Sync response: nothing is stored. */
    public void J(Object response) {
    }

    /** Sync failure: nothing to undo. */
    public void f0(Object error) {
    }
}
