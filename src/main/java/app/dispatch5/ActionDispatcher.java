/*
 * Packs several unrelated jobs into one class. The job is picked by the kind value fixed at
 * construction, and the fields primary and secondary hold that kind's two collaborators. The main
 * entry is apply, which switches on kind: 2 downloads a page through a loader, 3 flattens a
 * discussion topic and its reply groups into list items, 9 renders question results into an HTML
 * report page, 12 ends a retry, and 13 renders a fill-the-gaps question page. Kind 7 serves a
 * lazily built map, and kind 11 decrypts stored preference strings with a key from the Android key
 * store. Unknown kinds and the other interface methods throw UnsupportedOperationException.
 */
package app.dispatch5;


import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.html.ResultWrapper;
import kotlin.jvm.internal.Intrinsics;

import app.discussion.single.DiscussionSingleViewModel;

import kotlin.text.StringsKt;

import Qf.J_2;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import Vb.JoinTextFunction;

import app.polling.CookieManager2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.media.QuestionValidationResult;



import io.realm.b0_2;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;



import app.factory.h_2;


import app.preferences.k_2;






import kotlin.collections.EmptyList;

import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

/**
 * Implements Function, Consumer and two further callback interfaces, so one object can be handed
 * to any of them. Of their methods only apply does any work, and only for kinds 2, 3, 9, 12 and
 * 13; J, accept, f0 and run_2 always throw. Each kind's collaborators are set by whichever
 * constructor built the object, and apply casts them without checking. An instance built with the
 * wrong objects for its kind therefore fails with ClassCastException on first use, not at
 * construction.
 */
public final class ActionDispatcher implements Function, d9.f_2, Consumer, Y6.ReturningRunnable {
    /**
     * Shared kind 0 instance, created on the first getInstance call. Kind 0 has no branch in
     * apply, so calling apply on it throws. The field is public and can be replaced directly, and
     * getInstance then returns the replacement.
     */
    public static ActionDispatcher instance;
    /**
     * Kind 4 instance created by getFeatureRequestsStore. It stays null until that method finds a
     * context, so code that reads the field directly can see null.
     */
    public static ActionDispatcher featureRequestsInstance;
    // Selects which of the merged behaviours this instance carries.
    public final int kind;
    /**
     * First collaborator of the current kind. Its runtime type depends on kind: the loader for
     * kind 2, the view model for 3, the report builder for 9, the test repository for 12, the
     * question view model for 13, SharedPreferences for 11, and the object from h_2.d for 4. Each
     * branch casts it to the type it expects.
     */
    public Object primary;
    /**
     * Second collaborator of the current kind: the path String for kind 2, a ResultWrapper holding
     * the topic for 3, the CourseUnit for 9, the update result for 12, and the question text for
     * 13. For kind 7 it holds the kotlin.Lazy read by getConfigurationMap. For kind 11 it holds
     * the KeyStore, which may be null. For kind 4 it holds the editor, or null.
     */
    public Object secondary;

    /** The reporting database manager, in the execution-traces role (io.realm.internal.b_2.insertExecutionTrace); null before it is set up. */
    public final Object databaseManager = app.tracing.ConfigProvider.getDatabaseManager();

    /**
     * Sets only kind. primary and secondary stay null until a caller assigns them, as
     * getFeatureRequestsStore does right after calling this constructor.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Creates the kind 0 instance under the class lock on the first call and returns the same
     * object afterwards. Because the lock covers the null check, two threads calling at once still
     * share one instance.
     */
    public static synchronized ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher(0);
        }
        return instance;
    }

    /**
     * Builds the kind 4 instance only when none exists yet and com.instabug.library.f_2.c()
     * returns a non-null context. While that call returns null and nothing has been built, the
     * method returns null, so callers must handle a missing store. After the first successful
     * build, later calls return the same object without calling f_2.c() again.
     */
    public static ActionDispatcher getFeatureRequestsStore() {
        if (featureRequestsInstance == null && com.instabug.library.f_2.c() != null) {
            Context context = com.instabug.library.f_2.c();
            ActionDispatcher store = new ActionDispatcher(4);
            k_2 preferences = h_2.d(context, "instabug_feature_requests");
            store.primary = preferences;
            // When h_2.d returns null, secondary stays null. The store is still created and
            // cached, but it has no editor.
            if (preferences != null) {
                store.secondary = preferences.edit();
            }
            // The fields are filled before the instance is published here, so a later call on the
            // same thread finds a complete object.
            featureRequestsInstance = store;
        }
        return featureRequestsInstance;
    }

    private final void onIgnoredEvent() {}

    private final void onIgnoredSessionEvent() {}

    private final void onIgnoredError(IOException error) {}

    private final void onIgnoredLoadError(IOException error) {}

    /**
     * Has no per-kind behaviour: every kind throws, and the message carries the kind number to
     * show which instance was misused.
     */
    @Override
    public void J(Object result) {
        throw new UnsupportedOperationException("ActionDispatcher kind " + this.kind);
    }

    /**
     * Like J, this throws for every kind. Consumers built from this class must not be subscribed
     * where accept will actually be called.
     */
    @Override
    public void accept(Object value) {
        throw new UnsupportedOperationException("ActionDispatcher kind " + this.kind);
    }

    /**
     * Dispatches on kind. Each branch reads its inputs from primary, secondary and the argument,
     * and returns either a plain value or an Rx source. Anything thrown inside, checked or not, is
     * rethrown as the same object through sneakyThrow. Callers therefore see, for example, the
     * original IOException from a network read, not a wrapper around it.
     */
    @Override
    public Object apply(Object input) {
        try {
            // Shared empty result. Kind 3 returns it when the topic is missing or a reply group is
            // empty, and kind 13 uses it when the gaps helper has no gap list.
            EmptyList emptyList = EmptyList.INSTANCE;
            // Read only by kind 9 to set the page direction. Kind 13 uses its own "rtl" literal.
            String rtl = "rtl";
            switch (this.kind) {
                // Kind 2 downloads a page. primary is a CookieManager2 loader and secondary is the
                // path to fetch. The HTTP call uses execute(), which blocks, so the download runs
                // on whatever thread invokes apply. Only the processing of the downloaded text is
                // left to the returned Observable.
                case 2:
                    {
                        // The input only has to be non-null. Its wrapped value is never read, so
                        // any ResultWrapper works as a trigger.
                        Intrinsics.checkNotNullParameter((ResultWrapper) input, "it");
                        CookieManager2 loader = (CookieManager2) this.primary;
                        // This is a pre-increment. With cacheSize = 3, the first three calls go ahead and
                        // the fourth throws H9.FetchLimitExceededException. version is not reset anywhere in this branch.
                        if (++loader.version > loader.cacheSize) {
                            throw new H9.FetchLimitExceededException();
                        }
                        String path = (String) this.secondary;
                        // Makes sure the path starts with a slash before it is joined with
                        // loader.networkParameters.resolveDomainUrl(). Example: "feed" becomes
                        // "/feed", while "/feed" is used as is. The check is case sensitive and
                        // only looks at the first character.
                        String normalizedPath = !StringsKt.startsWith(path, "/", false) ? "/".concat(path) : path;
                        String url = b0_2.o(loader.networkParameters.resolveDomainUrl(), normalizedPath);
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        // The request is tagged SKIP_REQUEST_AUTH and carries loader.cookies as its
                        // Cookie header.
                        requestBuilder.tag(Object.class, "SKIP_REQUEST_AUTH");
                        requestBuilder.url(url);
                        requestBuilder.header("Cookie", loader.cookies);
                        okhttp3.Request request = requestBuilder.build();
                        OkHttpClient client = (OkHttpClient) loader.lazyCache.getValue();
                        // Dereferences the client so that a null value from loader.lazyCache fails
                        // here with NullPointerException, before any request is sent.
                        client.getClass();
                        // Throws IOException on a network failure, which sneakyThrow passes on
                        // unchanged. A response with an error status is not treated specially: its
                        // body is read like any other.
                        ResponseBody body = client.newCall(request).execute().body();
                        io.reactivex.rxjava3.core.Observable single;
                        // A missing body yields ResultWrapper(null) rather than an error.
                        if (body == null) {
                            single = io.reactivex.rxjava3.core.Observable.just(new ResultWrapper(null));
                        } else {
                            // string() reads the whole body into one String and closes it. A large
                            // page is therefore held in memory in full before any processing
                            // starts.
                            String content = body.string();
                            app.logging.HtmlMediaSourceTask contentSource = new app.logging.HtmlMediaSourceTask(content, 2);
                            // Observable.create defers the work. The HtmlMediaSourceTask emitter
                            // runs only on subscription, and each of its emissions is flat-mapped
                            // through app.feedback.TaskHandler(5, loader). Until the result is
                            // subscribed, only the download has taken place.
                            single = io.reactivex.rxjava3.core.Observable.create(contentSource).flatMap(new app.feedback.TaskHandler(5, loader));
                        }
                        return single;
                    }
                case 3:
                    {
                        // Builds the flat discussion list. The topic item comes first with group
                        // index -1, then each reply group in order with group index 0, 1, and so
                        // on. Whatever comes out, the empty list included, is written to
                        // viewModel.posts before returning.
                        profile.UserProfile profile = (profile.UserProfile) input;
                        Intrinsics.checkNotNullParameter(profile, "profile");
                        // secondary wraps the topic in a ResultWrapper whose value may be null. A
                        // null topic skips the whole build and leads to the empty result at the
                        // end of this branch.
                        app.discussion3.DiscussionTopic topic = (app.discussion3.DiscussionTopic) ((ResultWrapper) this.secondary).value;
                        // The profile id is compared with each author id below to set canEdit. A
                        // missing author counts as id 0, so it can be edited only when the profile
                        // id is also 0.
                        int profileId = profile.getId();
                        DiscussionSingleViewModel viewModel = (DiscussionSingleViewModel) this.primary;
                        Object result;
                        if (topic != null) {
                            String tag = DiscussionSingleViewModel.KEY_DEFAULT;
                            // Dereferences the view model so that a null primary fails here,
                            // before any item is built.
                            viewModel.getClass();
                            ArrayList items = new ArrayList<>();
                            // The number of reply groups, not the number of individual replies,
                            // becomes the topic item's replyCount. Example: three groups of two
                            // replies each give replyCount 3.
                            ArrayList replyGroups = app.discussion3.ReplyGroups.of(topic);
                            int replyGroupCount = replyGroups.size();
                            discussions.post.list.PostItemData topicItem = new discussions.post.list.PostItemData();
                            Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                            topicItem.id = topic.getId();
                            String title = topic.getTitle();
                            topicItem.title = title == null ? "" : title;
                            String body = topic.getDisplayName();
                            // The body falls back from the display name to the permalink and then
                            // to an empty string. The result then goes through
                            // PostItemData.removeLineBreaks.
                            if (body == null) {
                                body = topic.getPermalink();
                                if (body == null) {
                                    body = "";
                                }
                            }
                            topicItem.body = discussions.post.list.PostItemData.removeLineBreaks(body);
                            // The topic's subtitle is its title: the edit screen fills its title input from it.
                            String label = topic.getTitle();
                            topicItem.subtitle = label == null ? "" : label;
                            // A missing update time becomes 0. The same value later serves as the
                            // topic entry's sort timestamp in its DiscussionItem.
                            Long timestamp = topic.getUpdatedTime();
                            long timestampValue;
                            if (timestamp != null) {
                                timestampValue = timestamp;
                            } else {
                                timestampValue = 0L;
                            }
                            topicItem.timestamp = timestampValue;
                            topicItem.likes = 0;
                            // Author id, names and avatar all come from the object returned by
                            // getCounters. If it is null, the id is 0 and each text part falls
                            // back to an empty string.
                            app.message.MessageSender author = topic.getCounters();
                            int authorId = author != null ? author.getId() : 0;
                            app.message.MessageSender authorForFirstName = topic.getCounters();
                            String firstName;
                            if (authorForFirstName == null || (firstName = authorForFirstName.getFirstName()) == null) {
                                firstName = "";
                            }
                            app.message.MessageSender authorForLastName = topic.getCounters();
                            String lastName;
                            if (authorForLastName == null || (lastName = authorForLastName.getLastName()) == null) {
                                lastName = "";
                            }
                            app.message.MessageSender authorForFullName = topic.getCounters();
                            String fullName;
                            // The fallback passes first name, a single-space literal and last name
                            // to b0_2.p. It is used only when getFullName is null or there is no
                            // author.
                            if (authorForFullName == null || (fullName = authorForFullName.getFullName()) == null) {
                                fullName = b0_2.p(firstName, " ", lastName);
                            }
                            // Field mapping to keep in mind: the display name is stored in the
                            // item's date field, and the avatar URL, just below, in its author
                            // field. Code that reads PostItemData must use these fields as
                            // assigned here.
                            topicItem.date = fullName;
                            app.message.MessageSender authorForAvatar = topic.getCounters();
                            String avatar;
                            if (authorForAvatar == null || (avatar = authorForAvatar.getAvatarUrl()) == null) {
                                avatar = "";
                            }
                            topicItem.author = avatar;
                            app.model.Titled category = topic.getAuthor();
                            // Id, title and subtitle of the Titled from getAuthor fill parentId,
                            // attachmentName and attachmentUrl. A null Titled leaves parentId
                            // null, not 0, and both texts empty.
                            topicItem.parentId = category != null ? category.getId() : null;
                            app.model.Titled categoryForTitle = topic.getAuthor();
                            String categoryTitle;
                            if (categoryForTitle == null || (categoryTitle = categoryForTitle.getTitle()) == null) {
                                categoryTitle = "";
                            }
                            topicItem.attachmentName = categoryTitle;
                            app.model.Titled categoryForDetail = topic.getAuthor();
                            String categoryDetail;
                            if (categoryForDetail == null || (categoryDetail = categoryForDetail.getSubtitle()) == null) {
                                categoryDetail = "";
                            }
                            topicItem.attachmentUrl = categoryDetail;
                            // The avatar field takes getCollections() as is, without a null
                            // fallback. The visibility just below is copied the same way.
                            topicItem.avatar = topic.getCollections();
                            topicItem.visibility = topic.getVisibility();
                            topicItem.replyCount = replyGroupCount;
                            topicItem.pinned = false;
                            topicItem.status = 0;
                            // canEdit holds only when the author id equals the current profile id.
                            topicItem.canEdit = authorId == profileId;
                            Long deadline = topic.getLastActivityTime();
                            boolean beforeDeadline;
                            // canReply and canDelete both use the same strict test: nowSeconds()
                            // must be below getLastActivityTime. Example: for a time of 1000, a
                            // clock of 999 gives true and a clock of 1000 gives false. A null time
                            // makes both false.
                            if (deadline != null) {
                                long deadlineValue = deadline;
                                if (app.html.HtmlEntities.nowSeconds() < deadlineValue) {
                                    beforeDeadline = true;
                                } else {
                                    beforeDeadline = false;
                                }
                            } else {
                                beforeDeadline = false;
                            }
                            topicItem.canReply = beforeDeadline;
                            Long secondDeadline = topic.getLastActivityTime();
                            boolean stillBeforeDeadline;
                            if (secondDeadline != null) {
                                long deadlineValue = secondDeadline;
                                if (app.html.HtmlEntities.nowSeconds() < deadlineValue) {
                                    stillBeforeDeadline = true;
                                } else {
                                    stillBeforeDeadline = false;
                                }
                            } else {
                                stillBeforeDeadline = false;
                            }
                            topicItem.canDelete = stillBeforeDeadline;
                            topicItem.isTopic = true;
                            topicItem.viewType = ViewModelType.MAIN_TOPIC;
                            PostSectionType topicSection = PostSectionType.Topic;
                            // status was set to 0 a few lines above, so the topic entry always
                            // carries level 0.
                            int topicLevel = topicItem.status;
                            // The topic entry is added first, with group index -1 and its own
                            // timestamp. Replies use their group's index and the first reply's
                            // timestamp.
                            items.add(new discussions.post.list.DiscussionItem(-1, topicItem, topicSection, timestampValue, topicLevel));
                            Iterator groupIterator = replyGroups.iterator();
                            int groupIndex = 0;
                            while (true) {
                                // The normal exit: once every group has been processed, the list
                                // is stored on viewModel.posts and returned, so the view model and
                                // the caller hold the same list.
                                if (!groupIterator.hasNext()) {
                                    result = items;
                                    viewModel.posts = result;
                                    return result;
                                }
                                List group = (List) groupIterator.next();
                                // A null from uf.l_2.l0(group) leaves the outer loop through break
                                // and falls through to the empty-list result below the topic
                                // branch. One such group therefore throws away every item built so
                                // far, the topic item included, and viewModel.posts becomes the empty
                                // list.
                                app.discussion3.EditableDiscussionTopic firstReply = (app.discussion3.EditableDiscussionTopic) kotlin.collections.CollectionsKt.firstOrNull(group);
                                if (firstReply == null) {
                                    break;
                                }
                                // replyIndex counts from 0 within each group. Together with
                                // groupSize it fills position and count. Example: the second reply
                                // of a three-reply group gets position 1 and count 3.
                                Iterator replyIterator = ((Iterable) group).iterator();
                                int replyIndex = 0;
                                while (replyIterator.hasNext()) {
                                    int nextReplyIndex = replyIndex + 1;
                                    app.discussion3.EditableDiscussionTopic reply = (app.discussion3.EditableDiscussionTopic) replyIterator.next();
                                    int groupSize = group.size();
                                    Intrinsics.checkNotNullParameter(reply, "reply");
                                    discussions.post.list.PostItemData replyItem = new discussions.post.list.PostItemData();
                                    Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                                    replyItem.id = reply.getId();
                                    // Unlike the topic item, whose subtitle is its title, a
                                    // reply's subtitle comes from getCreatedDate, falling back to
                                    // an empty string.
                                    String replyLabel = reply.getCreatedDate();
                                    if (replyLabel == null) {
                                        replyLabel = "";
                                    }
                                    replyItem.subtitle = replyLabel;
                                    String replyBody = reply.getDisplayName();
                                    if (replyBody == null) {
                                        replyBody = reply.getPermalink();
                                        if (replyBody == null) {
                                            replyBody = "";
                                        }
                                    }
                                    replyItem.body = discussions.post.list.PostItemData.removeLineBreaks(replyBody);
                                    Long replyTimestamp = reply.getUpdatedTime();
                                    replyItem.timestamp = replyTimestamp != null ? replyTimestamp.longValue() : 0L;
                                    Integer replyCount = reply.getPinnedOrder();
                                    // A reply's likes come from getPinnedOrder, and further down
                                    // its status from getReplyCount and pinned from isLocked. Each
                                    // null becomes 0 or false.
                                    replyItem.likes = replyCount != null ? replyCount.intValue() : 0;
                                    app.message.MessageSender replyAuthor = reply.getCounters();
                                    int replyAuthorId = replyAuthor != null ? replyAuthor.getId() : 0;
                                    app.message.MessageSender replyAuthorForFirstName = reply.getCounters();
                                    String replyFirstName;
                                    if (replyAuthorForFirstName == null
                                            || (replyFirstName = replyAuthorForFirstName.getFirstName()) == null) {
                                        replyFirstName = "";
                                    }
                                    app.message.MessageSender replyAuthorForLastName = reply.getCounters();
                                    String replyLastName;
                                    if (replyAuthorForLastName == null
                                            || (replyLastName = replyAuthorForLastName.getLastName()) == null) {
                                        replyLastName = "";
                                    }
                                    app.message.MessageSender replyAuthorForFullName = reply.getCounters();
                                    String replyFullName;
                                    if (replyAuthorForFullName == null
                                            || (replyFullName = replyAuthorForFullName.getFullName()) == null) {
                                        replyFullName = b0_2.p(replyFirstName, " ", replyLastName);
                                    }
                                    replyItem.date = replyFullName;
                                    app.message.MessageSender replyAuthorForAvatar = reply.getCounters();
                                    String replyAvatar;
                                    if (replyAuthorForAvatar == null || (replyAvatar = replyAuthorForAvatar.getAvatarUrl()) == null) {
                                        replyAvatar = "";
                                    }
                                    replyItem.author = replyAvatar;
                                    app.model.Titled replyCategory = reply.getAuthor();
                                    replyItem.parentId = replyCategory != null ? replyCategory.getId() : null;
                                    app.model.Titled replyCategoryForTitle = reply.getAuthor();
                                    String replyCategoryTitle;
                                    if (replyCategoryForTitle == null
                                            || (replyCategoryTitle = replyCategoryForTitle.getTitle()) == null) {
                                        replyCategoryTitle = "";
                                    }
                                    replyItem.attachmentName = replyCategoryTitle;
                                    app.model.Titled replyCategoryForDetail = reply.getAuthor();
                                    String replyCategoryDetail;
                                    if (replyCategoryForDetail == null
                                            || (replyCategoryDetail = replyCategoryForDetail.getSubtitle()) == null) {
                                        replyCategoryDetail = "";
                                    }
                                    replyItem.attachmentUrl = replyCategoryDetail;
                                    Boolean replyFlag = reply.isLocked();
                                    replyItem.pinned = replyFlag != null ? replyFlag.booleanValue() : false;
                                    Integer replyLevel = reply.getReplyCount();
                                    replyItem.status = replyLevel != null ? replyLevel.intValue() : 0;
                                    // canEdit uses the same author-id test as the topic item, so a
                                    // reply with no author can be edited only by profile id 0.
                                    replyItem.canEdit = replyAuthorId == profileId;
                                    Long replyDeadline = reply.getLastActivityTime();
                                    boolean replyBeforeDeadline;
                                    if (replyDeadline != null) {
                                        long deadlineValue = replyDeadline;
                                        if (app.html.HtmlEntities.nowSeconds() < deadlineValue) {
                                            replyBeforeDeadline = true;
                                        } else {
                                            replyBeforeDeadline = false;
                                        }
                                    } else {
                                        replyBeforeDeadline = false;
                                    }
                                    replyItem.canReply = replyBeforeDeadline;
                                    Long replySecondDeadline = reply.getLastActivityTime();
                                    boolean replyStillBeforeDeadline;
                                    if (replySecondDeadline != null) {
                                        long deadlineValue = replySecondDeadline;
                                        if (app.html.HtmlEntities.nowSeconds() < deadlineValue) {
                                            replyStillBeforeDeadline = true;
                                        } else {
                                            replyStillBeforeDeadline = false;
                                        }
                                    } else {
                                        replyStillBeforeDeadline = false;
                                    }
                                    replyItem.canDelete = replyStillBeforeDeadline;
                                    // A reply gets an empty title, replyCount 0 and isTopic false.
                                    // Only the topic entry carries a title and the group count.
                                    replyItem.title = "";
                                    replyItem.replyCount = 0;
                                    replyItem.isTopic = false;
                                    replyItem.position = replyIndex;
                                    replyItem.count = groupSize;
                                    replyItem.viewType = ViewModelType.REPLY;
                                    // Likes and timestamp come from the group's first reply, which
                                    // the two sorts order the groups by. Every item of one group
                                    // therefore carries the same likes and timestamp in its Mb.a_2.
                                    Integer firstReplyLevel = firstReply.getPinnedOrder();
                                    int groupLevel = firstReplyLevel != null ? firstReplyLevel.intValue() : 0;
                                    Long firstReplyTimestamp = firstReply.getUpdatedTime();
                                    long groupTimestamp = firstReplyTimestamp != null ? firstReplyTimestamp.longValue() : 0L;
                                    PostSectionType commentSection = PostSectionType.Comment;
                                    items.add(new discussions.post.list.DiscussionItem(groupIndex, replyItem, commentSection, groupTimestamp, groupLevel));
                                    replyIndex = nextReplyIndex;
                                }
                                // The index moves on only after a whole group has been added. The
                                // first group gets 0, the next 1, and so on, so each index matches
                                // the group's place in replyGroups.
                                groupIndex++;
                            }
                        }
                        // Reached in two ways: when there is no topic, and through the break for
                        // an empty reply group. In both cases posts is set to the shared empty
                        // list.
                        result = emptyList;
                        viewModel.posts = result;
                        return result;
                    }
                // Kind 9 renders question results into a complete HTML report page. primary is the
                // AnswersAnalysisHtml builder that supplies the HTML constants, and secondary is
                // the CourseUnit whose type, settings, score and completion status shape the page.
                case 9:
                    {
                        List results = (List) input;
                        Intrinsics.checkNotNullParameter(results, "results");
                        app.media.AnswersAnalysisHtml reportBuilder = (app.media.AnswersAnalysisHtml) this.primary;
                        reportBuilder.getClass();
                        CourseUnit unit = (CourseUnit) this.secondary;
                        UnitSettings settings = unit.getSettings();
                        // When the unit's getAllowsPause() is TRUE, only incorrect results are
                        // kept. Example: results for questions 0, 1 and 2, of which only 1 is
                        // correct, leave 0 and 2. A null settings object or a flag that is not
                        // TRUE keeps every result.
                        if (settings != null ? Intrinsics.areEqual(settings.getAllowsPause(), Boolean.TRUE) : false) {
                            Iterable iterable = (Iterable) results;
                            ArrayList filtered = new ArrayList<>();
                            for (Object element : iterable) {
                                if (!((QuestionValidationResult) element).isCorrect) {
                                    filtered.add(element);
                                }
                            }
                            results = filtered;
                        }
                        io.reactivex.rxjava3.core.Single single;
                        // An empty list, including one emptied by the filter above, yields an
                        // error Single carrying SkipSignal.INSTANCE. No HTML is built in that
                        // case.
                        if (results.isEmpty()) {
                            single = io.reactivex.rxjava3.core.Single.error(app.ui.player.SkipSignal.INSTANCE);
                        } else {
                            // Each result is turned into HTML by JoinTextFunction(19), and the
                            // pieces are joined with no separator, prefix or postfix. The limit of
                            // -1 means no truncation, so the "..." marker is never appended.
                            String answersHtml = kotlin.collections.CollectionsKt.joinToString((Iterable) results, "", "", "", -1, "...", new JoinTextFunction(19));
                            int showCorrectness;
                            // Navigation links show correct and incorrect colours only when the
                            // unit is a test with getShowAnalysis() TRUE. Every other unit type,
                            // and tests without that flag, get color-neutral links.
                            if (unit.getType() == UnitType.test) {
                                UnitSettings testSettings = unit.getSettings();
                                if (testSettings != null ? Intrinsics.areEqual(testSettings.getShowAnalysis(), Boolean.TRUE) : false) {
                                    showCorrectness = 1;
                                } else {
                                    showCorrectness = 0;
                                }
                            } else {
                                showCorrectness = 0;
                            }
                            // The page direction follows the device locale, so the CSS rules that
                            // use margin-inline-start and margin-inline-end flip with it.
                            String direction = !app.device.DeviceUtils.isRtlLocale() ? "ltr" : rtl;
                            // A fresh HtmlPageConstants is built from the report builder's
                            // htmlConstants. It supplies the head markup, the feedback script, the
                            // font CSS, the theme and the context used to resolve every colour
                            // below.
                            dd.HtmlPageConstants constants = new dd.HtmlPageConstants(reportBuilder.htmlConstants);
                            String headContent = app.instabug.util.HtmlHeadKt.buildHead(constants);
                            String feedbackScript = constants.feedbackScript;
                            int textColorRes = constants.themeColorRes();
                            Context context = constants.context;
                            String textColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, textColorRes));
                            theme.AppearanceMode theme = constants.theme;
                            theme.AppearanceMode darkTheme = app.flags2.Sentinel.secondary;
                            // The dark theme is recognised by equality with Sentinel.secondary.
                            // For each colour that depends on the theme, the first resource id of
                            // the pair is used in the dark theme and the second otherwise. Each id
                            // is resolved with ContextCompat.getColor against the constants'
                            // context and turned into a hex string for the CSS.
                            String backgroundColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(theme, darkTheme) ? 2131099785 : 2131100016));
                            String successColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(constants.theme, darkTheme) ? 2131099778 : 2131100005));
                            String failureColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(constants.theme, darkTheme) ? 2131099782 : 2131100010));
                            // The neutral colour uses a single resource whatever the theme, so
                            // neutral links and text only change with what that resource resolves
                            // to.
                            String neutralColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, 2131099838));
                            String highlightColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(constants.theme, darkTheme) ? 2131099784 : 2131100014));
                            String borderColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(constants.theme, darkTheme) ? 2131099779 : 2131100006));
                            // Each icon is an inline image data URL chosen by the same dark-theme
                            // test. Changing an icon means replacing the whole literal for the
                            // theme it belongs to.
                            String selectedIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAB1BJREFUeNrsXF1MHUUUXihBxV6xmLQxaWnBAkUrINCCCjG92qqtkijaB0o00figtfTNNP7EGBuM1hc10YcS0Iho7I/GtFULFQ2YCKWitUoLtrZIWtrEKlx+tALrmXDWbm/untmZnf250JN8uQ87M+fMd/dnzpkzJ0HXde2yiEuSj7pTAMWAXEA2YBlgIWAu4Fr8ZTIC+At/BwBHAb34exAw5ofxCR7fcSsB9wJWAUoBVzgc7x/Ad4BWwOeAzplEXDrgUUAV3lVuCrsLmwDvAfrjlbgCwLOASkCix0/SFGAX4BVAd7wQxwjbCljLxvf5Hc4mtw/wgmoCVRLHXugvAZ7y+aMTSyYAbwNexA9NYIh7CPAm4PqAryLOAGoAO/0m7irAW4DHJfsPA74B/IQv9mOA04A/AaPY5mrAPPxT2MclB5AHuANwjaTeesDTgHE/iFsC+ATfaSJyHL98ewFdgElJ/XNwHcjepRsANwj2/wHwIOA3ubcnECeBlYAzun2ZBHwIKAckSOqkkIBjMx0TAnYN4lyEdcoYuQoQESDsXUCWC2RZgelqQN12JIJzcpW4MGDUpkEHAcUeEhaNYrTBjoyKkidiSInNO20cUANI9JE0A4loy7jNO69ENXEZgHM2lP8KKAgAYdHIQ9t4wuaYqYq4FEC3DaVfA9ICSJqBeWgjT7pxzo6J225D2W5AcoBJM5CMtvKkzilxlTZJS4oD0gwk2SSvkhqHWgCnAXoA84ll4FcYX7sQZwHcZIzfhYk25zDIej7WRSrc8yqHtOMYMoo30jS0uRLnYCXzkQMhl6sQw9JWxP6NEdwfFU8oFcPo6VGh834Mlw8p1pePEeQribgei1ofsutyfcF5/jcrfOcUAbYBDgOmCJ1T2GYb9lGlv4Yz1z12Pw5lnIHaFS1u7wd06PLSgWOoWCS3c/6wAjvEfUoMwhzofIeGLgU06+qkGcd0ukCmggM7eMRlcpzjBocGVgGGdPUyjGM7sa2BE6zIoIir5dxt2Q4Me47zDnMqU6hD1r5szk1Ta0Uc+8KeJDo2OTBqi+6dbHFgZxMx7ilzLNHcqZRjULmkMetdvtNi3XnrJW0t54x9q9HWvE5bR6x3TgDaJdZJSwF1Hm8TJqDOLIm+7ThXK1kXy3O4m+jQiHuUovIOIOSDZxBC3TL7sI3E9TXRxM1Fb8FK9koYUQG4y0e36k60QVT2EdcKDY/GIG4F7hrFkqGYLgdfng+ATypjQxfh2s1Brv4nLo8YqE1iC6/QUOCzrOA8SbFkEudsJXlm4nKJhjKOfFWAIiEbJPocJq7lmolbQjQ8KqF4TYCIWy3Rh5pzhpm4dKJhn0RoaHmAiFuONolIL3FtkZm4NKLhgKDSHM3/9K7odV2OYJ+zxLU0M3EpnMQYEVkYwIjvIsH2EeJaipm4kOQgVovPoElIIXEhM3HxuG/gqyTaZVjRv+WXqHxqImbiRoiGosl7AwEk7neFxI2ZiRtW+LI/JhkQcEt0tElEFhDXzpuJO000FA3PMD/vSICIO6KJbytm8Z4og7iTREOZQx3NASKuRaIP5YKeMBPXQzTMl1D8QYCIa5ToQwU9eszEUU5tmWYdcrKS77XpTAC/pQttERE213JeAMAgjk3SKnTEDn4USRi9NQDEvSzRp5jwbSeNG8K8HKH+mbUSBnwGOOAjaQfQBlGh5tptLN3Mew77iQ7Vko77kz4tiCOoWyYgUE1c3x/tOTCh9hXY4YvbJAxhIaknPF7X6aizT6Ive59nEtf3XNRy6Yb0qcsb0uIb0nZSILJmcApEFifxptbvpJuIC6RFFCTd1HOSbjKdpnnlKTgy1KKQtBYFR55u5txtO+3kx/HyJ9oUJRZWKEgsrFB0gK6N8wootJuu/yXH6E0+prK+rjiVdZNMKqtV8jTzFDo1f5Kn2cZKuikmxtZk/Rga8iN5ugRdt6hFj/yJmj5AahwdDIlGKs6Bku0yB0SuA/yize4DIjcC/qD2HGIJ67CRYwBT/JEWvKoPlCShzWFOu41WpPEeVQN1s/AQXL2Xxy5b8WhjkI9dtnp57NLwKOwc9O1TsEB266Bvnw37lR70NR8tH5nBR8tH3Dhabi5mMGZzZd/pczGDIrTBbjGDsNvlM8KC5TMa4qB8RlhUj5OCLYMCfiVzoN0u2FKmixdsOatLFmxxUiKIZSbu1uRKBLEtO5bdfUhzViKoCPcIqjXxEkHMXXxAkywR5LQoFcsVY0WpHpPsbxSlYgT+jJNgSX2xilItwD/rJiTMSVGqBm26KJV0fU1VZdAeBryhBb8M2iBgM+BjpwOpKsG4A/06dvdNBJCwCbQtVwVpKu84s9yiTRcBWB0Q0ljuyDNagEs9RsvtaPB9mj/FRdlW3muAb91Q4EU528WAR/DLl+2yrl78Yr+v0RlYcUGcWVg09R4M6ZRiXMyJXNAuLaDc4dVEvCYueinDanos0y6W7F6MAdQQXv8XczWM5Ul0ye5ObZaU7J4x8p8AAwDBisT9eeJ1YgAAAABJRU5ErkJggg==')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABltJREFUeNrsXE9slEUUf0sJau0KhQMxgdIStqURV5Q/LZHGtIlGD/YCQoI3vQJeSYwJVewFL+IR0npQTNQYSUj8U4gaONitRkVMKUUFbCr1ILrbFqV08U36Vj/W3fnzZr7vm233Jb/s4fvmzZv3zc68ee/NA6gSixIx9l2L2IxoRTQj1iNWIeoQy+hX0CTiD/odQ1xAXKTfIcT0QlDcVsRTiE5EO+IuS35/I75EfIb4CJGZT7O6AfESYhhxO2QMU18NlaywjYh3EbMRKKwYs9T3w5WmsJOIfAwKK0aeZPFagWJBfx0x44HCijFDsi3zTWk7EeMeKqwY4yRr7LvqPYg3EM8z22cRXyC+J/NihAZ3HTFF79yLqEfcTyZLCyKNeAxxH7PfPsRexI04Zlkj4hvGV7+EeBnRhqix6L+GePQQT1M5hOxNUStN2GO/Gu5y7yA6QrIdE8Rb9HHLQK5rNJZISBivOQOFvYlIRfhRRV/9BmZQjsYUKnXR2qMj0BAdqeKizSSDjqxTYSqvTXOmiQV3P2KRB7v9IpLlhubMa3MtgFhEf9Nc+Dd6aGOmNTcQMca1Lr0YOrvn54jlHhvo9SSjzm5b66LDoxqdfYBYUgHHwSUkq2o8x2w72qGptMUVdJZerKm8HdwOxN9uQsH8dIXMtFIz77RibBPcpUf1F73k46HZ0Cmh2jCOmp5VHyEbqJxJ8Rd5cL9zPJilMOdGF47IoOv8Ksy5y/903N9DMOdBvrvM8zydLL7WZfix4ku84FD4TYjDiHMKH16e3jlMbVzRfsVYT+oy2q5gdNaRcfs0YtDCRTRIPFwYyWcVH0zLNv1QwuQWTW8bWocYcOhjGyCetgayzDnwnorBWsXhuN9SwD20Trl2UGaJtw31K5wVUhdUr2K2NVsI9iKEG4fIUx9calZMml7ZDntZ0vC4hVAHIDr3+AELOY9L+F4pZ4W0KwTqYAqzC6KNeOWpTw51KHhvK9XoFUmDH5me23W0/kQdlMkynacJGms5vodKNcpIGvQwv+AAxBfROsWUuUfC838pFnWK7Zjjl++G+MOB3UyHrWyDrAu+3Cl5WWQKcaJRGQ8Ux0nCqaExl+PZCYETQFrC6Axt0yYkzrpbPDjIbyFZTGiWxiwzlv9VXKvkRc5Bfg/4Q88y2pyTPGsNKq5R8uIFRsdPeKS4xxltZGNuCipOlk82ynANbfBIcRtIJhO6KHm2Oqg4madzzLDTFog3RbaUbdZi2GZC8mx5UHGyqE7WsNNVHnp7Vxu+n5M8qw0qLslkUoqSHiou6VBxyaDibkKVjL2fWhp29LXiIpf/mlxQcZOSF02T98Y8VNwvDhU3HVRc1uFiP0JHE1/oNslkQislz34PKm5c8qKpe0a4xs97pLjzYB5WTKn+UQXFXZa8uJ7pTvKFOO4l2RH0p6DihiUvcqJab3ukuLcYbWROjzt0JXMrXYfKdSsNMeTWcisVqOrI/I+MHJmqGXLQYn2ZT67zkjP4EMgzkzgH9xTMr2DNq6UabVMI8yjzC+6G6MODu5myssKDQttXoBqQNg5IC1KlQNhc9PA9BSKl2CB7ZY2jSLrJhaC0HNjHOfpAnnSjTONXpXmlLQVMOd5tT4H9lacHFbPtfRcL5Blwk1gobCzbxMJuB3IkaEyyJUA7xPiJQuh9Do9Epqmsr4HbVNZ9wEhlTUgGk4F4kqdFYKUh4BMT69dVcg3FkTwtThJfmTBVpeuPgnnYzSdaSmNgpevLaAVUL4is4HawExbulSTrogfHYOFdgutz0ZnutUtR36jeY6XVk4yRXbssnCh0LvqOOjCQw6C0xkbg/KJv0ME3CfP3avkkhHC1vECimME06GdDxlnMYJOB+36KxhYqdYFZ+Yx+8L98RldUwokYxDWDc6U4QIddsGU7mBdsmYAIC7YUqAn4JYIOksC2JYK2Ei9OiaBvwaJEkO3XF9u2KEr1HLN9oSiVuEj7A+JnmgWlilKtpIE+QOuXTVEq8VfeCzHV1wzSM1AZZdBEPahd4BmJO+5HwN/Ce0fA8xoCoqzipx4pbQAqrFamCCeegPiKi54AfkjTC1oDcyVmRyJQ2Aj11Rj2oKJOqxdHmifJ4Gx34FG5CXcWUB6MaiBxl+wWdpjIvyuU7F5DzsMkPZ+hM2TBPCku2Z3xwaSokgH9I8AA4BscDVyuZbIAAAAASUVORK5CYII=')";
                            String unselectedIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABn9JREFUeNrsnF1sFUUUx+eWpmKlIDWBmGBLa4qtxoJtoUSKhpv4BfqgVR8ENfHjQUrwxfiBMcbEQDTxQY34YNNqBD8RHpSaEGPVYqKlWMVokQoSQqCQgEq/pLZc/8d7VreX3bMf9969e3d6kl+adHZ3Zv53dmfmzMyJJRIJNWXerTCHeReDBlADFoBqMA/MABfzX7Ih8Af/PQr2gwP8dw8YyUXhYwG3uCXgFrACLAUXpPm8s+Ab0Ak+Bd1REq4M3A/u4VaVTaNW+A54CxzJV+EWgQ2gGRQE/CadAx+BTaA3X4QjwZ4HK+n5Of6GU+U6wDOZFjCTwtEH/TmwNsedjpWNg83gWe5oQiPcneAVcGnIRxHHwXqwLdfCXQheBQ/6vP8M+BL8yB/2X8Ax8DsY5msuArP5R6HO5QpQC64HM33m2wbWgdFcCDcf7OBvmhc7yD3fTtADJnzmP43HgfQtXQ0u93j/9+AO8Ju/ryeE88EScDzh3ibAu2A5iPnMUyLGz6Y8xj2Ua4Dr4jlPP4VcAQY9CPYmqMqCWHZQXu2ctxsb5DplVbg4GHZZoD2gIUDBUmngMrixYa/ieSlIo8uWNgrWg4IcimZQwGUZddnyGjMtXAU46SLzX8GiEAiWSi2XzcmojpWZEq4Y9LrI9AtQGkLRDGZzGZ2sl+uctnBvuMhsOygKsWgGRVxWJ2tNV7hml6IV5oFoBoUuxWuWniMNgEtBH5gjDAM/Z//aWJ45cIvYfxcXrjnJTtbTVomSu+cFB9EOssso30RTXOZmroOdzWENPE256tgtbSfsX+zB/SHPlw4Wsgd5uuDXI6/1XrctbqNDa3wyAqIprsMTQnoBu8pctbgm0CU87GtwHf8aUTAS5yuwTHCG1rFTQGxxjwmZkCejJUKiGa/jWsFLQ17sp51e1Upwm5DJ2xF5RVNtH9fNzsj9VCEJ95DwbZvgxY+o2ibhTSJNHrYTLsZLeHb2gUouBEfVqG7vC+mrzYtPZuEaQblw4+sq+ibVsYyHYOcJt0q46RDYrYFwu7mudrbKSribhBu2cLccdUtwXe3sxlThZvBYxc52Kn2sQ0irY63+E24xrxpZ2Z9WU44IWw/X2W5lbbFZuFrhQV3K/xJePtqEw8yp1ixcjcN8TjfbJ6TVmIWbL1y4X0PhpDpXmIUrEy7s11A4aaB/mVm4UuHCoxoKd0JIKzULVyxceEZD4QaFtH+1Mvxx0uA2pqFwtCZxVtLEaHFjaso8WYGLplmioS4lTq+xIdyQcOHMKeEm2YhZOKkDmKehcHOFtNNm4Y4JF1ZpKFyV0/DMEO6wcGG1hsJJU9BDZuH6hAsXaiic5PToMwsnTWppnXWaRqJRXZc7OQAM4Wi7g53riA5+1GskHO1kn2WTNsFaTRqOfCc8bKVGwkl17TWGbuY1h13CDWs0mXrFuK52tit15kAmrSvQ4YtrNRCOvueVQvonVsLRdifpjGeLBsI9IqQdYY3OE448JFuFG++O+GC4iutoZ1uVyYuUuk+kVdnvn6BuekOEhXtKGHadY22UnXA0Kv5YePi9DoPDfLWrwX1C+g6VssJvtTPpJYfB4Wsq+KPi2e5JNwutjV7Pjan/tBKgy2Fo0hSxjmId18nOOqzGuHabp2mm0K2mNk/Tt412cfW4aXFktOWhTciQMtomTE3ywWZxHaYL17RZiSa1OLJLwM9K7wMiV4JTVonSR/6Ui28ZZfyeCl/UB8kKucxxh+ta7ERLdhnOZ59aNTwE1xbksctOPtoY5mOXnUEeu1R8+NXNQd9+PlQbxoO+/UEf9DUfLR+K8NHyoWwcLTcHMxhxGSCgO8fBDOq5DG6DGcSzHT4j7jF8RnsehM+IJwKIO2IEbBnwEBhlPICALU0+Arac8BuwJZ0QQbQzcbvyFyJoC88B96r0QgTV8xrBGuU9RBBNF29XPkMEpRuUivaKUVCqB3zebwSlIgF/4krQpj6roFRz+ce6igVLJyhVO0/ufcfXzFQYtLvAyyr8YdAGwKMqeS4tLcuUX+1DntdR6xsPoWDjXLaaTIiWyRZntmtUMgjADSER7TPwuApxqMdUW8YFvlXlJrgoLeW9qJJH4TPvNg4gnG05+/Op51uQ5bwOcI9Np50PZ9XfHnAAZfKm3swunaXsF0vHxtTkAMrfBrZQkcNY5zSUoZge1er/kN3l7EAt4fS/VXKvhjE8SQ3Z3a00CdkdGftHgAEA5mkuvdHDt9cAAAAASUVORK5CYII=')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABUtJREFUeNrsXN1rFUcUP/nAYkw00Qcp+JEIiQbxxhrJjWgoyUNr+6r1KU/tq4l/gaC25L32UUn6UBRURCHgR5G26EMbqVZLiTHRKkia2weVJEY0Xz2Hnm3Xy71nZvfu3Z3d2QM/AtnZmXN+d3bmzJmZA5CKL6mIsO0axG5EK6IFsQ2xAVGLqOe/JLOIl/z3GeIB4iH/vY2Ys4G4DsQniG5EJ+K9Eut7g/gZ8QPiCmIkSb16E+IoYhSxXGaMclub4kzYTsQ5xGIIhOVjkdv+IG6EDSOWIiAsH0usi9EE0oD+NWLeAMLyMc+61ZtG2kHEpIGE5WOSdY18Vl2J+Abxhc/3pxE/IX5n92KMjXuBeMVlViEaEO+zy7IVkUF8iFjts91BxGHE6yh6WSPiro9ffQJxApFFVJXQfhXXcZzr9KoH6d4UNmnkj/3lcZY7i+gqk+9YwXVTGwse9JpiW0IRcl5nPBD2LaI5xB+V2hry4AbNsE1llR4ee3QUus1LqqhkN+ugo+urcpKX1expNOD2IyoNmO0rWZfXmj0vG7QCNIj+rTnw7zTQx8xoTiBk45Ygoxg6s+ePiLUGO+gNrKPObFsTRIOnNBq7iFgRg+XgCtZVZc/pUhs6oEladYzW0tWa5B3w2wB9djlF5Tdi0tMK9bwbCttyfoce1Sc6YeKi2WNQQjVhnPJa6S6FA0nTe1sCgqxtCleFOGj3UuFVxS9xBJIj/Qpbh3Ur2qeo6JYhzm2QTvItRTBUyze9JFSykJBPtJCDLAUHzqsq2KIY24YguTKkGOvEENSAore1JJi4FkWnGZBiWk+EF89A8uWMYP9TKBJL7FRMCl0WENel4GBPoZe+FF54BNEelwhLKtjWYjx85Z6KHflYqPA7fjHpssy2FpOP8v9Rq5iOO8AeySomyFp34W6hMJ0UqrKIuCq2uRgf3e5PNSNUdJOnaVtkkW2WnOX/iGsVCt4D++S+8KzVTVyjUPCBhcRJNje5iZPOk41bSNxD4dlGN3FSpPOZhcTlhGdr3cRJuzrTFhI3IzyrAddqYFnhTdsmtCfxRuLE6XFvIRVPUqnRNess5KVO9Rk7xM0KBVenxL0jc27ipAlgg4XErReePXcTNykUbLaQuGaVe+YQ90QouM1C4qQl6GM3caNCwTYLiZOCHu9wJYWV6AR4GlbKCys5kgYy/xetQKbbHbkjVPapRcRJtt51XDf3nsN14YVesGezpld4XpCjPSBvje21gDhf24PE9lNIN6Q9b0iTqI5AJNkZblZMkAPSyzYfuhkE+dCN8hi/6phXJoGk7VD0tgtBDJA3IVkHCyvYJulg4S7dyq4pyOtLEHF9ENBRVpJ2SA9PO2Ob54t8quP6tG24JsakrWEbAj2uT7IO0gsi6/w2cBDsvZJUctKD02DfJbjBIBrTvXZJ+Y0aDCatgXUM7dqls6LQueg7bqiDnNGYCAK/6OtIlmNRSb1aPgtluFruCCUzmAO9BAEjEG0yg3bWQTeZQU+5FaIGvKTPGALz02f0hKUc7UFMgX5iFFpAlzthyz7wnrAlBxHspzSB/xRBx1jhUlMEdXBdflIE/QYlpAgq9denaZuSUn3u830nKdWviD8Qf3IvKJSUaj0bup3Hr1KSUtGnfBgiyq/pls8gHmnQKB/UIdN8JbrjfhLMTbx3EgzPIUBpFa8bRNr3ELNcmbSdeBmiSy56GWK+pbkZ/k0xOxYCYWPcVmO5jQp7d56WNPvZ4ewMIKJCZ5fdCZR/CcuQqFN2kx9G5++clN2bOXhYx8/neQ3puCf5KbtHTHApUvEg/wgwANa6zJpTOcPFAAAAAElFTkSuQmCC')";
                            String correctIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAJFBMVEVHcExAn1BAn1BAoFBAn1BAoFBAn1BAn1BAn1BAn1BAoFBAoFFqnl/vAAAAC3RSTlMAECvR70BhoI6/TwG5Dn0AAAFESURBVDjLtZS/asMwEIcVg5OOBucBAnGg0C2rl9Klg5c00KmL9iwe+gCBbskj+AUC2dLi2r6Xq60/1unk3pYbYsjHZ0u6n06IO9fmfT8NZpcKANpTEqL4E3S97iiKKrDVrsgLz+Cq8V+7BlxbjOaFx34kYgfwq0Ya0HJiFrCXcZF5wL7tUh8grKNhHxPsZlg1wVpzkuTv36/hV5/qgrBSra1UbEk0IdL+8azYlWh9U/pHp9iZaoo1E8scvpOOCw00fU7CvCDUAFbj9mRGNLXBWDcsKnzNMakbhTTHhu8WnqZYZPuceRokdg+1ErEGbu+D+Ii11p2ZTdaoNeisJYlOh3pU+5rp0cJFEiWuxJmoPc1kwjZJYs1kSTxZMQ0zaLN7ysPscpnn7gp7x7i7yd5pbhawM4SbPezM6svMun9n5Nu9x/AfLpQWaEP7xjcAAAAASUVORK5CYII=')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAKlBMVEVHcEwAzxAAzBAAzBAAzBAAzRAAzxAAzBAAzBAAzBAAzBAAzxAAzBAAzBBGAz69AAAADXRSTlMAENBA7mEwoL+QTyCAA1InUQAAAU9JREFUOMu1lLFqwzAQhi+YJpQsweQZugVaOoZCp3Qy6AUKpXjpUOjQ1zB0DuQBOhQKfYOOGUvT2oV7l1rSSXeSbG35Bxv888kn3a8DOLI+LtfDxuS1QcR2u0it4hmtbs5ja9qgU3sXLbhDVhcuW6PUmbROqsD7VsK7xVAHgWEsNfI3rY0vskq8L1fqKaZ6Ie9qwPshrxnwWjrJ+POnftpTnUXe02Sln8ZbhtYvQNm/ro33FmEA8/71Z7xdjBmvGyhT/6f0hSaYqQWBFkgxxHe/PVVHmNlgYRs2rUKMPWUbJTD2dNKqADPe3PW5DjBcuD0cDCgx5L1r8EFiLZ+ZS5bHOnHWNlkeo7Neikh6jHo040gyRr0tOMuMUSZck5TEKEvw6MAyzaDL7n6VZjeX+dxdyd6x3N3M3mm4H58F2RmSmz3ZmdWLZt3ojLw49hj+B7XrcwZMnkjJAAAAAElFTkSuQmCC')";
                            String correctAltIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAJ1BMVEVHcExAoFBAn1BAn1BAn1BAoFBAoFBAoFBAn1BAn1BAoFBAoFBAoFFhY8h8AAAADHRSTlMA8DBZFchA4KCQcIBeinLsAAABlklEQVQ4y7VUPUvEQBANueM8tRFFsEiRgCKIhZaCRUT0B1insJCrLK4VUuR6C8HC5oorxEYLa7GJGs7T96Pcj9ndSe5uQdBpdjeTNzvz5u0EwT/bae9itqN9kAGobtNpV2cAbRvnTVeYwVgVNwIO4WxSD7stv1299B7v5OaMu1oRML5X250cKPeY71C4zLklnO8MJuI829OyODlgAqyxKPvAqk0yr+cdRqhMqovsPxPnhraXPD7d/0bbDN8Nll5REZNAv+FbADSr3UbIQSyDFmp/hDF3ncjEcqwQKV+c9QxlGjwRNUN81GDyil1MKM1+DYZPmYxO1BVKsELRof7kPBNM8p3q8kZieeCwYEkX2FFLV9VoYPSRlmtFt4Ex30gSUcYOZmKqXNqR7JOFmVx0DaJl5aaFmRp07aLXWLcwW7vmLFGyJZjlTHMtgRZmuaYeJQxme0S9lcDCCaaoaSJxMKsJo6UwKqa0JJLSgjmeoUGfdoXmx/M073sr3jfme5veNx1szZ8F3hnimz3emSWMZt1vZ+Tf2Q9Q7ys9fTVWAQAAAABJRU5ErkJggg==')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAMFBMVEVHcEwAzBAAzxAAzBAAzBAAzBAAzBAAzxAAzRAAzBAAzBAAzBAAzxAAzRAAzBAAzBDgz/a6AAAAD3RSTlMA8DDIQOCgEGCQUIAgcG/vOhsCAAABrUlEQVQ4y7VUO07DQBC1ohACBAmBREFjWwhRARIXMIUlGiTSUtk5AUFcgBtAQ0MTKKngAkAKCsr0INGkg8ZYRoSPHjv789pJtss0O+PJm8y8+TjOhOUx3BvtmL4OAKQX7WFXtQUhyztlVyWAktQrBewgl0Ex7Bp9O7gLn89J2TZddRfIXri6EQHJieE7ZS5l15nzy4CxOLfammNWDvSBFSPKFbCok4yKeVdcpCrVGeN3Ks6ZVPeBy4JvFviQaoCfEksPSCWTQLPkmwIEqzUzZSYtj4qKuX6EzHQdU2IRFrhxgz+T9QBJ13nFN7c6+C3A6C+2MJBpNgswfFIyItG8UAmLOR1kNUyeJYz47oryeuzpmzBnXhRY5U+N16hg8qN8DjndCmb4ekRE4uUwFZPn0nCpTxpGubR1DaxlybqGqRpE7azXWNIwXbvgzOdjK2GaM8E1ATVMcy175Bsw3SPZWwLG+cDGhZnwc5ieCTVLFTcemiWWlJjBpxEzaJtdNvPZuJm37Yp1x2y7KXb6naub5Z12VvktuA/fhm+B9YbYbo/1ZjGRt27sjdyd9Bn+B/02bn66nFvnAAAAAElFTkSuQmCC')";
                            String incorrectIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAALVBMVEVHcEyjFxelFRWiGBijGBijFxejFxefEBCjFhajGBijGBinGBiiFxeiGBijGBgpIW7vAAAADnRSTlMA7zBgQMOQEFCAoCBwn7eT5KYAAAE3SURBVDjLY2CgMdji4o1dgr0t7t27d08zCjClWC6+gwBZB3Qpprh3MPBUAc3AvHcI8AzVWMV3yCAIWYpZDkXuoQGSnN07VPAYSds7dIDQqIchJwR3pByG3FOYU9neYYIEqJwfmPfSEEwJzwNTj6BykCAxYAIZ/VAB4rCn0JCEOVsR4giIhyChygVzNVDjQwWYjxaA5QrBtkFCDux2sI0CYLk+EPMNODIEwVFwDiTwAiwHjoKHYFEjsAqwd58hOVMILU4gDoWGPSxGmaChBGJzowUhLCo3wL0H1wjTBvYgC2rYN74jUQ6bmbjcUkDAD3j9ji/M+uCpDjOs8cURvrjFlybwpSVossaeBvGlXXxpHi1nooYSvjyGL2/izdP4ygK8ZQi+sgcYqguhUlIOuMs6nGWkO62LYQAIlVg64pWsJQAAAABJRU5ErkJggg==')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAALVBMVEVHcEydJR2fJRudJRucJBydJRycJRyfIBCdJR2dJhycJR2fIBidJBudJR2dJh0DT4wvAAAADnRSTlMA7zBgQMOQEFCAoCBwn7eT5KYAAAE3SURBVDjLY2CgMdji4o1dgr0t7t27d08zCjClWC6+gwBZB3Qpprh3MPBUAc3AvHcI8AzVWMV3yCAIWYpZDkXuoQGSnN07VPAYSds7dIDQqIchJwR3pByG3FOYU9neYYIEqJwfmPfSEEwJzwNTj6BykCAxYAIZ/VAB4rCn0JCEOVsR4giIhyChygVzNVDjQwWYjxaA5QrBtkFCDux2sI0CYLk+EPMNODIEwVFwDiTwAiwHjoKHYFEjsAqwd58hOVMILU4gDoWGPSxGmaChBGJzowUhLCo3wL0H1wjTBvYgC2rYN74jUQ6bmbjcUkDAD3j9ji/M+uCpDjOs8cURvrjFlybwpSVossaeBvGlXXxpHi1nooYSvjyGL2/izdP4ygK8ZQi+sgcYqguhUlIOuMs6nGWkO62LYQAIlVg64pWsJQAAAABJRU5ErkJggg==')";
                            String correctFillGapsIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAFVBMVEVHcExAoFBAn1BAn1BAn1BAoFBAoFHFJ7TMAAAABnRSTlMA0BA4ou8xtrr9AAAAbElEQVQ4y2NgGAVDETA545ZTTDXAqU0sLQintrQ0AdzaEhVwaxMavNqYg3FqYzIDhxN2bWlpwThtc0sDasThSBaQRlyOBGo0wuU3oMZAnH5zS0vDGSRAjTiDBKgRZ0gCNQrhTkOOCqN5bDgBACc7HPDSME8MAAAAAElFTkSuQmCC')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAGFBMVEVHcEwAzBAAzxAAzxAAzBAAzBAAzRAAzBDs55lCAAAAB3RSTlMA0BAuou9gKf++jQAAAG1JREFUOMtjYBgFQxEwOeOWUyw1wKlNvDwYp7bycgHc2goVcGsTGrza2IJxa0sHhxNWbczl4HDCbpt7OVAjDkeygDTiciRQoxEuvwE1BuL0m3t5Oc4gAWrEGSRAjThDEqhRCHcaclQYzWPDCQAAyF8gpwXPJwYAAAAASUVORK5CYII=')";
                            String incorrectFillGapsIcon = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAHlBMVEVHcEyjGBijFxefEBCiFxejFxejFxekFhajFxejGBiRcToCAAAACXRSTlMAocsQX+18NZBJzLRgAAAAnklEQVQ4y+3TIQ7DMAwFUE+RWlowUjwUVkUq3zEW1iOU7BCFrUp828V2yJTvC1Q1MbBeFP8oRHddo8LTere0s8Rv7ePeziKf0h7MC5gpHLn6/zMFFgbODAoLG4ggxMxgxEyhwww6jGhmPrzYyiXBclQjYQsHsuxA2S05UCIJEUKLBMNNdxO4NrNskST0fl+LJMRjamb9p6b6uv/O9esHryI45yxmhMwAAAAASUVORK5CYII=')"
                                    : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAG1BMVEVHcEycJR2dJRyfIBCdJRucJRydJRyeJBudJh0r/cd4AAAACHRSTlMAocsQYO2GNeyCvJAAAACeSURBVDjLY2AYBcMDMItAaLYETDmjDgcwLdGIKafR0QKiGDugalDlwIIS2OSMOkAagdqwmMkM1gjUJsDAgFUjdm0QjRrYtYE14tAG0YhDGwODaUdHE65gAzoSi+cYoEHSAQkcrNoicGgE+c0Ih0ZQkDBrYNUICRLsGjPAfgNpLMCQi4AECVAjZsSXQoKEWaPJAEOOPQwaqsqjeWf4AwAbLTNje8c2mAAAAABJRU5ErkJggg==')";
                            Intrinsics.areEqual(constants.theme, darkTheme);
                            // In the dark theme the feedback button image gets a CSS filter. In
                            // every other theme the placeholder is an empty string, so the rule
                            // just has no filter line.
                            String feedbackIconFilter = Intrinsics.areEqual(constants.theme, darkTheme)
                                    ? "filter: contrast(85%) invert(1) brightness(1.5) grayscale(1);" : "";
                            // The side becomes a CSS property name in the feedback button rule
                            // below: in a right-to-left locale the rule reads "left: 0", otherwise
                            // "right: 0".
                            String feedbackSide = app.device.DeviceUtils.isRtlLocale() ? "left" : "right";
                            // The style sheet is assembled in order in styleBuilder. Each literal
                            // ends with a property name whose value is the next argument, and the
                            // following literal starts by closing that value. Moving or dropping
                            // an argument therefore shifts every later value into the wrong
                            // property.
                            StringBuilder styleBuilder = b0_2.x("\n", constants.fontFaceCss(),
                                    "\n\nhtml {\n  scroll-behavior: smooth;\n  scroll-padding-top: 53px;\n}\n\nbody {\n  margin: 0;\n  padding-top: 53px;\n  color: ",
                                    textColor, ";\n  background-color: ");
                            b0_2.F(styleBuilder, backgroundColor,
                                    ";\n}\n\nhtml, body {\n  max-width: 100%;\n}\n\nimg {\n  max-width: 100%;\n}\n\n.color-success {\n  color: ",
                                    successColor, ";\n}\n\n.color-failure {\n  color: ");
                            b0_2.F(styleBuilder, failureColor, ";\n}\n\n.color-neutral {\n  color: ", neutralColor,
                                    ";\n}\n\nspan.color-success {\n  color: ");
                            b0_2.F(styleBuilder, successColor, ";\n}\n\nspan.color-failure {\n  color: ", failureColor,
                                    ";\n}\n\nspan.color-neutral {\n  color: ");
                            b0_2.F(styleBuilder, neutralColor,
                                    ";\n}\n\ndiv.container-navbar {\n  z-index: 10;\n  display: block;\n  width: 100%;\n  height: 53px;\n  position: fixed;\n  top: 0px;\n  left: 0px;\n  background-color: ",
                                    backgroundColor,
                                    ";\n}\n\nspan.score {\n  display: inline-block;\n  width: 52px;\n  padding: 0 5px 0 0;\n  position: sticky;\n  top: 0px;\n  left: 0px;\n  line-height: 52px !important;\n  text-align: center;\n  background-color: ");
                            b0_2.F(styleBuilder, backgroundColor,
                                    ";\n\n  font-size: 14px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n}\n\ndiv.navbar {\n  top: 0px;\n  width: 100%;\n  padding: 0 0 0 9px;\n  white-space: nowrap;\n  overflow-x: scroll;\n  -ms-overflow-style: none;  /* IE and Edge */\n  scrollbar-width: none;  /* Firefox */\n  background-color: ",
                                    backgroundColor, ";\n  border-bottom: solid 1px ");
                            b0_2.F(styleBuilder, borderColor,
                                    ";\n}\n\ndiv.navbar::-webkit-scrollbar {\n  display: none;\n}\n\ndiv.navbar a {\n  display: inline-block;\n  width: 31px;\n  height: 31px;\n  margin: 0px 10px 0px 0px;\n  padding: 0px;\n  border-radius: 3px;\n  line-height: 31px !important;\n  text-align: center;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n}\n\ndiv.navbar a.color-success {\n  background-color: ",
                                    successColor, ";\n}\n\ndiv.navbar a.color-failure {\n  background-color: ");
                            b0_2.F(styleBuilder, failureColor, ";\n}\n\ndiv.navbar a.color-neutral {\n  background-color: ", neutralColor,
                                    ";\n}\n\n.container-report {\n  width: 100%;\n  margin: 0px;\n  background-color: ");
                            b0_2.F(styleBuilder, backgroundColor,
                                    ";\n  overflow-x: hidden;\n}\n\n.report {\n  width: 100%;\n\n  margin: 0px auto 5px auto;\n  padding: 15px 0px 0px 0px;\n  background-color: ",
                                    backgroundColor, ";\n  border-bottom: solid 1px ");
                            b0_2.F(styleBuilder, borderColor,
                                    ";\n}\n\n/* Left & right margins for direct children of the report class */\n.report > * {\n  margin-inline-start: 20px !important;\n  margin-inline-end: 17px !important;\n}\n\nspan.question-indexed {\n  padding: 0px;\n\n  font-size: 12px;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.5 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\np.question-text {\n  margin-top: 13px !important;\n  margin-block-end: 0px;\n  margin-bottom: 17px;\n  margin-block-start: 0px;\n  padding: 0px;\n\n  font-size: 15px !important;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.33 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\n.indicator-correct {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ",
                                    successColor,
                                    ";\n}\n.indicator-incorrect {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ");
                            b0_2.F(styleBuilder, failureColor,
                                    ";\n}\n\n.indicator-correct {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ",
                                    successColor,
                                    ";\n}\n.indicator-incorrect {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ");
                            b0_2.F(styleBuilder, failureColor,
                                    ";\n}\n\ndiv.answers-analysis {\n  display: block;\n\n  font-size: 12px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n\n  margin-bottom: 20px;\n}\n\ndiv.answers-analysis.multipleone {\n  margin-bottom: 0px !important;\n}\n\n.answers-analysis p {\n  margin: 0;\n}\n\n\n/* Type: MultipleChoice */\n\n.multipleone p {\n  margin-inline-start: -20px;\n  padding-inline-start: 20px;\n  margin-inline-end: -20px;\n  padding-inline-end: 20px;\n  min-height: 36px;\n  line-height: 36px !important;\n  font-size: 12px !important;\n  font-weight: bold;\n}\n\n/* Type: Order */\n\n/* Incorrect answer (on the left side) in 'order' type questions */\n.order p span:nth-last-of-type(2) {\n  font-weight: bold;\n  color: ",
                                    failureColor,
                                    ";\n\n  margin-inline-end: 10px;\n}\n\n/* Correct answer (on the right side) in 'order' type questions */\n.order p span:last-child {\n  font-weight: normal;\n  color: ");
                            b0_2.F(styleBuilder, successColor,
                                    ";\n}\n\n/* Correct answer in 'order' type questions */\n.order p span:only-child {\n  font-weight: bold;\n  color: ",
                                    successColor,
                                    ";\n}\n\n\n/* Type: DragAndDrop */\n\n.draganddrop div {\n  display: block;\n  margin-bottom: 10px;\n}\n\n.draganddrop div p:last-child {\n  margin-top: 5px;\n}\n\n.draganddrop p span.box-drag-and-drop {\n  min-height: 30px;\n  line-height: 30px !important;\n  display: inline-block;\n  text-align: center;\n  padding: 0px 8px 0px 7px;\n  border-radius: 3px;\n  background-color: ");
                            b0_2.F(styleBuilder, highlightColor, ";\n}\n\n.highlight {\n  background-color: ", highlightColor,
                                    ";\n}\n\n.hidden {\n  visibility: hidden !important;\n}\n\n.draganddrop p span.box-drag-and-drop.color-failure {\n  background-color: ");
                            b0_2.F(styleBuilder, failureColor,
                                    " !important;\n  color: #ffffff !important;\n}\n\n.draganddrop p span.box-drag-and-drop.color-success {\n  background-color: ",
                                    backgroundColor, " !important;\n  color: ");
                            b0_2.F(styleBuilder, textColor, " !important;\n\n  border: solid 1px ", successColor,
                                    ";\n  font-weight: normal;\n}\n\n/* Left side answer in 'drag and drop' type questions */\n.draganddrop p span:nth-last-of-type(2) {\n  margin-inline-end: 5px;\n}\n\n.freetext span {\n  display: block;\n  margin-bottom: 10px;\n\n  font-size: 15px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n  color: ");
                            b0_2.F(styleBuilder, textColor,
                                    ";\n}\n\n/* Icons */\n\nspan.icon-empty {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: text-bottom;\n}\n\nspan.icon-selected {\n  display: inline-block;\n  width: 15px;\n  height: 15px;\n  margin-inline-start: 1px;\n  margin-inline-end: 12px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                    selectedIcon,
                                    ";\n}\n\nspan.icon-unselected {\n  display: inline-block;\n  width: 15px;\n  height: 15px;\n  margin-inline-start: 1px;\n  margin-inline-end: 12px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                            b0_2.F(styleBuilder, unselectedIcon,
                                    ";\n}\n\nspan.icon-correct {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                    correctIcon,
                                    ";\n}\n\nspan.icon-incorrect {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                            b0_2.F(styleBuilder, incorrectIcon,
                                    ";\n}\n\nspan.icon-correct-alt {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                    correctAltIcon,
                                    ";\n}\n\nspan.icon-correct-fillgaps {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                            b0_2.F(styleBuilder, correctFillGapsIcon,
                                    ";\n}\n\nspan.icon-incorrect-fillgaps {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                    incorrectFillGapsIcon,
                                    ";\n}\n\nspan.button-feedback {\n  display: inline-block;\n  width: 24px;\n  height: 24px;\n  position: absolute;\n  ");
                            b0_2.F(styleBuilder, feedbackSide,
                                    ": 0;\n  inset-inline-end: 0px;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAY1BMVEVHcEzy9Pfy+Pny9Pf09fjy9Pfz9Pfy9Pfy8/fz9fjy9Pf+///z9vjy9fjx9Pf39/fy9PchJSm+wcSJjJBSVlktMDTl5+o6PkLY2t3LzdBvc3ZhZGiWmZ2jp6l7foKws7akpqr7pDk9AAAAEHRSTlMApyd9Q7yO2PBWzQ00bd4cjRDhlgAAAp1JREFUWMO1WFeCgyAUjBU0mkXArknuf8oVjRvLYNSw82WB4fE6XC4b+HFjx/IIpcSznNj9uZxC5IRsgdCJjrIEFmUQ1AqO0BC2AbKXyg3ZB4TuHtV4bAe8j8py2E44mzRXj+2Gd9Xz2IQdANH6lUvZIVCNzmN2GDGUh50AkMmmZ4iovbIXYadAlrbz2El4cx6fnYb/taKRwr1viCabCxgzI1L4HVG4RyAuRCVlJQTfGDRmuptuwFMmE8inbtxtM8YykSYLpCLbEsmC/x4jjezxesnxDq2eCAZZNcxr/ibyJu8/3WHIaZ2x55GL5XkvV4XGR5roUDxps/7epBomFScg7IXiKdHKpWICK5AuD4HRSjsa+xQ5XsNG3lh3REo9GV9AkfPuZ40cYF3Iim6oUA/50o9y9fXePRSgzK113YwjkxXGdRqg7bU7dkaWTC/R+//cJT1EJIYgQTrqbSpBUlpbHxt47hzA/hQRiQ9EKQgSqt9al4temCWQO9oaBVurx4GTNDJ1wRw5EgHKbseJE3tNwld5ZAuUvTZ/lrxEqt92z2YCpxkwv4/N0upU3eCc5KNeL0sXWlkkThTQDiwhD20aaRcKmwStrfM5sLms1xrctQ0TW58hO/mz2R6KoaxAHoJTbTEkVJ4nciyMXAyFJH1oWxKQ/NWcoqjWaSSpNYkzguVIWVhCGl3dprBAlu/Kep/UbCkKbRxbsIf4y2e1mlnyVoiW881+JIBNxBCraVXs70hxW1PWUojySIMUGOn8Jo3Wd73orBs11YzigNsL+z8adnNHCHOHGmPHLHMHvwMn9Y9n9sDQ4bjT0+2Qnu3/v0A44pn+93c1u+9rAmKExuBFlMGrsUFZ/kou4rvnLv6uURD7VkhpaPlxEG3a+xdPLAIoB4JgSQAAAABJRU5ErkJggg==');\n  ",
                                    feedbackIconFilter,
                                    "\n}\n\ndiv.container-question-feedback {\n  height: 0px;\n  overflow: hidden;\n\n  -webkit-transition: all 0.3s;\n  -moz-transition: all 0.3s;\n  -o-transition: all 0.3s;\n  transition: all 0.3s;\n}\n\nspan.question-feedback {\n  display: block;\n  margin-bottom: 10px;\n  margin-top: 0px;\n  background-color: ");
                            // The finished style text goes into the page's style element. It ends
                            // with the highlight colour used as the question feedback background.
                            String styles = b0_2.t(styleBuilder, highlightColor,
                                    ";\n  border-radius: 3px;\n  padding: 10px;\n  font-size: 12px;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\n");
                            String scoreHtml;
                            // Surveys get an empty score span with the same line height, so the
                            // navbar keeps its height without showing a score.
                            if (unit.getType() == UnitType.survey) {
                                scoreHtml = "<span style=\"line-height:52px !important;padding:0 5px\"></span>";
                            } else {
                                String scoreClass = unit.getCompletionStatus() == UnitCompletionStatus.completed ? "color-success"
                                        : "color-failure";
                                Float score = unit.getScorePercent();
                                // The score is the score percent truncated toward zero. Example:
                                // 87.9 shows as 87%, and a null score shows 0%. The score span
                                // gets color-success only when the completion status is completed,
                                // and color-failure otherwise.
                                scoreHtml = "\n<span class=\"score " + scoreClass + "\">\n    " + String.valueOf(score != null
                                        ? (Object) Integer.valueOf((int) score.floatValue()) : "0") + "%\n</span>\n";
                            }
                            String navigationLinks = "";
                            // Each link targets the anchor "#index" and is labelled index + 1, so
                            // question 0 shows as 1. Links come from the filtered list: if only
                            // questions 0 and 2 remain, the links read 1 and 3 and point to #0 and
                            // #2.
                            for (QuestionValidationResult questionResult : (List<QuestionValidationResult>) results) {
                                String linkClass = showCorrectness != 0
                                        ? questionResult.isCorrect ? "color-success" : "color-failure" : "color-neutral";
                                int questionIndex = questionResult.index;
                                navigationLinks = navigationLinks + "<a class=\"" + linkClass + "\" href=\"#" + questionIndex + "\">"
                                        + (questionIndex + 1) + "</a>";
                            }
                            // The page puts the head markup, the feedback script and the styles in
                            // the head. The body holds a fixed navbar with the score and links,
                            // then the report container filled with answersHtml.
                            StringBuilder pageBuilder = b0_2.x("\n<!DOCTYPE html>\n<html dir=\"", direction,
                                    "\">\n  <head>\n    ", headContent, "\n    ");
                            b0_2.F(pageBuilder, feedbackScript, "\n    <style>\n      ", styles,
                                    "\n    </style>\n  </head>\n  <body>\n    <div class=\"container-navbar\">\n      <div class=\"navbar\">\n        ");
                            b0_2.F(pageBuilder, scoreHtml, "\n        ", navigationLinks,
                                    "\n      </div>\n    </div>\n    <div class=\"container-report\">\n      ");
                            // Built only on the non-empty path. The Single emits the finished page
                            // as one String.
                            single = io.reactivex.rxjava3.core.Single.just(pageBuilder.append(answersHtml).append("\n    </div>\n  </body>\n</html>\n").toString());
                        }
                        return single;
                    }
                // Kind 12 clears isRetrying on the TestRepository in primary and passes on the
                // UnitsUpdateResultB stored in secondary. The Unit input is only checked for null.
                case 12:
                    Intrinsics.checkNotNullParameter((kotlin.Unit) input, "it");
                    ((app.courses.testing.TestRepository) this.primary).isRetrying = false;
                    return (updates.UnitsUpdateResultB) this.secondary;
                // Kind 13 renders the fill-the-gaps question page. The helper argument is stored
                // on the FillGapsBridge in primary, the question text comes from secondary, and
                // the finished page is stored in answerHtml and also returned.
                case 13:
                    {
                        app.fillgaps.FillGapsHelper fillGapsHelper = (app.fillgaps.FillGapsHelper) input;
                        Intrinsics.checkNotNullParameter(fillGapsHelper, "fillGapsHelper");
                        app.questions2.FillGapsBridge questionViewModel = (app.questions2.FillGapsBridge) this.primary;
                        // The helper is stored before the page is built, because the check for
                        // empty answers further down reads its gaps back from
                        // questionViewModel.gapsHelper.
                        questionViewModel.gapsHelper = fillGapsHelper;
                        ArrayList gaps = fillGapsHelper.gaps;
                        String questionText = (String) this.secondary;
                        Intrinsics.checkNotNullParameter(gaps, "gaps");
                        Application application = questionViewModel.application;
                        Intrinsics.checkNotNullParameter(application, "context");
                        dd.HtmlPageConstants htmlConstants = new dd.HtmlPageConstants(questionViewModel.htmlConstants);
                        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
                        String textWithGaps = "";
                        int position = 0;
                        // Gaps must come in ascending start order and must not overlap. For each
                        // gap, the text between the previous gap's end and this gap's start is
                        // copied, then the gap markup replaces the gap's own range. A start before
                        // that position, or beyond the text length, makes substring throw
                        // StringIndexOutOfBoundsException.
                        for (app.fillgaps.FillGap gap : (ArrayList<app.fillgaps.FillGap>) gaps) {
                            String gapContent = gap.content;
                            if (gapContent == null) {
                                gapContent = "";
                            }
                            // Each gap becomes a clickable div that starts in the empty state and
                            // shows its current content in a span. The embedded script finds gaps
                            // by this class, in document order.
                            String gapHtml = b0_2.p("<div class=\"gapcomtalentlmsandroid emptycomtalentlmsandroid\" onClick=\"selectGapEl(this)\"><span>",
                                    gapContent, "</span></div>");
                            String textBefore = questionText.substring(position, gap.start);
                            Intrinsics.checkNotNullExpressionValue(textBefore, "substring(...)");
                            textWithGaps = textWithGaps + textBefore + gapHtml;
                            position = gap.end;
                        }
                        // Copies everything after the last gap's end. With no gaps, position is
                        // still 0 and the whole question text is kept.
                        String remainder = questionText.substring(position, questionText.length());
                        Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
                        String fullText = b0_2.o(textWithGaps, remainder);
                        String direction = app.device.DeviceUtils.isRtlLocale() ? "rtl" : "ltr";
                        String headContent = app.instabug.util.HtmlHeadKt.buildHead(htmlConstants);
                        String fontStyles = htmlConstants.fontFaceCss();
                        theme.AppearanceMode theme = htmlConstants.theme;
                        theme.AppearanceMode darkTheme = app.flags2.Sentinel.secondary;
                        String arrowIcon = Intrinsics.areEqual(theme, darkTheme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAB4AAAAPCAMAAADEZI+uAAAAAXNSR0IB2cksfwAAAAlwSFlzAAALEwAACxMBAJqcGAAAAE5QTFRF////////////////////////////AAAA////////////////////////////////////////////////////////////////////////LhZ/NAAAABp0Uk5TMH2KVgZEiQB0PAk7dzODeAFBNXU4C3sFQwJKd2YjAAAAYklEQVR4nHXJRxKAIBBE0UGBVsxZ739RE6Wk6c2vrkckMn45SaV5BQFUsHozSlYfNlXN6MNA06bVslGhv2r5apfSj/shpR9DjpOO9Gdg1pG6vAwiVJevswbq87YH6jMO8hUnX5oIuBCwSNAAAAAASUVORK5CYII=')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAB4AAAAPCAYAAADzun+cAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAM9JREFUeNq81c0KAVEchvEzg3xl6aPIQiQ7N2LrIl2La5BSIgbZUGbkOfU/G03jzMfx1m+szBMz03hKqTkWaKn/bV3icIH+HMH7RxQrHYywwRldNF1HlfxSswN8TF1Hv8N6J9zRRsNVNC4cYocnJii7iMaFzW54Y5AzHhtNCodyw13RR73IaFLY7IiK/O2FRW3CensE6MgN5+WN2oYjietrPvsRtorahs309X6gh2qeaNrwC1t5zoeoZY2mDZsF8r1x1mie+fJWW2Y9wUeAAQA/MDAoBsXozQAAAABJRU5ErkJggg==')";
                        String arrowSide;
                        if (app.device.DeviceUtils.isRtlLocale()) {
                            arrowSide = "left";
                        } else {
                            arrowSide = "right";
                        }
                        // Left-to-right locales get a right margin of 2em and a left margin of
                        // .4em. Right-to-left locales get the reverse, so the wider margin always
                        // sits on the side where the arrow is drawn.
                        String rightMargin = app.device.DeviceUtils.isRtlLocale() ? ".4em" : "2em";
                        String leftMargin = !app.device.DeviceUtils.isRtlLocale() ? ".4em" : "2em";
                        // The empty-gap text colour below is resolved from the same resource pair
                        // as this gap background. Empty gaps therefore show their text in the same
                        // colour as the gap's background.
                        int gapBackgroundRes = Intrinsics.areEqual(htmlConstants.theme, darkTheme) ? 2131099780 : 2131100008;
                        Context context = htmlConstants.context;
                        String gapBackground = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, gapBackgroundRes));
                        // Dereferences the font encoder so that a missing one fails here with
                        // NullPointerException, before colours are resolved.
                        htmlConstants.fontEncoder.getClass();
                        String gapTextColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, htmlConstants.themeColorRes()));
                        String gapPressedBackground = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(htmlConstants.theme, darkTheme) ? 2131099781 : 2131100009));
                        String emptyGapColor = format.ViewHierarchyUtils.toHexString(androidx.core.content.ContextCompat.getColor(context, Intrinsics.areEqual(htmlConstants.theme, darkTheme) ? 2131099780 : 2131100008));
                        // The gap rules are built in order, as in kind 9. Each literal ends at the
                        // property that the next argument fills, so the arguments must stay in
                        // this sequence.
                        StringBuilder styleBuilder = b0_2.x("\n        div.gapcomtalentlmsandroid {\n            position: static !important;\n            background: ",
                                gapBackground, "\n                no-repeat ", arrowSide, " .4em center ");
                        b0_2.F(styleBuilder, arrowIcon,
                                " !important;\n            background-size: auto 4.5pt !important;\n            display: inline-block !important;\n            max-width: 100% !imporant;\n            margin:.3em 0 !important;\n            padding:0 !important;\n            text-overflow: ellipsis !important;\n            border-radius: 3pt;\n        }\n    \n        div.gapcomtalentlmsandroid span {\n            position: static !important;\n            font-family: Arimo!important\n            background: none !important;\n            color: ",
                                gapTextColor,
                                " !important;\n            height: 2.2em !important;\n            padding: 0 !important;\n            margin: 0 ");
                        b0_2.F(styleBuilder, rightMargin, " 0 ", leftMargin,
                                " !important;\n            line-height: 2em !important;\n            vertical-align: center !important;\n            min-width: 2.5em !important;\n        }\n    \n        div:focus.gapcomtalentlmsandroid, div:active.gapcomtalentlmsandroid {\n            background: ");
                        // The pressed or focused state swaps in the pressed background and a
                        // different inline arrow image, placed .3em from the edge instead of .4em.
                        b0_2.F(styleBuilder, gapPressedBackground,
                                "\n            no-repeat ",
                                arrowSide,
                                " .3em center\n            url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAwAAAAXBAMAAADNSrOMAAAAAXNSR0IArs4c6QAAADBQTFRFAAAAACBAABw5CCc+ByRCCiVBCidBCiZBCiZBCiVBCiZACiZACiZACiZACiZACiZAfzmFLAAAAA90Uk5TAAgJISNLTn6BsbTc3vb3Vku+lgAAAGtJREFUCNdjYGBgDWAAAemNYKr+O4hkvv/XAEhx/v8/AUjF////lYGBcf///38UGNj/A0EDgy2IesIwH0T9YsAK1kPk/CAqOSD6mM6DTWHI////G1AN1///C8D2/XMA2/4D4pZDYIo1gYEBAKbdO8UkxWjMAAAAAElFTkSuQmCC') !important;\n        }\n    \n        div.gapcomtalentlmsandroid.emptycomtalentlmsandroid,\n        div.gapcomtalentlmsandroid.emptycomtalentlmsandroid span {\n            color: ");
                        String gapStyles = b0_2.t(styleBuilder, emptyGapColor, "!important;\n        }\n    ");
                        // themeColors(application) is appended after the gap rules. Its rules come
                        // later in the style sheet and win over earlier rules of equal
                        // specificity.
                        String extraStyles = htmlConstants.themeColors(application);
                        StringBuilder pageBuilder = b0_2.x("\n<!DOCTYPE html>\n<html dir=\"", direction, "\">\n<head>\n", headContent,
                                "\n<style>\n");
                        b0_2.F(pageBuilder, fontStyles,
                                "\n* {\n    overflow-wrap: break-all;\n    word-wrap: break-all;\n    -webkit-hyphens: auto;\n    hyphens: auto;\n}\nvideo, iframe {\n    max-width: 100% !important;\n    height:100% !important;\n    min-height:100% !important;\n    max-height:100% !important;\n    border: 0 !important;\n}\ndiv {\n    max-width:100% !important;\n}\n",
                                gapStyles, "\n");
                        // trimIndent removes the common leading indentation and the blank first
                        // and last lines of the whole page. The script counts gaps in document
                        // order, so gap i in JavaScript matches entry i in gaps. A click reports
                        // that index through Android.openGap as JSON {gap: i}, and selectGap and
                        // setGapContent ignore indices outside the gap list.
                        questionViewModel.answerHtml = kotlin.text.StringsKt.trimIndent(pageBuilder.append(extraStyles)
                                .append("\n</style>\n</head>\n<body style=\"padding: 0!important; margin: 0 !important; width: 100% !important; max-width: 100% !important\">\n<script>\nvar gapsActive = true\nvar gaps = document.getElementsByClassName(\"gapcomtalentlmsandroid\");\nfunction deselectGaps() {\n    for (var i=0; i < gaps.length; i++) {\n        gaps[i].classList.remove(\"activecomtalentlmsandroid\");\n    }\n}\n\nfunction selectGapEl(el) {\n    if (!gapsActive) {\n        return;\n    }\n    el.classList.add(\"activecomtalentlmsandroid\");\n    for (var i=0; i < gaps.length; i++) {\n        if (gaps[i] == el) {\n            deselectGaps();\n            Android.openGap(JSON.stringify({gap: i}));\n            el.classList.add(\"activecomtalentlmsandroid\");\n            break;\n        }\n    }\n}\n\nfunction selectGap(index) {\n    if (!gapsActive || index < 0 || gaps.length <= index) {\n        return;\n    }\n\n    gaps[index].classList.add(\"activecomtalentlmsandroid\");\n}\n\nfunction setGapsActive(isActive) {\n    gapsActive = isActive\n}\n\nfunction setGapContent(index, content) {\n    if (index < 0 || gaps.length <= index) {\n        return;\n    }\n\n    var gap = gaps[index];\n    if (content == \"\") {\n        gap.classList.add(\"emptycomtalentlmsandroid\");\n    } else {\n        gap.classList.remove(\"emptycomtalentlmsandroid\")\n        var spans = gap.getElementsByTagName('span');\n        if (spans.length > 0) {\n            spans[0].innerHTML = content;\n        }\n    }\n}\n</script>\n<div style=\"height:20px\"></div>\n")
                                .append(fullText).append("\n<div style=\"height:20px\"></div>\n</body>\n</html>\n").toString());
                        // Start with one empty answer per gap when nothing was answered yet.
                        if (questionViewModel.answers.getAnswerList().isEmpty()) {
                            app.fillgaps.FillGapsHelper helper = questionViewModel.gapsHelper;
                            ArrayList helperGaps;
                            List answers;
                            // Builds one answer per gap, with 1-based string keys and empty
                            // values. Example: three gaps give keys "1", "2" and "3". If the
                            // helper or its gap list is null, the empty list is stored instead.
                            if (helper != null && (helperGaps = helper.gaps) != null) {
                                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(helperGaps, 10);
                                ArrayList answerList = new ArrayList<>(capacity);
                                answers = answerList;
                                int answerNumber = 0;
                                for (app.fillgaps.FillGap gap : (ArrayList<app.fillgaps.FillGap>) helperGaps) {
                                    answerNumber++;
                                    AnswerJson answer = new AnswerJson();
                                    answer.setKey(String.valueOf(answerNumber));
                                    answer.setValue("");
                                    answerList.add(answer);
                                }
                            } else {
                                answers = emptyList;
                            }
                            AnswersJson answersJson = new AnswersJson();
                            answersJson.setAnswerList(answers);
                            // Stored through setResult only when the view model had no answers, so
                            // answers already given are never overwritten when the page is
                            // rebuilt.
                            questionViewModel.setResult(answersJson);
                        }
                        // Returns the page stored on the view model just above, so the caller and
                        // the view model hold the same string.
                        return questionViewModel.answerHtml;
                    }
                // Kinds 0, 4, 7, 11 and every other value without a branch end here. The message
                // carries the kind number to show which instance was misused.
                default:
                    throw new UnsupportedOperationException("ActionDispatcher kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For kind 7, returns the map held by the lazy in secondary. The first call runs the
     * initializer given at construction, and later calls return the same map. On any other kind
     * the cast to kotlin.Lazy fails with ClassCastException, or with NullPointerException if
     * secondary is null.
     */
    public LinkedHashMap getConfigurationMap() {
        return (LinkedHashMap) ((kotlin.Lazy) this.secondary).getValue();
    }

    /**
     * Every kind throws here, so no instance of this class can serve as a working failure
     * callback.
     */
    @Override
    public void f0(Object failure) {
        throw new UnsupportedOperationException("ActionDispatcher kind " + this.kind);
    }

    /**
     * Every kind throws here as well, so no instance returns a value when run.
     */
    @Override
    public Object run_2() {
        throw new UnsupportedOperationException("ActionDispatcher kind " + this.kind);
    }

    /**
     * Takes secondary before primary, the reverse of the (primary, kind, secondary) constructor
     * below. Passing the arguments in the other order swaps the roles without any error until
     * apply casts them.
     */
    public ActionDispatcher(int kind, Object secondary, Object primary, boolean ignored) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 7: primary keeps the configurations provider, and secondary becomes a lazy whose
     * initializer gets this instance. The map is built on the first getConfigurationMap call, not
     * here, and a null provider is rejected at once.
     */
    public ActionDispatcher(N4.a_2 configurationsProvider) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");
        this.primary = configurationsProvider;
        this.secondary = kotlin.LazyKt.lazy(new J_2(23, this));
    }

    /**
     * Generic form used for the kinds with no dedicated constructor. The caller must supply the
     * objects that kind's branch in apply casts primary and secondary to.
     */
    public ActionDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 11 (app.legacy.LegacyStorage). Prepares the preferences and key material that
     * getDecryptedString reads.
     */
    public ActionDispatcher(Context context) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. The encrypted values that getDecryptedString reads are
        // stored in this preference file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("application_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.primary = sharedPreferences;
        KeyStore keyStore = null;
        try {
            // Failures in getting or loading the key store are swallowed. keyStore is then null,
            // or an instance whose load may not have completed, and later steps guard against
            // null.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (keyStore != null) {
                // Loading with a null parameter is required before the Android key store can be
                // queried for an alias or a key.
                keyStore.load(null);
            }
        } catch (Throwable ignored) {}
        try {
            // A key pair is generated only when the alias is absent, so values stored earlier stay
            // readable. Its PKCS1Padding matches the RSA/ECB/PKCS1Padding used to decrypt.
            if (keyStore != null && !keyStore.containsAlias("t`r_yi*gToF&inZdA$Dece^nt%Ke%y!tho#utEx)traPe?>rm<+isS1o=n{}$#@!@%@!s")) {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(new android.security.keystore.KeyGenParameterSpec.Builder("t`r_yi*gToF&inZdA$Dece^nt%Ke%y!tho#utEx)traPe?>rm<+isS1o=n{}$#@!@%@!s",
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                        .setEncryptionPaddings("PKCS1Padding").build());
                // generateKeyPair stores the new pair under the alias inside the Android key
                // store. The returned KeyPair is not kept, because getDecryptedString reads the
                // private key back by alias.
                generator.generateKeyPair();
            }
        } catch (Throwable ignored) {}
        // The key store is kept even when a step above failed. getDecryptedString then returns "".
        this.secondary = keyStore;
    }

    // Kind 11: the key store's RSA key decrypts the stored value; empty on any failure.
    public String getDecryptedString(String preferenceKey) {
        String decrypted = "";
        // getString returns the default "" for a missing key. Together with the length check
        // below, an absent or empty value returns "" without using the cipher.
        String stored = ((SharedPreferences) this.primary).getString(preferenceKey, "");
        if (stored == null) {
            stored = "";
        }
        if (stored.length() != 0) {
            try {
                KeyStore keyStore = (KeyStore) this.secondary;
                java.security.Key storedKey;
                if (keyStore != null) {
                    // The private key is looked up by the same alias the constructor generated it
                    // under. A null key store gives no key.
                    storedKey = keyStore.getKey("t`r_yi*gToF&inZdA$Dece^nt%Ke%y!tho#utEx)traPe?>rm<+isS1o=n{}$#@!@%@!s", null);
                } else {
                    storedKey = null;
                }
                // A result that is not a PrivateKey is treated as missing. A null key makes
                // cipher.init throw, and the catch turns that into "".
                java.security.PrivateKey privateKey = storedKey instanceof java.security.PrivateKey ? (java.security.PrivateKey) storedKey : null;
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 2 is Cipher.DECRYPT_MODE. The transformation must match the padding the key
                // pair was generated with, or decryption fails and returns "".
                cipher.init(2, privateKey);
                // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException,
                // which the catch also turns into "".
                byte[] encrypted = Base64.decode(stored, 0);
                java.io.ByteArrayInputStream encryptedStream = new java.io.ByteArrayInputStream(encrypted);
                // Bytes are read one at a time through the CipherInputStream until read() returns
                // -1, boxed into a list, then copied into a byte array of the exact size.
                CipherInputStream cipherStream = new CipherInputStream(encryptedStream, cipher);
                ArrayList bytes = new ArrayList<>();
                while (true) {
                    int read = cipherStream.read();
                    if (read == -1) {
                        break;
                    }
                    bytes.add(Byte.valueOf((byte) read));
                }
                int size = bytes.size();
                byte[] plain = new byte[size];
                for (int index = 0; index < size; index++) {
                    Object element = bytes.get(index);
                    Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                    plain[index] = ((Number) element).byteValue();
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                // The plaintext is decoded as UTF-8. Invalid byte sequences become replacement
                // characters instead of throwing.
                decrypted = new String(plain, 0, size, charset);
            } catch (Throwable ignored) {}
        }
        // Returns "" for a missing value and for any failure in key lookup, decoding or
        // decryption. Callers cannot tell an empty stored string from a failure.
        return decrypted;
    }

    /**
     * The cast to T is erased at runtime, so the throw rethrows the original object unchanged,
     * while the generic throws clause lets apply declare no checked exceptions. The method never
     * returns; its RuntimeException return type only lets callers write "throw sneakyThrow(...)",
     * which marks the end of the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
