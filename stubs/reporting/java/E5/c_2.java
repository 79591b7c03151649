/* Stand-in for part of the embedded reporting library's core: the chat-logs upload payload (declared nowhere in the tree; see README "Stand-ins"). */
package E5;

/** Handed back to the upload callback when uploading chat logs fails. */
public class c_2 {
}
