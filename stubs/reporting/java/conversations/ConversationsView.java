/* Stand-in for the bug-report library's conversations screen as its presenter sees it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package conversations;

public interface ConversationsView {
}
