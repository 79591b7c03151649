/* Stand-in for the reporting library's experiments store (declared nowhere in the tree; see README "Stand-ins"): reads the experiments kept in
 * the library's database (experiments_table, which experiments.ExperimentsTask clears), oldest first; null when the database can't be had or read. */
package experiments;

import android.database.Cursor;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentsStore {
    private ExperimentsStore() {
    }

    /** Every stored experiment. */
    public static List getExperiments() {
        return getExperiments(1.0f);
    }

    /**
     * The newest share of the stored experiments: percentage 1 keeps all, 0.5 the newer half (rounded), as a report's state keeps
     * its share of the logs (app.replay.ReplayMetadata.logsPercentage).
     */
    public static List getExperiments(float percentage) {
        DatabaseManager manager = app.tracing.ConfigProvider.getDatabaseManager();
        if (manager == null) {
            return null;
        }
        SQLiteDatabaseWrapper database = manager.openDatabase();
        ArrayList experiments = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = database.query("experiments_table", new String[]{"experiment"}, null, null, "experiment_id ASC");
            while (cursor != null && cursor.moveToNext()) {
                experiments.add(cursor.getString(0));
            }
        } catch (Exception e) {
            logging.AccessUtils.logError("IBG-Core", "Couldn't read the experiments", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        int keep = Math.round(experiments.size() * percentage);
        return keep >= experiments.size() ? experiments : new ArrayList(experiments.subList(experiments.size() - keep, experiments.size()));
    }
}
