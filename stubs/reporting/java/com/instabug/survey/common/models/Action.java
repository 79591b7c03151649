/* Stand-in for the survey module's user action (declared nowhere in the tree; see README "Stand-ins"): only the kinds the code records. */
package com.instabug.survey.common.models;

public class Action {
    public enum Type {
        SHOW
    }
}
