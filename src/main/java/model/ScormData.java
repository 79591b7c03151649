package model;

/**
 * The stored SCORM data of a unit (app.data.realm.ContentRecord).
 */
public interface ScormData {
}
