package surveydb;

import java.util.concurrent.Callable;

import app.instabug.core2.SdkHelper;

/**
 * Runs a survey-table job of SdkHelper (kind 28 reads every row of surveys_table) as a Callable,
 * for the surveys-db executor.
 */
public final class SurveyDbCallable implements Callable<Object> {
    public final int kind;

    public SurveyDbCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new SdkHelper(this.kind).execute();
    }
}
