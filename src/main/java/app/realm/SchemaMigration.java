/*
 * Upgrades a stored Realm schema one version at a time. migrate applies each versioned block whose
 * bound is above the stored version, in ascending order, so a store at version 27 gets the steps
 * for 28 through 32. Each block adds fields, classes or links, and a class fetched with schema.get
 * that is missing makes its step skip silently. A store older than 25 gets no steps at all, and
 * newVersion is never read.
 */
package app.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * The app's Realm schema migration: applies schema steps for each version between the stored
 * version and the current code.
 */
public final class SchemaMigration implements RealmMigration {

    /**
     * The blocks are not exclusive: each tests oldVersion < N with no else. From version 29, only
     * the blocks for 30, 31 and 32 run, in that order.
     */
    @Override
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Schema steps run only when upgrading from version 25 or later
        if (oldVersion >= 25) {
            RealmSchema schema = realm.getSchema();
            if (oldVersion < 26) {
                RealmObjectSchema unitOptions = schema.get("UnitOptionsDb");
                if (unitOptions != null) {
                    // Integer.class is a boxed type, so Realm makes this field nullable. The
                    // primitive boolean.class on the AnswersJson-side field below makes that one
                    // required.
                    unitOptions.addField("show_answers", Integer.class);
                }
                RealmObjectSchema answers = schema.get("AnswersDb");
                if (answers != null) {
                    answers.addField("isDragAndDropOrOrder", boolean.class);
                }
            }
            if (oldVersion < 27) {
                RealmObjectSchema course = schema.get("CourseDb");
                if (course != null) {
                    course.addField("intro_video_url", String.class);
                }
            }
            if (oldVersion < 28) {
                RealmObjectSchema courseUnit = schema.get("CourseUnitDb");
                if (courseUnit != null) {
                    courseUnit.addField("requires_initialization", Boolean.class);
                }
                // This is the same CourseUnitDb class fetched again. Both initialization flags end
                // up on it.
                RealmObjectSchema courseUnitAgain = schema.get("CourseUnitDb");
                if (courseUnitAgain != null) {
                    courseUnitAgain.addField("always_requires_initialization", Boolean.class);
                }
            }
            if (oldVersion < 29) {
                RealmObjectSchema discussionReply = schema.get("DiscussionReplyDb");
                if (discussionReply != null) {
                    discussionReply.addField("bodyPlainText", String.class);
                }
                // The order matters because a link needs its target class to exist first.
                // UnitVideoSourceDb comes before UnitVideoDb, and UnitVideoDb comes before
                // CourseUnitDb's video link.
                schema.create("UnitVideoSourceDb");
                RealmObjectSchema videoSource = schema.get("UnitVideoSourceDb");
                if (videoSource != null) {
                    videoSource.addField("url", String.class);
                }
                schema.create("UnitVideoDb");
                RealmObjectSchema video = schema.get("UnitVideoDb");
                if (video != null) {
                    RealmObjectSchema videoSourceRef = schema.get("UnitVideoSourceDb");
                    if (videoSourceRef != null) {
                        // The low and high links both point at the one source class, so each video
                        // holds two URL records.
                        video.addRealmObjectField("low", videoSourceRef);
                        video.addRealmObjectField("high", videoSourceRef);
                    }
                }
                RealmObjectSchema courseUnit = schema.get("CourseUnitDb");
                if (courseUnit != null) {
                    RealmObjectSchema videoRef = schema.get("UnitVideoDb");
                    if (videoRef != null) {
                        courseUnit.addRealmObjectField("video", videoRef);
                    }
                }
            }
            if (oldVersion < 30) {
                // The class returned by schema.create is used without a null check, unlike lookups made
                // through schema.get.
                RealmObjectSchema craftExtra = schema.create("CraftExtraDb");
                craftExtra.addField("state", String.class);
                craftExtra.addField("status", String.class);
                // CraftDb is made and given its field in one chain. It has to exist before the
                // craft link further down looks it up.
                schema.create("CraftDb").addField("published_url", String.class);
                RealmObjectSchema extra = schema.get("ExtraDb");
                if (extra != null) {
                    // CraftExtraDb was created a few lines above, so this lookup finds it whenever
                    // that create succeeded.
                    RealmObjectSchema craftExtraRef = schema.get("CraftExtraDb");
                    if (craftExtraRef != null) {
                        extra.addRealmObjectField("craft_extra", craftExtraRef);
                    }
                }
                RealmObjectSchema courseUnit = schema.get("CourseUnitDb");
                if (courseUnit != null) {
                    RealmObjectSchema craft = schema.get("CraftDb");
                    if (craft != null) {
                        courseUnit.addRealmObjectField("craft", craft);
                    }
                }
            }
            if (oldVersion < 31) {
                RealmObjectSchema downloadStatus = schema.get("UnitDownloadStatusDb");
                if (downloadStatus != null) {
                    // Boolean.class keeps isStale nullable, so download records stored before this
                    // step read as null, not false.
                    downloadStatus.addField("isStale", Boolean.class);
                }
            }
            if (oldVersion < 32) {
                RealmObjectSchema scormExtra = schema.get("ScormExtraDb");
                if (scormExtra != null) {
                    // The score and its bounds are kept as text, not as numbers.
                    scormExtra.addField("score", String.class);
                    scormExtra.addField("minscore", String.class);
                    scormExtra.addField("maxscore", String.class);
                }
            }
        }
    }
}
