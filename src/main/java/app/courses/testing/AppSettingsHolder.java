package app.courses.testing;

/**
 * The survey country resolve's callback holder (TaskHandler's survey role): target is the survey
 * manager (com.instabug.survey.d_2) that the resolved country information goes to.
 */
public final class AppSettingsHolder {
    public Object target;
}
