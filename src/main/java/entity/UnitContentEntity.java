package entity;

import model.ScormData;
import model.UnitContent;

/**
 * A unit's stored content with its SCORM data (app.data.realm.SingleLinkEntity).
 */
public interface UnitContentEntity extends UnitContent {
    /** Null when no SCORM row is linked. */
    ScormData getScormData();
}
