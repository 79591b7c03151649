/*
 * Runnable holding a dispatcher and a survey. When run, it passes an ActionRunnable built with id
 * 12 and this task to c_2.l.
 */
package app.dispatch5;

import survey.SurveyQuestionList;

public final class DataRetentionTask implements Runnable {

    public final ActionDispatcher listener;
    public final SurveyQuestionList survey;

    public DataRetentionTask(ActionDispatcher dispatcher, SurveyQuestionList survey) {
        this.listener = dispatcher;
        this.survey = survey;
    }

    @Override
    public final synchronized void run() {
        // run is synchronized on this task, so concurrent calls on one instance run one at a time.
        com.instabug.library.util.threading.c_2.l(new com.instabug.library.internal.dataretention.ActionRunnable(12, this));
    }
}
