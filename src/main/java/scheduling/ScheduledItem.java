package scheduling;

/** A piece of work waiting in an ItemRegistry; cancelled is set when it is taken out unrun (TaskRunnable kind 16). */
public class ScheduledItem {
    public volatile boolean cancelled;
}
