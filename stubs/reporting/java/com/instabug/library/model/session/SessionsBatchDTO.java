/* Stand-in for the bug-report library's batch of sessions to sync (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.session;

import java.util.List;
import java.util.Map;

public final class SessionsBatchDTO {

    /** Values that every session of the batch shares, sent once. */
    private final Map<String, Object> commonKeys;
    private final List<SessionRemoteEntity> sessions;
    private Object productionUsage;

    public SessionsBatchDTO(Map<String, Object> commonKeys, List<SessionRemoteEntity> sessions) {
        this.commonKeys = commonKeys;
        this.sessions = sessions;
    }

    public Map<String, Object> getCommonKeys() {
        return commonKeys;
    }

    public List<SessionRemoteEntity> getSessions() {
        return sessions;
    }

    public Object getProductionUsage() {
        return productionUsage;
    }

    public void setProductionUsage(Object productionUsage) {
        this.productionUsage = productionUsage;
    }
}
