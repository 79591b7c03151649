/*
 * Bundles the views of one inflated tab bar so callers reach each tab frame, the messages badge,
 * the profile initials and the indicator as typed fields without searching the hierarchy again;
 * the constructor only stores its twelve arguments, and getRoot exposes root to code that knows
 * only ViewProvider.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.main_tabs.ProfileBadgeTextView;

import ui.view.ViewProvider;

/**
 * The main tabs' tab bar (layout main_tabs_bar, included as tab_bar): the five tab frames, the
 * messages badge, the profile initials and the selection indicator. Made by MainTabsBinder.
 */
public final class PagerInnerBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final View cardView;
    public final View divider;
    public final FrameLayout tabCourses;
    public final FrameLayout tabDiscussions;
    public final ConstraintLayout tabBar;
    public final FrameLayout tabMessages;
    public final View messagesBadge;
    public final FrameLayout tabProfile;
    /**
     * Typed as ProfileBadgeTextView so callers can use that view's own members without a cast.
     */
    public final ProfileBadgeTextView profileInitials;
    public final FrameLayout tabSearch;
    public final View tabIndicator;

    /**
     * Arguments are stored as given, with no null checks, so a view missing from the layout shows
     * up only when its field is used.
     */
    public PagerInnerBinding(ConstraintLayout root, View cardView, View divider, FrameLayout tabCourses,
            FrameLayout tabDiscussions, ConstraintLayout tabBar, FrameLayout tabMessages, View messagesBadge,
            FrameLayout tabProfile, ProfileBadgeTextView profileInitials, FrameLayout tabSearch, View tabIndicator) {
        this.root = root;
        this.cardView = cardView;
        this.divider = divider;
        this.tabCourses = tabCourses;
        this.tabDiscussions = tabDiscussions;
        this.tabBar = tabBar;
        this.tabMessages = tabMessages;
        this.messagesBadge = messagesBadge;
        this.tabProfile = tabProfile;
        this.profileInitials = profileInitials;
        this.tabSearch = tabSearch;
        this.tabIndicator = tabIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
