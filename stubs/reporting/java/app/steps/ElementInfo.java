/* Stand-in for the user-step model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The element a gesture step was made on: the step type, its shortened text, the view's class and the screen's class. */
package app.steps;

import com.instabug.library.model.UserStep;

public final class ElementInfo {
    public final UserStep.Type type;
    public final String text;
    public final String viewClassName;
    public final String contextClassName;

    public ElementInfo(UserStep.Type type, String text, String viewClassName, String contextClassName) {
        this.type = type;
        this.text = text;
        this.viewClassName = viewClassName;
        this.contextClassName = contextClassName;
    }
}
