/* Stand-in for a watcher-state change of the data hub's controller (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), run on its executor, by kind:
 * 2 registers the watcher (an existing state is kept), 1 removes it, 0 marks its consent; a removal or a consent may let the old directories be cleansed. */
package datahub;

public final class DataHubStateUpdater implements Runnable {
    public final DataHubController controller;
    public final int watcherId;
    public final int kind;

    public DataHubStateUpdater(DataHubController controller, int watcherId, int kind) {
        this.controller = controller;
        this.watcherId = watcherId;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (controller.watcherStates.containsKey(watcherId)) {
                    controller.watcherStates.put(watcherId, Boolean.TRUE);
                    controller.cleanseOldDirs();
                }
                break;
            case 1:
                if (controller.watcherStates.remove(watcherId) != null) {
                    controller.cleanseOldDirs();
                }
                break;
            default:
                controller.watcherStates.putIfAbsent(watcherId, Boolean.FALSE);
                break;
        }
    }
}
