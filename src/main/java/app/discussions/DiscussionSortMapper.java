/*
 * Rx mapping functions for the discussion list, one per shared static instance. Modes 0 to 2 turn
 * a Unit click event into a fixed DiscussionListSort. Mode 3 converts stored DiscussionRecord rows
 * into DiscussionTopic objects for display, substituting empty strings, zero and public visibility
 * for missing values. Any other mode wraps a UserProfile in ProfileFlags. An instance holds only
 * its mode, so each constant can be reused across subscriptions.
 */
package app.discussions;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.discussion.single.ProfileFlags;
import app.message.MessageSender;
import discussion.DiscussionTopic;
import recipients.RecipientGroups;
import app.model.Titled;
import profile.UserProfile;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import discussion.DiscussionRecord;

import io.realm.b0_2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DiscussionSortMapper implements Function {
    /**
     * The number given to each constant selects its branch in apply; together, these five
     * instances cover every branch.
     */
    public static final DiscussionSortMapper SORT_RECENT_MAPPER = new DiscussionSortMapper(0);
    public static final DiscussionSortMapper SORT_MOST_RECENTLY_ACTIVE_MAPPER = new DiscussionSortMapper(1);
    public static final DiscussionSortMapper SORT_MOST_ACTIVE_EVER_MAPPER = new DiscussionSortMapper(2);
    public static final DiscussionSortMapper DISCUSSION_LIST_MAPPER = new DiscussionSortMapper(3);
    public static final DiscussionSortMapper PROFILE_MAPPER = new DiscussionSortMapper(4);

    public final int mode;
    public DiscussionSortMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                // The Unit value carries nothing; the check only rejects null before the fixed
                // sort is returned.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DiscussionListSort.Recent;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DiscussionListSort.MostRecentlyActive;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DiscussionListSort.MostActiveEver;
            }
            case 3: {

                List<DiscussionRecord> list = (List<DiscussionRecord>) obj;
                Intrinsics.checkNotNullParameter(list, "list");

                // Presizes the output to the input size; since a List is a Collection, the default
                // of 10 is never used here.
                int mapIfCapacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList<DiscussionTopic> arrayList = new ArrayList<>(mapIfCapacity);
                for (DiscussionRecord discussion : list) {
                    Intrinsics.checkNotNullParameter(discussion, "discussion");
                    DiscussionTopic topic = new DiscussionTopic();
                    topic.id = discussion.getId();
                    String title = discussion.getTitle();
                    // A null title becomes an empty string, so topic.title is never null.
                    if (title == null) {
                        title = "";
                    }
                    topic.title = title;


                    if (discussion.getPrimaryDate() == null) {
                        discussion.getFallbackDate();
                    }
                    discussion.getCreatedDate();
                    Long I4 = discussion.getCreatedTimestamp();
                    // j serves as the shared default: a null created timestamp gives createdAt 0,
                    // and j is still 0 for updatedAt when the updated timestamp is null.
                    long j = 0L;
                    topic.createdAt = I4 != null ? I4 : 0L;
                    discussion.getUpdatedDate();
                    Long valueOf = discussion.getUpdatedTimestamp();
                    if (valueOf != null) {
                        j = valueOf;
                    }
                    topic.updatedAt = j;
                    MessageSender o = discussion.getAuthor();
                    if (o != null) {
                        o.getId();
                    }
                    MessageSender o2 = discussion.getAuthor();
                    // Missing first or last names become empty strings; they feed the fallback
                    // below, which is used only when the author has no full name.
                    String f7 = o2 != null ? o2.getFirstName() : null;
                    if (f7 == null) {
                        f7 = "";
                    }
                    MessageSender o3 = discussion.getAuthor();
                    String Q = o3 != null ? o3.getLastName() : null;
                    if (Q == null) {
                        Q = "";
                    }
                    MessageSender o4 = discussion.getAuthor();
                    String j2 = o4 != null ? o4.getFullName() : null;
                    if (j2 == null) {
                        // The fallback is built by b0_2.p from the first name, a single space and
                        // the last name, each possibly empty; for example, a record with no author
                        // reaches this line with two empty strings.
                        j2 = b0_2.p(f7, " ", Q);
                    }
                    topic.authorName = j2;
                    MessageSender o5 = discussion.getAuthor();
                    String h = o5 != null ? o5.getAvatarUrl() : null;
                    // A missing author or avatar gives an empty URL rather than null.
                    if (h == null) {
                        h = "";
                    }
                    topic.avatarUrl = h;


                    Titled topicScore = discussion.getTopic();
                    if (topicScore != null) {
                        topicScore.getTitle();
                    }

                    String description;
                    Titled i = discussion.getTopic();
                    // The summary comes from the topic's subtitle; a missing topic or a missing
                    // subtitle both give an empty string.
                    if (i == null || (description = i.getSubtitle()) == null) {
                        description = "";
                    }
                    topic.summary = description;
                    DiscussionTopicVisibility z = discussion.getVisibility();
                    // Records without a visibility value are treated as public.
                    if (z == null) {
                        z = DiscussionTopicVisibility.public_;
                    }
                    topic.visibility = z;


                    RecipientGroups g = discussion.getRecipients();
                    if (g != null) {
                    }

                    Integer u1 = discussion.getPosition();
                    // A missing position defaults to 0.
                    topic.position = u1 != null ? u1 : 0;
                    // created within the last 30 days
                    long time = topic.createdAt;
                    boolean z2 = false;
                    // The cutoff is the current time in seconds minus 2,592,000 seconds (30 days),
                    // cast to int. For example, at 1,700,000,000 s the cutoff is 1,697,408,000, so
                    // a createdAt of 1,699,000,000 sets pinned, while the 0 from a missing
                    // timestamp never does.
                    if (time > (int) (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(30L))) {
                        z2 = true;
                    }
                    topic.pinned = z2;
                    Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                    arrayList.add(topic);
                }
                return arrayList;
            }
            default: {
                UserProfile userProfile = (UserProfile) obj;
                Intrinsics.checkNotNullParameter(userProfile, "profile");
                // The whole profile is handed to ProfileFlags; PROFILE_MAPPER uses this branch, as
                // does any mode number above 3.
                return new ProfileFlags(userProfile);
            }
        }
    }
}
