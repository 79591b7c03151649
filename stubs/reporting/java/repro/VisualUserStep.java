/* Stand-in for a visual user step of the repro steps (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its id, the screen orientation it was taken in and its saved screenshot. */
package repro;

public class VisualUserStep {
    public String stepId;
    public String orientation;
    public app.repro.SessionAttributeTask screenshot;
}
