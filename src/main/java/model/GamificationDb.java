package model;

import app.model2.UnitScoreSource;
import badges.GamificationBadgeDb;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;

/**
 * Realm-stored gamification summary of a user (the GamificationDb class), read as the JSON model
 * reads it: points, level, certificates and badges count, and the badges.
 */
public class GamificationDb extends RealmObject implements UnitScoreSource {
    public Integer points;
    public Integer level;
    public Integer certifications_count;
    public Integer badges_count;
    public RealmList<GamificationBadgeDb> _badges = new RealmList<>();

    public GamificationDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer getMaxScore() {
        return points;
    }

    @Override
    public Integer getAttempts() {
        return level;
    }

    @Override
    public Integer getDurationMinutes() {
        return certifications_count;
    }

    @Override
    public Integer getMinScore() {
        return badges_count;
    }

    /**
     * A new list on each call; the elements are the stored badges themselves.
     */
    @Override
    public ArrayList getAnswerIds() {
        return new ArrayList<>(_badges);
    }
}
