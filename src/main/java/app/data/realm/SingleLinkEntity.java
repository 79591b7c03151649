package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ExtraParams;
import zd.Scorm;
import io.realm.RealmObject;

public class SingleLinkEntity extends RealmObject implements ExtraParams, entity.UnitContentEntity {
    public ContentRecord scorm;

    public ContentRecord getStoredScorm() {
        return this.scorm;
    }

    /**
     * Returns null when no SCORM row is linked or the ContentRecord is not a Scorm.
     */
    @Override
    public final Scorm toScorm() {
        ContentRecord stored = getStoredScorm();
        return stored instanceof Scorm ? (Scorm) stored : null;
    }

    /** The SCORM row as the unit's SCORM data (UnitUpdateTask writes it). */
    @Override
    public model.ScormData getScormData() {
        return getStoredScorm();
    }
}
