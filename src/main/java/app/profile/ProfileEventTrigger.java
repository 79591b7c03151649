/*
 * Zero-argument callback whose step picks which fragment subject gets a Unit event:
 * progressSubject for 0, dialogSubject for 1, and errorSubject for any step other than 0, 1 or 2.
 */
package app.profile;

import app.support.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileEventTrigger implements Function0 {
    public final int step;
    public final ProfileFragment fragment;

    public ProfileEventTrigger(ProfileFragment profileFragment, int step) {
        this.step = step;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                this.fragment.progressSubject.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.dialogSubject.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Step 2 emits nothing itself; it hands a new step-3 trigger to
                // ErrorHandler.runOnFragment, and that trigger emits on errorSubject when it is
                // invoked.
                ErrorHandler.runOnFragment(this.fragment, new ProfileEventTrigger(this.fragment, 3));
                return Unit.INSTANCE;
            default:
                this.fragment.errorSubject.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
