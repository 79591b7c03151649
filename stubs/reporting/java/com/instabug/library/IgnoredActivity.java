/* Stand-in for the bug-report library's marker of its own activities (core module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.dispatch2.ActivityScreenTracker records no screen for an activity that implements it. */
package com.instabug.library;

public interface IgnoredActivity {
}
