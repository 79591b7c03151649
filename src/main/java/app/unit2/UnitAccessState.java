package app.unit2;

/**
 * Phase of the unit shown in the container: DownloadingPhase, FinishedPhase or ErrorPhase. Held in
 * UnitState.phase.
 */
public abstract class UnitAccessState {
}
