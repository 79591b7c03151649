package craft;

/** surveys.SurveyDbTask under the name app.core.SdkComponent's survey reset imports (the full class is surveys.SurveyDbTask). */
public final class CraftUnitFragment extends surveys.SurveyDbTask {
    public CraftUnitFragment(int kind, Object target) {
        super(kind, target);
    }
}
