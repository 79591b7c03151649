/* Stand-in for part of the embedded reporting library's core: the state of the Pb.l_2 screen (declared nowhere in the tree; see README "Stand-ins"). */
package Pb;

/** b: the value the screen holds. */
public class m_2 {
    public Object b;
}
