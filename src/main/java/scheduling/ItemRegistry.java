package scheduling;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ScheduledItems still waiting (TaskRunnable kind 16 removes a cancelled one). */
public class ItemRegistry {
    public final Set items = ConcurrentHashMap.newKeySet();
}
