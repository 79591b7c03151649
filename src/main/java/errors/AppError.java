package errors;

/**
 * Error of a unit phase (see app.unit2.ErrorPhase): the UnitPhaseConstants values or a
 * DownloadErrorState.
 */
public abstract class AppError {
}
