/*
 * Applies schema upgrade steps when a shared realm needs migrating, working through an h_2 wrapper
 * around that realm. Each step is guarded by the old version and edits classes looked up on the
 * schema. S_2.a adds a typed field, and S_2.b adds a link to another class. Steps run in ascending
 * order, so later steps can link to classes and fields that earlier steps set up.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

import app.core.SdkComponent;

public final class c_2 implements OsSharedRealm.MigrationCallback {
    public final SdkComponent a;

    public c_2(SdkComponent migration) {
        this.a = migration;
    }

    @Override // io.realm.internal.OsSharedRealm.MigrationCallback
    public final void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        // The wrapper's schema field u is where every edit below is made.
        h_2 realm = new h_2(osSharedRealm);
        // Schema steps run only when upgrading from version 25 or later
        if (oldVersion >= 25) {
            m_2 schema = realm.u;
            // The blocks are cumulative: each runs when oldVersion is below its number. Upgrading
            // from 27 runs the 28 through 32 blocks in turn, and 32 or above runs none.
            if (oldVersion < 26) {
                // A lookup through b may return null, and the step for that class is then skipped
                // without error.
                S_2 unitOptions = schema.b("UnitOptionsDb");
                if (unitOptions != null) {
                    unitOptions.a("show_answers", Integer.class);
                }
                S_2 answers = schema.b("AnswersDb");
                if (answers != null) {
                    answers.a("isDragAndDropOrOrder", boolean.class);
                }
            }
            if (oldVersion < 27) {
                S_2 course = schema.b("CourseDb");
                if (course != null) {
                    course.a("intro_video_url", String.class);
                }
            }
            if (oldVersion < 28) {
                S_2 courseUnit = schema.b("CourseUnitDb");
                if (courseUnit != null) {
                    courseUnit.a("requires_initialization", Boolean.class);
                }
                // CourseUnitDb is looked up again for the second field, so each field has its own
                // null check.
                S_2 courseUnitAgain = schema.b("CourseUnitDb");
                if (courseUnitAgain != null) {
                    courseUnitAgain.a("always_requires_initialization", Boolean.class);
                }
            }
            if (oldVersion < 29) {
                S_2 discussionReply = schema.b("DiscussionReplyDb");
                if (discussionReply != null) {
                    discussionReply.a("bodyPlainText", String.class);
                }
                // The a call for UnitVideoSourceDb comes before its b lookup, and both video links
                // below depend on that lookup succeeding.
                schema.a("UnitVideoSourceDb");
                S_2 videoSource = schema.b("UnitVideoSourceDb");
                if (videoSource != null) {
                    videoSource.a("url", String.class);
                }
                schema.a("UnitVideoDb");
                S_2 video = schema.b("UnitVideoDb");
                if (video != null) {
                    // The low and high links point to the same source class and are added only
                    // when both classes are found.
                    S_2 videoSourceRef = schema.b("UnitVideoSourceDb");
                    if (videoSourceRef != null) {
                        video.b("low", videoSourceRef);
                        video.b("high", videoSourceRef);
                    }
                }
                // The video link on CourseUnitDb must stay after the UnitVideoDb steps above,
                // since it targets that class.
                S_2 courseUnit = schema.b("CourseUnitDb");
                if (courseUnit != null) {
                    S_2 videoRef = schema.b("UnitVideoDb");
                    if (videoRef != null) {
                        courseUnit.b("video", videoRef);
                    }
                }
            }
            if (oldVersion < 30) {
                // Unlike earlier steps, the results of schema.a here are used directly without a
                // null check.
                S_2 craftExtra = schema.a("CraftExtraDb");
                craftExtra.a("state", String.class);
                craftExtra.a("status", String.class);
                schema.a("CraftDb").a("published_url", String.class);
                S_2 extra = schema.b("ExtraDb");
                if (extra != null) {
                    S_2 craftExtraRef = schema.b("CraftExtraDb");
                    if (craftExtraRef != null) {
                        extra.b("craft_extra", craftExtraRef);
                    }
                }
                // The craft link comes after CraftDb has received published_url.
                S_2 courseUnit = schema.b("CourseUnitDb");
                if (courseUnit != null) {
                    S_2 craft = schema.b("CraftDb");
                    if (craft != null) {
                        courseUnit.b("craft", craft);
                    }
                }
            }
            if (oldVersion < 31) {
                S_2 downloadStatus = schema.b("UnitDownloadStatusDb");
                if (downloadStatus != null) {
                    downloadStatus.a("isStale", Boolean.class);
                }
            }
            // This is the last step handled, so an oldVersion of 32 or more leaves the schema
            // unchanged.
            if (oldVersion < 32) {
                S_2 scormExtra = schema.b("ScormExtraDb");
                if (scormExtra != null) {
                    scormExtra.a("score", String.class);
                    scormExtra.a("minscore", String.class);
                    scormExtra.a("maxscore", String.class);
                }
            }
        }
    }
}
