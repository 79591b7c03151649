package app.data.realm;

import domain.ScormExtra;
import zd.CraftExtraInfo;
import zd.ExtraInfo;
import io.realm.RealmObject;

public class StatefulLinkEntity extends RealmObject implements ExtraInfo {
    public UnitDetailsDb scorm_extra;
    public StateEntity craft_extra;

    public UnitDetailsDb getStoredScormExtra() {
        return this.scorm_extra;
    }

    public void setStoredScormExtra(UnitDetailsDb details) {
        this.scorm_extra = details;
    }

    public StateEntity getStoredCraftExtra() {
        return this.craft_extra;
    }

    public void setStoredCraftExtra(StateEntity state) {
        this.craft_extra = state;
    }

    /**
     * StateEntity implements CraftExtraInfo, so the check only maps a missing link to null.
     */
    @Override
    public final CraftExtraInfo getCraftExtra() {
        StateEntity stored = getStoredCraftExtra();
        return stored instanceof CraftExtraInfo ? (CraftExtraInfo) stored : null;
    }

    /**
     * Returns null when no SCORM extra is linked or the stored UnitDetailsDb is not a ScormExtra.
     */
    @Override
    public final ScormExtra getScormExtra() {
        UnitDetailsDb stored = getStoredScormExtra();
        return stored instanceof ScormExtra ? (ScormExtra) stored : null;
    }

}
