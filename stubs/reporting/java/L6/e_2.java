/* Stand-in for part of the embedded reporting library's core: a status change in a feature request's timeline (declared nowhere in the tree; see README "Stand-ins"). */
package L6;

/** d: the status the request changed to. */
public class e_2 extends f_2 {
    public com.instabug.featuresrequest.models.b$a d;
}
