package app.data.realm;

import domain.ScormExtra;
import zd.Scorm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted SCORM row (the ScormDb class) behind Scorm. It is linked to its UnitDetailsDb
 * (ScormExtraDb) through scorm_extra.
 */
public class ContentRecord extends RealmObject implements Scorm, entity.ScormDataEntity {
    public String commit_url;
    public String datafromlms;
    public String lesson_status;
    public String lesson_location;
    public Integer student_id;
    public String student_name;
    public String suspend_data;
    public String total_time;
    public Boolean objectives;
    /**
     * scorm_extra is the only link field here, and realmSet$scorm_extra can reassign it.
     */
    public UnitDetailsDb scorm_extra;

    public ContentRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getLessonStatus() {
        return realmGet$lesson_status();
    }

    @Override
    public final String getDataFromLms() {
        return realmGet$datafromlms();
    }

    @Override
    public final String getCommitUrl() {
        return realmGet$commit_url();
    }

    @Override
    public final String getStudentName() {
        return realmGet$student_name();
    }

    @Override
    public final ScormExtra scormExtraEntity() {
        UnitDetailsDb scorm_extra = realmGet$scorm_extra();
        // Returns null when no scorm_extra is linked, since null never passes instanceof.
        return !(scorm_extra instanceof ScormExtra) ? null : scorm_extra;
    }

    @Override
    public final String getLessonLocation() {
        return realmGet$lesson_location();
    }

    @Override
    public final String getSuspendData() {
        return realmGet$suspend_data();
    }

    public UnitDetailsDb realmGet$scorm_extra() {
        return scorm_extra;
    }

    public String realmGet$commit_url() {
        return commit_url;
    }

    public String realmGet$datafromlms() {
        return datafromlms;
    }

    public String realmGet$lesson_location() {
        return lesson_location;
    }

    public String realmGet$lesson_status() {
        return lesson_status;
    }

    @Override
    public final String getTotalTime() {
        return realmGet$total_time();
    }

    /**
     * objectives and student_id are boxed, so getObjectives() and getStudentId() can return null.
     * Callers that unbox them must handle that case.
     */
    public Boolean realmGet$objectives() {
        return objectives;
    }

    public Integer realmGet$student_id() {
        return student_id;
    }

    public String realmGet$student_name() {
        return student_name;
    }

    public String realmGet$suspend_data() {
        return suspend_data;
    }

    public String realmGet$total_time() {
        return total_time;
    }

    /**
     * Setters exist only for scorm_extra, lesson_location, lesson_status and suspend_data. The
     * other fields have no realmSet$ accessor in this class.
     */
    public void realmSet$scorm_extra(UnitDetailsDb scorm_extra) {
        this.scorm_extra = scorm_extra;
    }

    public void realmSet$lesson_location(String lesson_location) {
        this.lesson_location = lesson_location;
    }

    @Override
    public final Integer getStudentId() {
        return realmGet$student_id();
    }

    public void realmSet$lesson_status(String lesson_status) {
        this.lesson_status = lesson_status;
    }

    public void realmSet$suspend_data(String suspend_data) {
        this.suspend_data = suspend_data;
    }

    @Override
    public final Boolean getObjectives() {
        return realmGet$objectives();
    }

    // What a unit update writes (UnitUpdateTask): the SCORM extra row and the three fields it repeats.
    @Override
    public void setValues(entity.ScormValues values) {
        this.scorm_extra = values.details;
    }

    @Override
    public void setStatus(String status) {
        this.lesson_status = status;
    }

    @Override
    public void setSuspendData(String suspendData) {
        this.suspend_data = suspendData;
    }

    @Override
    public void setLocation(String location) {
        this.lesson_location = location;
    }
}
