/* Stand-in for part of the embedded reporting library's core: a callback type of the in-app view flow (declared nowhere in the tree; see README "Stand-ins"). */
package v7;

/** Only the type is used here (app.continuation.DispatchTask kind 9 hands one to H5.i.b). */
public class b_2 {
}
