package veldato;

import app.filecache.CacheDirHolder;
import app.filecache.CacheJsonCommand;

/**
 * app.filecache.CacheJsonCommand (the command for one id's cached "<id>.txt" file; mode 1 reads it
 * as JSON) under the name app.config3.ApmConfigurator.processCrash builds it with, from the crash
 * cache handler (a CacheDirHolder).
 */
public final class VeldaToQuery extends CacheJsonCommand {
    public VeldaToQuery(VeldaToHandler cacheHandler, String id, int mode) {
        super((CacheDirHolder) cacheHandler, id, mode);
    }
}
