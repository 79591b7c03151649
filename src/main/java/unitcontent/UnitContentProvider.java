package unitcontent;

/**
 * Resolves the playable or viewable source of a unit into a UnitContent.
 */
public interface UnitContentProvider {
}
