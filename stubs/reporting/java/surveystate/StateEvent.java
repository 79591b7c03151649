/* Stand-in for the survey module's recorded survey event (declared nowhere in the tree; see README "Stand-ins"). */
package surveystate;

import java.io.Serializable;

import com.instabug.survey.common.models.Action;

public class StateEvent implements Serializable {
    public final Action.Type type;
    /** When it happened, in seconds. */
    public final long timestamp;
    public final int index;

    public StateEvent(Action.Type type, long timestamp, int index) {
        this.type = type;
        this.timestamp = timestamp;
        this.index = index;
    }
}
