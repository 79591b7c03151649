/* Stand-in for the bug-reporting onboarding screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the activity that shows the onboarding pages. */
package com.instabug.bug.onboardingbugreporting;

public class OnboardingActivity extends screens.HostActivity implements app.onboarding.OnboardingView {
}
