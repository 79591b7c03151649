package units;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

/**
 * The type of a stored unit; null when its stored type name is unknown.
 */
public final class UnitTypes {

    private UnitTypes() {
    }

    public static UnitType typeOf(CourseUnit unit) {
        return unit.getType();
    }
}
