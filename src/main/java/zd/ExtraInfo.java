package zd;

/**
 * Extra data sent with a unit update.
 */
public interface ExtraInfo {
    zd.CraftExtraInfo getCraftExtra();

    domain.ScormExtra getScormExtra();
}
