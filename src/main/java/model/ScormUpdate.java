package model;

/**
 * The SCORM data sent with a unit update; domain.ScormExtra is it.
 */
public interface ScormUpdate {
}
