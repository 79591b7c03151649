/*
 * View contract for the survey thanks screen, adding nothing to BaseView.
 */
package survey4;

import app.mvp.BaseView;

public interface SurveyThanksContract extends BaseView {
}
