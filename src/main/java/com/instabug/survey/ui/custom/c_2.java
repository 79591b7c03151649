package com.instabug.survey.ui.custom;

/**
 * Told the rating each time the user changes it on a RatingAbstractView. The view calls
 * onRatingChanged, which hands the rating to l unless the listener overrides it (the first-question
 * rating page does).
 */
public interface c_2 {
    void l(float rating);

    default void onRatingChanged(float rating) {
        l(rating);
    }
}
