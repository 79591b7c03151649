/* Stand-in for the bug-reporting onboarding screen as its presenter drives it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.onboarding;

public interface OnboardingView {
}
