package com.instabug.survey.ui.custom;

/**
 * Told the rating each time the user changes it on a RatingAbstractView.
 */
public interface c_2 {
    void l(float rating);
}
