package app.data.realm;

import entities.ScoreEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted score row behind ScoreEntity. Getters go through realmGet$ accessors, and the
 * boxed fields return null when nothing was stored.
 */
public class ScoreRecord extends RealmObject implements ScoreEntity {
    public Integer score;
    public String label;
    public Long timestamp;

    public ScoreRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getScore() {
        return realmGet$score();
    }

    @Override
    public final String getLabel() {
        return realmGet$label();
    }

    public String realmGet$label() {
        return label;
    }

    public Integer realmGet$score() {
        return score;
    }

    public Long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public final Long getTimestamp() {
        return realmGet$timestamp();
    }
}
