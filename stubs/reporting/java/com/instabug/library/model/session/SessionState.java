/* Stand-in for the bug-report library's session state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the state a session moves to; app.dispatch.DispatchingLambda kind 5 acts on FINISH. */
package com.instabug.library.model.session;

public enum SessionState {
    FINISH
}
