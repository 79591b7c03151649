/* Stand-in name for the bug-report library's marker of its own activities (see com.instabug.library.IgnoredActivity; README "Stand-ins").
 * It extends IgnoredActivity, so an activity that implements it passes as both names: the screen-capture registration skips it and
 * the screen tracker records no screen for it. */
package com.instabug.library;

public interface InternalActivity extends IgnoredActivity {
}
