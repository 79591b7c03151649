/*
 * Records one unit view as a course id, a unit id and a view timestamp, written through the
 * setters and read back through UnitItem.
 */
package app.data.realm;

import model.UnitItem;
import io.realm.RealmObject;

/**
 * All fields are primitives, so they are never null and read back as 0 when unset.
 * viewed_timestamp is a long.
 */
public class MetricsEntity extends RealmObject implements UnitItem {
    public int course_id;
    public int unit_id;
    public long viewed_timestamp;

    public int getStoredCourseId() {
        return this.course_id;
    }

    public int getStoredUnitId() {
        return this.unit_id;
    }

    public long getStoredViewedTimestamp() {
        return this.viewed_timestamp;
    }

    /**
     * Each setter writes one field and there is no combined setter, so a field that is never set
     * keeps 0.
     */
    public void setCourseId(int courseId) {
        this.course_id = courseId;
    }

    public void setUnitId(int unitId) {
        this.unit_id = unitId;
    }

    public void setViewedTimestamp(long viewedTimestamp) {
        this.viewed_timestamp = viewedTimestamp;
    }

    @Override
    public final int getCourseId() {
        return getStoredCourseId();
    }

    @Override
    public final int getUnitId() {
        return getStoredUnitId();
    }

    @Override
    public final long getViewedTimestamp() {
        return getStoredViewedTimestamp();
    }

}
