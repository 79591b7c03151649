/* Stand-in for part of the embedded reporting library's core: the announcements fetch callback (declared nowhere in the tree; see README "Stand-ins"). */
package ba;

import java.util.List;

public interface a_2 {
    void f(List announcements);

    void b(Throwable error);
}
