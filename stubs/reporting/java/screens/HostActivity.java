/* Stand-in for the bug-report library's host activity of its screens (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the activity a reporting fragment lives in. */
package screens;

import androidx.appcompat.app.AppCompatActivity;

public abstract class HostActivity extends AppCompatActivity {
}
