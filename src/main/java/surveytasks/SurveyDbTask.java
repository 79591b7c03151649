package surveytasks;

/** surveys.SurveyDbTask under the name BackgroundTaskRunnable imports (the full class is surveys.SurveyDbTask). */
public final class SurveyDbTask extends surveys.SurveyDbTask {
    public SurveyDbTask(int kind, Object target) {
        super(kind, target);
    }
}
