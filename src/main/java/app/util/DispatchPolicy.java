package app.util;

import app.profile.ProfileCallback;

public final class DispatchPolicy extends ProfileCallback {
    /**
     * Shared instance, built with argument 6 and passed unchanged to the ProfileCallback
     * constructor.
     */
    public static final DispatchPolicy INSTANCE = new DispatchPolicy(6);

    public DispatchPolicy(int i) {
        super(i);
    }
}
