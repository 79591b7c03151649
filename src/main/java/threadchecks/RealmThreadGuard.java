package threadchecks;

/**
 * The thread checks of {@link app.survey.support.SurveyUtils} under the name the unit downloader calls them
 * by.
 */
public abstract class RealmThreadGuard extends app.survey.support.SurveyUtils {
}
