package app.twofactor.stepup;

/**
 * An input to the step-up reducer in StepUpFunctions.
 */
public abstract class StepUpEvent {
}
