/*
 * A fixed set of step-up actions with no fields, which the reducer in StepUpFunctions places in
 * its ordered action lists.
 */
package app.twofactor.stepup;

public final class SimpleStepUpAction extends StepUpAction {
    /**
     * Each constant is a separate stateless instance, told apart only by which field holds it; the
     * reducer always uses these shared constants.
     */
    public static final SimpleStepUpAction ClearStepUpState = new SimpleStepUpAction();
    public static final SimpleStepUpAction ReloadCourseData = new SimpleStepUpAction();
    public static final SimpleStepUpAction ShowBannerPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction HideBannerPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction ShowVerifyPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction ResetVerifyPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction ShowSyncError = new SimpleStepUpAction();
    public static final SimpleStepUpAction ShowRetryPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction HideRetryPrompt = new SimpleStepUpAction();
    public static final SimpleStepUpAction ShowGenericError = new SimpleStepUpAction();
}
