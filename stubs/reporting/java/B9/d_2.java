/* Stand-in for part of the embedded reporting library's core: a memory or cpu sample (declared nowhere in the tree; see README "Stand-ins"). */
package B9;

public class d_2 {
    public long a;
    public long b;
    public long c;

    public d_2() {
    }

    public d_2(long value) {
        this.a = value;
    }
}
