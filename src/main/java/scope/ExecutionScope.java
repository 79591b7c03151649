package scope;

/**
 * The scope that the unit update callbacks of the craft and SCORM view models
 * (app.events2.ViewMarginAdjuster kinds 1 and 2) are called in: the sent unit update
 * (domain.UnitUpdate). They only check that it is given.
 */
public interface ExecutionScope {
}
