/* Stand-in for the chat's in-app notification bar (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its view (held weakly) and whether it is on screen (app.task.BackgroundTask kind 4 slides it in). */
package app.chat.views;

import java.lang.ref.Reference;

public class FloatingViewHolder {
    public Reference viewReference;
    public boolean shown;
}
