package model;

/**
 * The extra data of a unit update; zd.ExtraInfo is it.
 */
public interface UnitUpdateDetails {
    /** The SCORM data; null for other units. */
    ScormUpdate getScorm();
}
