package entities;

/**
 * A unit's deadline: the epoch second at which access ends, or null when there is none.
 */
public final class DeadlineEntity {
    private final Long expiresAtSeconds;

    public DeadlineEntity(Long expiresAtSeconds) {
        this.expiresAtSeconds = expiresAtSeconds;
    }

    public Long expiresAt() {
        return expiresAtSeconds;
    }
}
