package session.data;

import replay.ReplayMetadata;

/**
 * Plain holder for one named session event with its timestamp and replay metadata.
 */
public final class SessionEvent {
    public long timestamp;
    public String name;
    public ReplayMetadata metadata;
}
