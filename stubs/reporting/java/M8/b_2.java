/* Stand-in for the reporting library's attachment record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 0 stores it: a the row id. */
package M8;

public class b_2 {
    public long a = -1L;
    public String name;
    public String localPath;
    public String type;
    public boolean encrypted;
}
