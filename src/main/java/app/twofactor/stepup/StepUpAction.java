package app.twofactor.stepup;

/**
 * A side effect that a step-up reduction asks StepUpCoordinator to run.
 */
public abstract class StepUpAction {
}
