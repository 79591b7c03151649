package com.instabug.survey.ui.custom;

/**
 * Told the score picked on an NPS scale (NpsAbstractView.h), as the scale's accessibility delegate
 * (app.dispatch3.MultiDispatcher kind 13) reports a score chosen through it.
 */
public interface b_2 {
    void j(int score);
}
