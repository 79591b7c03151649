/*
 * Handles values pushed to the main tabs fragment, with one behaviour per kind. Kind 0 runs
 * NavigationBackAction through ErrorLogger.runLogged. Kinds 1 and 2 move the tab selection, always
 * deselecting the old index before selecting the new one. Kind 3 shows a snackbar built from a
 * string resource holding the domain and username. Any other kind shows or hides the tab bar card.
 * Every branch returns Unit.INSTANCE.
 */
package app.maintabs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Spanned;


import app.banner.BannerPresenter;
import app.courselist.CourseListFragment;
import app.discussions.DiscussionListFragment;
import app.download.AccountsStore;
import app.messages.MessageListFragment;
import app.profile.ProfileFragment;
import app.screens.DomainUsername;
import app.search.SearchFragment;
import app.support.AppUtils;
import app.survey.support.SurveyUtils;
import surveys.ErrorLogger;

import com.ixnolor.android.R;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class HomeStateConsumer implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own handling, and every other value
     * falls to the visibility branch.
     */
    public final int kind;
    public final MainTabsFragment fragment;

    public HomeStateConsumer(MainTabsFragment mainTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = mainTabsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        final MainTabsFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0: {
                Map it = (Map) obj;
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                this$0.getClass();
                // The incoming map is never read; its arrival alone triggers removal of every
                // child screen except the profile one.
                ErrorLogger.runLogged(new NavigationBackAction(this$0, 0));
                break;
            }
            case 1: {
                Reference reference = (WeakReference) obj;
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                Intrinsics.checkNotNull(reference, "it");
                // The reference may already be cleared, in which case nothing changes.
                Fragment fragment = (Fragment) reference.get();
                if (fragment != null) {
                    boolean isCourseList = fragment instanceof CourseListFragment;
                    // Only these five screen types count as top level. The bottom navigation is
                    // shown for them and hidden for any other fragment.
                    boolean isTopLevel = isCourseList || (fragment instanceof SearchFragment) || (fragment instanceof MessageListFragment) || (fragment instanceof DiscussionListFragment) || (fragment instanceof ProfileFragment);
                    // Reaching the course list forces tab 0. The old tab is deselected first, then
                    // index 0 is stored in the fragment and in the view model's state.
                    if (isCourseList) {
                        int selected = this$0.mainTabSelectedTabIndex;
                        if (selected != 0) {
                            this$0.setTabSelected(selected, false);
                        }
                        this$0.mainTabSelectedTabIndex = 0;
                        this$0.setTabSelected(0, true);
                        this$0.getViewModel().state.tabSelected = 0;
                    }
                    this$0.setBottomNavigationVisible(isTopLevel, false);
                }
                break;
            }
            case 2: {
                int index = ((Integer) obj).intValue();
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // This uses the same deselect-then-select order as the course-list case, but the
                // view model's tabSelected is not written here. Example: with tab 2 selected and
                // index 2 arriving, no deselect happens and tab 2 is selected again.
                int selected = this$0.mainTabSelectedTabIndex;
                if (selected != index) {
                    this$0.setTabSelected(selected, false);
                }
                this$0.mainTabSelectedTabIndex = index;
                this$0.setTabSelected(index, true);
                break;
            }
            case 3: {
                DomainUsername credentials = (DomainUsername) obj;
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                Intrinsics.checkNotNull(credentials, "it");
                this$0.getClass();
                String username = credentials.username;
                // Both username and domain must be non-null and not blank; otherwise no snackbar
                // appears.
                if (username != null && !StringsKt.isBlank(username)) {
                    ((AccountsStore) ((Lazy) this$0.navigationController).getValue()).getClass();
                    String domain = credentials.domain;
                    if (domain != null && !StringsKt.isBlank(domain)) {
                        String strString = this$0.getString(R.string.nav_bar_autologged_in_as, domain, username);
                        Intrinsics.checkNotNullExpressionValue(strString, "getString(...)");
                        BannerPresenter bannerPresenter = (BannerPresenter) ((Lazy) this$0.downloadManager).getValue();
                        // The formatted string has its common indentation trimmed and is parsed as
                        // HTML before being shown with the warning-circle icon.
                        Spanned spanned = SurveyUtils.fromHtmlWithImages(StringsKt.trimIndent(strString), null);
                        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                        AppUtils.showSnackbar(bannerPresenter, spanned, R.drawable.icon_warning_circle, false, null, null, null, false, 252);
                    }
                }
                break;
            }
            default: {
                boolean visible = ((Boolean) obj).booleanValue();
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // View.VISIBLE (0) when true and View.INVISIBLE (4) when false, so the hidden card
                // still takes up its space in the layout.
                this$0.getBinding().tabBar.cardView.setVisibility(visible ? 0 : 4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
