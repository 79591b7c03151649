package app.views;

/** A value kept on a view under its own tag key (SurveyUtils.setViewTag). */
public class ViewTag {
}
