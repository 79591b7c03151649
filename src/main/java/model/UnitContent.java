package model;

/**
 * The stored content of a unit (the extra parameters row that links its SCORM data).
 */
public interface UnitContent {
}
