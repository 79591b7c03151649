package session.data;

import replay.ReplayMetadata;

import java.util.ArrayList;

/**
 * Mutable record describing a session; timestamp starts at -1, count at 0, and the description
 * list starts empty and is never replaced.
 */
public final class SessionInfo {
    public String name;
    public String path;
    public String uuid;
    public String url;
    public int status;
    public ReplayMetadata metadata;
    public String events;
    public long timestamp = -1L;
    public final ArrayList description = new ArrayList<>();
    public String label = "";
    public int count = 0;
}
