package com.instabug.survey.ui;

/**
 * The survey display styles. SurveyStyleMap maps these constants to its switch cases.
 */
public enum g_2 {
    PARTIAL,
    PRIMARY,
    SECONDARY
}
