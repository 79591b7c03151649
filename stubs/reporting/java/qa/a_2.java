/* Stand-in for part of the embedded reporting library's core: a survey (fragments/TaskRunnable kind 6 stores one) (declared nowhere in the tree; see README "Stand-ins"). */
package qa;

public class a_2 {
}
