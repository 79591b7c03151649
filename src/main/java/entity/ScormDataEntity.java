package entity;

import model.ScormData;

/**
 * Stored SCORM data that a unit update writes (app.data.realm.ContentRecord).
 */
public interface ScormDataEntity extends ScormData {
    void setValues(ScormValues values);

    void setStatus(String status);

    void setSuspendData(String suspendData);

    void setLocation(String location);
}
