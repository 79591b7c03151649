package app.data.realm;

import domain.State;
import domain.StatefulLink;
import domain.UnitDetails;
import io.realm.RealmObject;

public class StatefulLinkEntity extends RealmObject implements StatefulLink {
    public UnitDetailsDb details;
    public StateEntity state;

    public UnitDetailsDb getStoredDetails() {
        return this.details;
    }

    public void setStoredDetails(UnitDetailsDb details) {
        this.details = details;
    }

    public StateEntity getStoredState() {
        return this.state;
    }

    public void setStoredState(StateEntity state) {
        this.state = state;
    }

    /**
     * StateEntity implements State, so the check only maps a missing link to null.
     */
    @Override
    public final State getState() {
        StateEntity stored = getStoredState();
        return stored instanceof State ? (State) stored : null;
    }

    /**
     * Returns null when no details are linked or the stored UnitDetailsDb is not a UnitDetails.
     */
    @Override
    public final UnitDetails getDetails() {
        UnitDetailsDb stored = getStoredDetails();
        return stored instanceof UnitDetails ? (UnitDetails) stored : null;
    }

}
