/* Stand-in for the bug-reporting onboarding presenter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the screen it drives, null once detached. */
package app.onboarding;

public class OnboardingPresenter {
    public OnboardingView view;

    public OnboardingPresenter(OnboardingView view) {
        this.view = view;
    }
}
