package app.units;

import zd.ILTRegistration;

/** The learner's registration to a multisession as CoreUtils.buildCompletionInfo reads it. */
public final class SessionDetails {
    public final ILTRegistration registration;

    public SessionDetails(ILTRegistration registration) {
        this.registration = registration;
    }

    public Boolean isRegistered() {
        return registration.getRegistered();
    }
}
