/* Stand-in for the user-step model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model;

public class UserStep {
    /** The kinds of gesture step that ViewDescriber writes; UNKNOWN for any other gesture name. */
    public enum Type {
        TAP, LONG_PRESS, DOUBLE_TAP, SWIPE, SCROLL, PINCH, SHAKE, UNKNOWN;

        public static Type fromGesture(String gesture) {
            for (Type type : values()) {
                if (type.name().equals(gesture)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
