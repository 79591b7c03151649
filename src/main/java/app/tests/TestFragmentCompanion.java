package app.tests;

/**
 * Companion of app.test.TestFragment (TestFragment.Companion). It holds no members: the screen is
 * built with its no-argument constructor and given its arguments through
 * app.test.TestStateInitializer.
 */
public final class TestFragmentCompanion {
}
