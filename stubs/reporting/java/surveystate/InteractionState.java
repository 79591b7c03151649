/* Stand-in for the survey module's display state of a survey (declared nowhere in the tree; see README "Stand-ins"): when and how often
 * it was shown, whether it was answered, and its targeting with the events recorded so far. */
package surveystate;

import java.io.Serializable;

public class InteractionState implements Serializable {
    public Targeting targeting = new Targeting();
    public boolean answered;
    /** When the survey was last shown, in seconds. */
    public long lastShownAt;
    public int shownCount;
    /** The index of the last event recorded (StateEvent.index). */
    public int eventIndex;
}
