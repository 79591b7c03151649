/*
 * Successful unit load result that carries the loaded UnitInfo; the constructor does not check it
 * for null.
 */
package app.sectionlist;

public final class LoadedState extends UnitResult {

    public final UnitInfo unitInfo;

    public LoadedState(UnitInfo unitInfo) {
        this.unitInfo = unitInfo;
    }
}
