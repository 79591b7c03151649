/*
 * Passes the unit view and fallback course list straight to DeviceUtils.mapUnitViewToEntity and
 * returns its entity unchanged, adding no logic of its own.
 */
package app.mapping;

import app.device.DeviceUtils;
import app.data.realm.MetricsEntity;

import java.util.List;

import model.UnitItem;

/** DeviceUtils.mapUnitViewToEntity under the name features.TaskDispatcher kind 10 calls. */
public final class UnitMappers {
    private UnitMappers() {
    }

    public static MetricsEntity mapUnitViewToEntity(UnitItem unitView, List<String> fallbackCourseId) {
        return DeviceUtils.mapUnitViewToEntity(unitView, fallbackCourseId);
    }
}
