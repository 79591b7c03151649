package com.instabug.survey.ui.custom;

/**
 * Told which score the user picked on an NPS scale.
 */
public interface OnSelectionListener {
    void onScoreSelected(int score);
}
