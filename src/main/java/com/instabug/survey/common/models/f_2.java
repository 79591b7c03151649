package com.instabug.survey.common.models;

/**
 * Where a survey or announcement stands with the server; stored by name in "surveyState".
 */
public enum f_2 {
    NOT_AVAILABLE,
    READY_TO_SEND,
    SYNCED
}
