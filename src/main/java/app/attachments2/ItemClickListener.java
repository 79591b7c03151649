/*
 * One click listener serves three kinds of views, and type decides what host and item are cast to.
 * Types 0 and 1 treat the host as a CourseListSettings and the item as an Attachment. Type 0 opens
 * the attachment's url and falls back to its local path, and type 1 opens only the url through
 * openUrl. Any other type toggles the vote on a FeatureItem shown by a FeatureViewHolder: it
 * updates the count and the holder, then, when the fragment has a presenter, writes the vote to
 * the cache, syncs if the list view has a context, notifies Feature and refreshes the list
 * adapter.
 */
package app.attachments2;

import android.graphics.Color;
import android.widget.BaseAdapter;

import app.features.cache.FeatureRequestsCache;
import app.features.core.Feature;
import app.features.list.FeatureViewHolder;
import app.features.list.FeaturesListFragment;
import app.features.list.FeaturesListPresenter;
import app.features.list.FeaturesListView;
import app.features.model.FeatureItem;
import app.features.sync.FeatureSyncManager;
import app.model.Attachment;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;

import com.instabug.featuresrequest.models.FeatureRequest.UserVote;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

import org.json.JSONException;

public final class ItemClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick, and host and item must have the types that branch casts them
     * to, or onClick throws ClassCastException.
     */
    public final int type;
    public final Object host;
    public final Object item;

    public ItemClickListener(Object host, int type, Object item) {
        this.type = type;
        this.host = host;
        this.item = item;
    }
    @Override
    public final void onClick(android.view.View view) {
        Object obj=this.host;
        Object obj2=this.item;
        switch (this.type) {
            case 0:
                LoginViewModel loginViewModel = ((CourseListSettings) obj).viewModel;
                // The click does nothing while the settings host has no view model.
                if (loginViewModel != null) {
                    Attachment attachment = (Attachment) obj2;
                    String url = attachment.url;
                    // A remote url wins over a local path, and with neither set the click is
                    // ignored.
                    if (url != null) {
                        loginViewModel.openAttachment(url);
                        return;
                    }
                    String localPath = attachment.localPath;
                    if (localPath != null) {
                        loginViewModel.openAttachment(localPath);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LoginViewModel loginViewModel2 = ((CourseListSettings) obj).viewModel;
                if (loginViewModel2 != null) {
                    // Unlike type 0, a missing url is not replaced by the local path.
                    String url2 = ((Attachment) obj2).url;
                    if (url2 != null) {
                        loginViewModel2.openUrl(url2);
                        return;
                    }
                    return;
                }
                return;
            default:
                FeatureItem feature = (FeatureItem) obj2;
                boolean voted = feature.voted;
                FeatureViewHolder viewHolder = (FeatureViewHolder) obj;
                BaseFragment fragment = viewHolder.fragment;
                // Used only when the click adds a vote, while the un-vote branch records
                // USER_UN_VOTED.
                UserVote userVote = UserVote.USER_VOTED_UP;
                // A voted item is un-voted, so votesCount 5 with voted true becomes 4 and false,
                // while an unvoted item with 5 becomes 6 and true.
                if (voted) {
                    feature.votesCount--;
                    feature.voted = false;
                    viewHolder.setVoted(false);
                    ((IbFrRippleView) view).setRippleColor(Color.parseColor("#888888"));
                    // The model and holder are already changed, so without a presenter the new
                    // state shows on screen but is not cached, synced or broadcast.
                    BasePresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        FeaturesListPresenter listPresenter = (FeaturesListPresenter) presenter;
                        feature.userVote = UserVote.USER_UN_VOTED;
                        // A JSONException from the cache write is swallowed, so sync, notification
                        // and refresh still run.
                        try {
                            FeatureRequestsCache.update(feature);
                        } catch (JSONException ignored) {
                        }
                        FeaturesListView listView = listPresenter.view;
                        // Sync runs only while the list view has a context, but the Feature
                        // notification below runs either way.
                        if (!(listView == null || ((BaseFragment) listView).getViewContext() == null)) {
                            FeatureSyncManager.getInstance().sync();
                        }
                        Feature.getInstance().notifyFeatureUpdated(feature);
                        if (listView != null) {
                            // Redraws the list from the adapter so the changed count and vote
                            // state appear.
                            BaseAdapter baseAdapter = ((FeaturesListFragment) listView).adapter;
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The vote flag is set before the holder is updated, so setVoted receives true.
                feature.voted = true;
                feature.votesCount++;
                ((IbFrRippleView) view).setRippleColor(Color.parseColor("#ffffff"));
                viewHolder.setVoted(feature.voted);
                BasePresenter presenter2 = fragment.presenter;
                if (presenter2 != null) {
                    FeaturesListPresenter listPresenter2 = (FeaturesListPresenter) presenter2;
                    // Same cache, sync, notify and refresh sequence as the un-vote branch,
                    // recording USER_VOTED_UP.
                    feature.userVote = userVote;
                    try {
                        FeatureRequestsCache.update(feature);
                    } catch (JSONException ignored2) {
                    }
                    FeaturesListView listView2 = listPresenter2.view;
                    if (!(listView2 == null || ((BaseFragment) listView2).getViewContext() == null)) {
                        FeatureSyncManager.getInstance().sync();
                    }
                    Feature.getInstance().notifyFeatureUpdated(feature);
                    if (listView2 != null) {
                        BaseAdapter baseAdapter2 = ((FeaturesListFragment) listView2).adapter;
                        if (baseAdapter2 != null) {
                            baseAdapter2.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
