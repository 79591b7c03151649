package app.realm;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the stored download records of one unit (UnitStore.getByUnit), as a list that is empty
 * when the unit has none.
 */
public final class UnitDownloadQuery implements Callable<List> {
    public final UnitStore unitStore;
    public final int unitId;

    public UnitDownloadQuery(UnitStore unitStore, int unitId) {
        this.unitStore = unitStore;
        this.unitId = unitId;
    }

    @Override
    public List call() {
        return unitStore.getByUnit(unitId);
    }
}
