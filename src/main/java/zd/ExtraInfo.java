package zd;

/**
 * Extra data sent with a unit update.
 */
public interface ExtraInfo extends app.units.ExtraEntity, model.UnitUpdateDetails {
    zd.CraftExtraInfo getCraftExtra();

    domain.ScormExtra getScormExtra();

    /** The SCORM data under the name UnitUpdateTask reads it by. */
    @Override
    default model.ScormUpdate getScorm() {
        return getScormExtra();
    }
}
