package entity;

import app.data.realm.UnitDetailsDb;

/**
 * The SCORM values of a unit update as they are stored: the SCORM extra row, with its status,
 * suspend data and location at hand.
 */
public final class ScormValues {
    public final UnitDetailsDb details;
    public final String status;
    public final String suspendData;
    public final String location;

    public ScormValues(UnitDetailsDb details) {
        this.details = details;
        this.status = details.getLesson_status();
        this.suspendData = details.getSuspend_data();
        this.location = details.getLesson_location();
    }
}
