package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.UnitVideo;
import model.UnitVideoSource;
import io.realm.RealmObject;

public class SlotPairEntity extends RealmObject implements UnitVideo {
    public SlotEntity low;
    public SlotEntity high;

    public SlotEntity getLow() {
        return this.low;
    }

    /**
     * SlotEntity implements UnitVideoSource, so the instanceof check only turns a missing link
     * into null.
     */
    @Override
    public final UnitVideoSource lowVideoSource() {
        SlotEntity slot = getLow();
        return slot instanceof UnitVideoSource ? (UnitVideoSource) slot : null;
    }

    public SlotEntity getHigh() {
        return this.high;
    }

    /**
     * The same null-only filter, applied to high.
     */
    @Override
    public final UnitVideoSource highVideoSource() {
        SlotEntity slot = getHigh();
        return slot instanceof UnitVideoSource ? (UnitVideoSource) slot : null;
    }

}
