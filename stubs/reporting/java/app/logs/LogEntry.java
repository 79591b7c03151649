/* Stand-in for part of the embedded reporting library's core: one key/value entry of a report's details, as
 * CoreUtils.addFormattedEntry formats it (declared nowhere in the tree; see README "Stand-ins"). */
package app.logs;

public class LogEntry {
    public String key;
    public String value;
}
