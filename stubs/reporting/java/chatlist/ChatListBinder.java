/* Stand-in for the chat list's row binder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): TaskRunnable kind 2 loads a row's sender avatar for it. */
package chatlist;

public class ChatListBinder {
}
