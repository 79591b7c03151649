/* Stand-in for the reporting library's session controller (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.tasks.SdkEventsTask takes one and uses none of its members. */
package session;

public class SessionController {
}
