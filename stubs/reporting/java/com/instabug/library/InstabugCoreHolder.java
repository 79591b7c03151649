/* Stand-in for the reporting library core's data retention (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the retention targets, each with the source of its limit, and the step
 * that applies a limit to the user rows read (uuid, last_seen). The limit is in days, last_seen in milliseconds; a row last
 * seen before the limit is deleted, unless its uuid is in the list of kept ones. */
package com.instabug.library;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.instabug.library.internal.dataretention.RecordPair;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public class InstabugCoreHolder {
    public ArrayList retentionTargets = new ArrayList();

    public static void applyRetention(ArrayList<RecordPair> rows, long limit, List kept) {
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(limit);
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            for (RecordPair row : rows) {
                Object uuid = row.key.holder;
                Object lastSeen = row.value.holder;
                if (uuid != null && !kept.contains(uuid) && lastSeen instanceof Long && (Long) lastSeen < oldest) {
                    database.delete("user", "uuid=?", new String[]{uuid.toString()});
                }
            }
        } finally {
            database.close();
        }
    }
}
