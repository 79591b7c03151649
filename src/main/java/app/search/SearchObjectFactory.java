/*
 * Builds objects for a lazy or provider-style caller, with the kind fixed at construction choosing
 * what invoke returns. Most kinds create fragments. The rest create two list adapters, a JSON
 * adapter, a 1×1 bitmap, a user-agent value, a composite disposable, a disabled config wrapper, a
 * group settings holder or a map of attachment size limits. The instance keeps no state besides
 * kind, so it can be invoked any number of times.
 */
package app.search;

import android.graphics.Bitmap;
import android.os.Build;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.realm.b0_2;

import app.callbacks.ActionRunner;
import app.callbacks.ScreenAction;
import app.admin.ui.AdminFragment;
import app.fragments.AppBaseFragment;
import kotlin.jvm.functions.Function0;
import daltero.ClientTooOldFragment;
import app.collections.CommonUtils;
import config.ConfigBuilder;
import config.ConfigWrapper;
import app.courselist.CourseListFragment;
import app.discussion2.DiscussionEditFragment;
import app.discussions.DiscussionListFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.alvonix.AlvoNixFragment;
import errorlist.ErrorListFragment;
import app.torbelio.TorbeLioFragment;
import app.dispatch4.PlaceholderFragment;
import search.GroupSettingsHolder;
import serialization.MoshiJsonConverter;
import kotlin.Pair;
import kotlin.Unit;
import app.upload.limit.AttachmentLimit;
import app.login2.LoginPopupFragment;
import app.messages.InboxFragment;
import app.messages.MessageListFragment;
import app.messages.SentFragment;
import discussions.post.list.PostListAdapter;
import app.profile.ProfileFragment;
import app.recipients.SelectRecipientsFragment;
import ui.search.UnitSearchResultsFragment;
import app.coroutine.SearchResultsFragment;
import app.discussions2.DiscussionTopicAdapter;

/**
 * Creates the object for the given kind.
 */
public final class SearchObjectFactory implements Function0 {

    /**
     * Final, so a given instance always builds the same kind of object.
     */
    public final int kind;

    public SearchObjectFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every call returns a new object. Kinds 26 and 28, and any kind not listed, return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new SearchResultsFragment();
            }
            case 1: {
                return new UnitSearchResultsFragment();
            }
            case 2: {
                return new GroupSettingsHolder();
            }
            case 3: {
                ConfigBuilder builder = new ConfigBuilder();
                // Kind 3 wraps a builder whose enabled flag is set to false before ConfigWrapper
                // is constructed.
                builder.enabled = false;
                return new ConfigWrapper(builder);
            }
            case 4: {
                return new DiscussionTopicAdapter();
            }
            case 5: {
                return new PostListAdapter();
            }
            case 6: {
                return new InboxFragment();
            }
            case 7: {
                return new SentFragment();
            }
            case 8: {
                // Kind 8 returns a JSON adapter for plain Object from the shared Moshi instance,
                // which reads JSON into maps, lists, strings, numbers and booleans.
                return MoshiJsonConverter.moshi.adapter(Object.class);
            }
            case 9: {
                // Kind 9 returns a 1×1 ARGB_8888 bitmap, which holds 4 bytes of pixel data.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            case 10: {
                // Kind 10 passes the OS release, device name and build id to the b0_2 helpers
                // along with fixed user-agent text pieces.
                String version = Build.VERSION.RELEASE;
                String device = Build.DEVICE;
                String build = Build.ID;
                return b0_2.t(b0_2.x("Mozilla/5.0 (Linux; Android ", version, " ", device, " Build/"), build, "; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.5304.105 Mobile/ Mobile Safari/537.36");
            }
            case 11: {
                return new PlaceholderFragment();
            }
            case 12: {
                // Kind 12 returns a new, empty CompositeDisposable that has not been disposed.
                return new CompositeDisposable();
            }
            case 13: {
                return new ClientTooOldFragment();
            }
            case 14: {
                return new TorbeLioFragment();
            }
            case 15: {
                return new AlvoNixFragment();
            }
            case 16: {
                return new AdminFragment();
            }
            case 17: {
                return new SearchFragment();
            }
            case 18: {
                AppBaseFragment fragment;
                // initializer is set before the fragment is returned, so callers get it already
                // wired.
                fragment = new DiscussionEditFragment();
                fragment.initializer = new ActionRunner(fragment, null, null, 2);
                return fragment;
            }
            case 19: {
                return new MessageListFragment();
            }
            case 20: {
                return new CourseListFragment();
            }
            case 21: {
                return new ErrorListFragment();
            }
            case 22: {
                return new ProfileFragment();
            }
            case 23: {
                return new SelectRecipientsFragment();
            }
            case 24: {
                AppBaseFragment fragment;
                LoginPopupFragment.Companion.getClass();
                fragment = new LoginPopupFragment();
                // Like kind 18, the fragment comes back with initializer already set.
                fragment.initializer = new ScreenAction(10, fragment);
                return fragment;
            }
            case 25: {
                return new DiscussionListFragment();
            }
            case 26: {
                break;
            }
            case 27: {
                // Kind 27 gives one limit per attachment category: message 10485760 (10 × 1024 ×
                // 1024), discussion 20971520 (20 × 1024 × 1024) and assignment 209715200 (200 ×
                // 1024 × 1024). Discussions therefore allow twice the message limit, and
                // assignments twenty times it.
                AttachmentCategory category = AttachmentCategory.message;
                AttachmentLimit size = new AttachmentLimit(10485760L);
                Pair messageInfo = new Pair(category, size);

                category = AttachmentCategory.discussion;
                size = new AttachmentLimit(20971520L);
                Pair discussionInfo = new Pair(category, size);

                category = AttachmentCategory.assignment;
                size = new AttachmentLimit(209715200L);
                Pair assignmentInfo = new Pair(category, size);

                // The three category/limit pairs go to CommonUtils.mapOf in message, discussion,
                // assignment order.
                return CommonUtils.mapOf(messageInfo, discussionInfo, assignmentInfo);
            }
            case 28: {
                break;
            }
        }

        // Reached only through the breaks in cases 26 and 28 or an unmatched kind, because every
        // other case returns directly. A caller that casts this result to a fragment gets
        // ClassCastException.
        return Unit.INSTANCE;
    }
}
