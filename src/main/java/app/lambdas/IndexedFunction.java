/*
 * Writes a user profile to Realm as a database record, given the open Realm as the function's
 * input. The profile comes from the argument field, is converted into a new UnitRecord and is then
 * inserted or updated. Nested gamification, course progress and permission objects are converted
 * by their own helpers into their database types. Each helper returns null for a null source, so
 * the matching record field is left null.
 */
package app.lambdas;

import app.model2.UnitLabels;
import app.model2.UnitScoreSource;
import app.unit.model2.UnitRecord;
import app.unit.model2.UnitStatus;

import badges.GamificationBadgeDb;

import course.model.CourseProgressDb;

import domain.CourseProgress;

import io.realm.Realm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.GamificationDb;

import profile.ProfileDetails;
import profile.UserProfile;

/**
 * Realm write of ProfileWriter.saveProfile (id 22): the profile is stored as its UserProfileDb row
 * (UnitRecord), replacing the stored row with the same id. The caller runs it inside a transaction.
 */
public final class IndexedFunction implements Function1 {

    public final Object owner;

    public final int id;

    /**
     * Must be a UserProfile: invoke casts it without checking and throws ClassCastException
     * otherwise.
     */
    public final Object argument;

    public IndexedFunction(Object owner, int id, Object argument) {
        this.owner = owner;
        this.id = id;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object input) {
        // The input must be a non-null Realm; the cast, then checkNotNullParameter, fail before
        // anything is written.
        Realm realm = (Realm) input;
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Realm's insertOrUpdate takes the record's primary key into account, so calling it twice
        // with the same profile leaves one row.
        realm.insertOrUpdate(toUserProfileDb((UserProfile) this.argument));
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh record and copies one profile value into each field; the pairings are fixed
     * here, so renaming a field on either side must be matched in this method.
     */
    private static UnitRecord toUserProfileDb(UserProfile profile) {
        UnitRecord record = new UnitRecord();
        record.identifier = profile.getId();
        record.title = profile.getName();
        record.code = profile.surname();
        record.slug = profile.nameFormatted();
        record.summary = profile.email();
        record.details = profile.getDescription();
        // Null gamification stores a null content link rather than an empty GamificationDb.
        record.content = toGamificationDb(profile.gamification());
        record.url = profile.avatar();
        record.parent = toCourseProgressDb(profile.courseProgress());
        record.sortOrder = profile.certificationsCount();
        record.label = profile.dateFormat();
        record.typeName = profile.loginKey();
        record.count = profile.systemTime();
        record.state = toPermissionsDb(profile.permissions());
        record.completed = profile.terms();
        record.passed = profile.termsAccepted();
        return record;
    }

    /**
     * Copies the four counters, then appends one badge row per list item in list order; a null
     * list leaves _badges as the constructor left it, and every item must be a UnitLabels.
     */
    private static GamificationDb toGamificationDb(UnitScoreSource gamification) {
        if (gamification == null) {
            return null;
        }
        GamificationDb db = new GamificationDb();
        db.points = gamification.getMaxScore();
        db.level = gamification.getAttempts();
        db.certifications_count = gamification.getDurationMinutes();
        db.badges_count = gamification.getMinScore();
        List badges = gamification.getAnswerIds();
        if (badges != null) {
            for (Object item : badges) {
                UnitLabels badge = (UnitLabels) item;
                GamificationBadgeDb badgeDb = new GamificationBadgeDb();
                badgeDb.badge_name = badge.getUnitName();
                badgeDb.badge_type = badge.getTitle();
                badgeDb.badge_criteria = badge.getFooter();
                badgeDb.badge_image = badge.getCourseName();
                badgeDb.issued_on = badge.getSlug();
                badgeDb.issued_on_timestamp = badge.getDescription();
                // Each pass creates a new badge object, so two equal badges in the list give two
                // rows.
                db._badges.add(badgeDb);
            }
        }
        return db;
    }

    /**
     * Copies the four progress counters one to one; a null progress gives a null parent link.
     */
    private static CourseProgressDb toCourseProgressDb(CourseProgress progress) {
        if (progress == null) {
            return null;
        }
        CourseProgressDb db = new CourseProgressDb();
        db.completed = progress.getCompleted();
        db.not_started = progress.getNot_started();
        db.in_progress = progress.getIn_progress();
        db.failed = progress.getFailed();
        return db;
    }

    /**
     * Copies thirteen permission values onto UnitStatus fields one by one; a null permissions
     * object gives a null state.
     */
    private static UnitStatus toPermissionsDb(ProfileDetails permissions) {
        if (permissions == null) {
            return null;
        }
        UnitStatus db = new UnitStatus();
        db.available = permissions.getMessage_view();
        db.bookmarked = permissions.getMessage_send_admin();
        db.locked = permissions.getMessage_send_instructors();
        db.offline = permissions.getMessage_send_cgb();
        db.passed = permissions.getMessage_send_all();
        db.started = permissions.getDiscussion_view();
        db.favorite = permissions.getDiscussion_create();
        db.required = permissions.getDiscussion_comment();
        db.visible = permissions.getCourse_complete();
        db.optional = permissions.getDomain_user_view();
        db.downloadable = permissions.getDomain_users_view();
        db.expired = permissions.getDomain_statistics_view();
        db.deleted = permissions.getUser_events_view();
        return db;
    }
}
