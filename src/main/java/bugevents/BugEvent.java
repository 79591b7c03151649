package bugevents;

/** An event of the bug report screen (ChatEventDispatcher kind 16 reacts to one by refreshing the report's attachments). */
public class BugEvent {
}
