package discussion.topic;

import app.discussion3.DiscussionVoteCounts;

public final class NullableIdPair implements DiscussionVoteCounts {
    public final Integer minId;
    public final Integer maxId;

    @Override
    public final Integer getUpVotes() {
        return minId;
    }

    @Override
    public final Integer getDownVotes() {
        return maxId;
    }

    // Each set bit of mask leaves the matching argument out, so it defaults to null.
    public NullableIdPair(Integer minId, Integer maxId, int mask) {
        minId = (mask & 1) != 0 ? null : minId;
        maxId = (mask & 2) != 0 ? null : maxId;
        this.minId = minId;
        this.maxId = maxId;
    }
}
