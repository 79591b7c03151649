package app.data.realm;

import domain.Slot;
import domain.SlotPair;
import io.realm.RealmObject;

public class SlotPairEntity extends RealmObject implements SlotPair {
    public SlotEntity first;
    public SlotEntity second;

    public SlotEntity getStoredFirst() {
        return this.first;
    }

    /**
     * SlotEntity implements Slot, so the instanceof check only turns a missing link into null.
     */
    @Override
    public final Slot getFirst() {
        SlotEntity slot = getStoredFirst();
        return slot instanceof Slot ? (Slot) slot : null;
    }

    public SlotEntity getStoredSecond() {
        return this.second;
    }

    /**
     * The same null-only filter, applied to second.
     */
    @Override
    public final Slot getSecond() {
        SlotEntity slot = getStoredSecond();
        return slot instanceof Slot ? (Slot) slot : null;
    }

}
