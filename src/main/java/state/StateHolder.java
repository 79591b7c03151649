package state;

/**
 * State of one question page, set by app.question.ui.SubmitStateAction and read through
 * QuestionHostFragment.getState(): the question shown, and the two flags that pick the submit
 * button's label (survey or test).
 */
public final class StateHolder {
    public Object question;
    public boolean isSurvey;
    public boolean isTest;
}
