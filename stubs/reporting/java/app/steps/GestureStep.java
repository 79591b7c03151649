/* Stand-in for the user-step model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One gesture step as ViewDescriber.buildGestureStep fills it. */
package app.steps;

import com.instabug.library.model.UserStep;

public class GestureStep {
    public long timestamp;
    public String message;
    public UserStep.Type type;
    public ElementInfo elementInfo;

    /** Sets the step type from the gesture name (TAP, SWIPE ...). */
    public void setGesture(String gesture) {
        this.type = UserStep.Type.fromGesture(gesture);
    }
}
