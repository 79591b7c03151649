package com.instabug.library.internal.dataretention;

/**
 * How many rows of each kind of kept data may stand (SurveyUtils.saveUser removes the oldest users
 * past it): 100 users.
 */
public enum DataRetentionLimit {
    USER_DATA(100);

    private final int limit;

    DataRetentionLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
