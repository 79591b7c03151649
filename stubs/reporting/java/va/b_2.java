/* Stand-in for part of the embedded reporting library's core: the activity of a report's thank-you screen (fragments/TaskRunnable kind 22) (declared nowhere in the tree; see README "Stand-ins"). */
package va;

import androidx.appcompat.app.AppCompatActivity;

/** Shows its fragment under the tag THANKS_FRAGMENT. */
public abstract class b_2 extends AppCompatActivity {
}
