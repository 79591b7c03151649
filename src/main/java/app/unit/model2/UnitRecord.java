/*
 * Realm-stored unit record served through the UserProfile interface, where each interface method
 * returns one stored field, often under an unrelated name. For example, surname returns code,
 * email returns summary, avatar returns url and certificationsCount returns sortOrder. Interface
 * methods read through the getters, not the fields, so Realm's managed proxies can supply stored
 * values through their overridden accessors. Three accessors narrow linked objects and return null
 * when the link is absent or of the wrong type: permissions for state, gamification for content,
 * courseProgress for parent. Only passed has a setter.
 */
package app.unit.model2;

import profile.ProfileDetails;
import profile.UserProfile;

import course.model.CourseProgressDb;

import model.GamificationDb;

import app.model2.UnitScoreSource;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import domain.CourseProgress;

public class UnitRecord extends RealmObject implements UserProfile {
    /**
     * Primitive int, so an unset identifier reads as 0, unlike the boxed count and sortOrder,
     * which read as null.
     */
    public int identifier;
    public String title;
    public String code;
    public String slug;
    public String summary;
    public String details;
    public GamificationDb content;
    public String url;
    public CourseProgressDb parent;
    public Integer sortOrder;
    public String label;
    public String typeName;
    public Integer count;
    public UnitStatus state;
    public Boolean completed;
    public Boolean passed;

    public UnitRecord() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer systemTime() {
        // Returns the boxed count, which may be null; unboxing it to int without a check throws
        // NullPointerException.
        return getCount();
    }

    @Override
    public final String surname() {
        return getCode();
    }

    @Override
    public final Boolean termsAccepted() {
        // termsAccepted maps to passed and terms to completed; both are boxed Booleans that stay
        // null until set.
        return getPassed();
    }

    @Override
    public final Boolean terms() {
        return getCompleted();
    }

    @Override
    public final ProfileDetails permissions() {
        UnitStatus unitStatus = getState();
        // UnitStatus implements ProfileDetails, so this check only turns a null state into null.
        return (ProfileDetails) (!(unitStatus instanceof ProfileDetails) ? null : unitStatus);
    }

    @Override
    public final String loginKey() {
        return getTypeName();
    }

    @Override
    public final Integer certificationsCount() {
        return getSortOrder();
    }

    @Override
    public final String dateFormat() {
        return getLabel();
    }

    @Override
    public final String email() {
        return getSummary();
    }

    @Override
    public final UnitScoreSource gamification() {
        GamificationDb content = getContent();
        // Null when content is null or is a GamificationDb that isn't a UnitScoreSource.
        return (UnitScoreSource) (!(content instanceof UnitScoreSource) ? null : content);
    }

    @Override
    public final String getDescription() {
        return getDetails();
    }

    @Override
    public final int getId() {
        // getId returns the primitive identifier, so it never returns null; it reads 0 when unset.
        return getIdentifier();
    }

    @Override
    public final String getName() {
        return getTitle();
    }

    @Override
    public final String avatar() {
        return getUrl();
    }

    public CourseProgressDb getParent() {
        return parent;
    }

    public GamificationDb getContent() {
        return content;
    }

    @Override
    public final String nameFormatted() {
        return getSlug();
    }

    public UnitStatus getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getLabel() {
        return label;
    }

    public String getDetails() {
        return details;
    }

    public String getSummary() {
        return summary;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getCode() {
        return code;
    }

    @Override
    public final CourseProgress courseProgress() {
        // Null unless the parent is a CourseProgress.
        CourseProgressDb parent = getParent();
        return (CourseProgress) (!(parent instanceof CourseProgress) ? null : parent);
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public Boolean getPassed() {
        return passed;
    }

    /**
     * On a managed proxy, Realm overrides this setter to write to the database, which needs an
     * open write transaction.
     */
    public void setPassed(Boolean bool) {
        this.passed = bool;
    }
}
