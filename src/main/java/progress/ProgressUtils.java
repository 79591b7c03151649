package progress;

import app.data.realm.UnitDb;

import io.realm.RealmObject;

import unit.support.UnitUtils;

/**
 * Checks on a stored unit before the course unit fetch (UnitTask kind 4) emits it ahead of the
 * download chain.
 */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    /** A stored unit with no usable content (a test or survey without its questions) must be fetched again. */
    public static boolean isOutdated(UnitDb unit) {
        return UnitUtils.isUnitEmpty(unit);
    }

    /** A stored unit whose Realm object was deleted or whose Realm was closed. */
    public static boolean isInvalid(UnitDb unit) {
        return !RealmObject.isValid(unit);
    }
}
