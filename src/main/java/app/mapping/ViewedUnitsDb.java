package app.mapping;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The ids of the units marked viewed, by course (CrashLogSender's default kind marks a course's units
 * after a unit reload). Held in memory: the unit tables have no viewed column.
 */
public final class ViewedUnitsDb {
    private final Map<Integer, Set<Integer>> viewed = new HashMap<>();

    public synchronized void setViewed(int courseId, Collection unitIds) {
        Set<Integer> ids = viewed.get(courseId);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            viewed.put(courseId, ids);
        }
        for (Object id : unitIds) {
            ids.add((Integer) id);
        }
    }
}
