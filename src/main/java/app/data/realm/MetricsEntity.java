package app.data.realm;

import domain.UnitItem;
import io.realm.RealmObject;

/**
 * All counters are primitives, so they are never null and read back as 0 when unset. timeSpent is
 * a long.
 */
public class MetricsEntity extends RealmObject implements UnitItem {
    public int viewCount;
    public int completedCount;
    public long timeSpent;

    public int getStoredViewCount() {
        return this.viewCount;
    }

    public int getStoredCompletedCount() {
        return this.completedCount;
    }

    public long getStoredTimeSpent() {
        return this.timeSpent;
    }

    @Override
    public final int getViewCount() {
        return getStoredViewCount();
    }

    @Override
    public final int getCompletedCount() {
        return getStoredCompletedCount();
    }

    @Override
    public final long getTimeSpent() {
        return getStoredTimeSpent();
    }

}
