package zd;

/**
 * Extra data sent with a unit update.
 */
public interface ExtraInfo extends app.units.ExtraEntity {
    zd.CraftExtraInfo getCraftExtra();

    domain.ScormExtra getScormExtra();
}
