/*
 * Binds one large screen layout: bind walks a fixed sequence of id lookups below the root, stops
 * at the first view that is absent and reports it by resource name, and otherwise passes the found
 * views to the constructor, which stores them in public final fields. Some lookups only confirm
 * that a view exists and keep nothing. The named getters after getRoot return the same stored
 * views under screen-specific names, so one instance serves several readers. The four
 * progress-group getters derive a view from a stored bar at call time instead of holding it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.VerificationRequiredBanner;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import ui.view.ViewProvider;

import androidx.viewbinding.ViewBindings;

public final class ScreenContentBinding implements ViewProvider {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it, so it is the whole screen
     * tree.
     */
    public final FrameLayout rootFrame;
    /**
     * getProfileActionButton returns this Group despite its name, so callers get a Group whose
     * visibility covers every view it references.
     */
    public final Group optionsGroup;
    /**
     * getRetryButton returns this button.
     */
    public final Button actionButton;
    /**
     * No getter renames this Group; it is reached only through the field.
     */
    public final Group contentGroup;
    /**
     * topFrame, bodyFrame and footerFrame through loadingFrame have no getter alias and are read
     * through their fields; headerFrame is the only frame with one.
     */
    public final FrameLayout topFrame;
    /**
     * getPreviewContainer returns this frame, widened to View.
     */
    public final FrameLayout headerFrame;
    public final FrameLayout bodyFrame;
    public final FrameLayout footerFrame;
    public final FrameLayout overlayFrame;
    public final FrameLayout errorFrame;
    public final FrameLayout emptyFrame;
    public final FrameLayout loadingFrame;
    /**
     * getSheetContainer returns this view.
     */
    public final DefaultSheetView sheetView;
    /**
     * getAchievementsDivider returns this view.
     */
    public final View dividerView;
    /**
     * getAchievementsTitle returns this text.
     */
    public final TextView titleText;
    /**
     * spacerView, labelText, separatorView, noteText, descriptionText, subtitleText and scrollView
     * are stored but exposed only as fields.
     */
    public final View spacerView;
    /**
     * getContainerAchievementsLevel returns this view.
     */
    public final View statusView;
    public final TextView labelText;
    /**
     * getThemeValueText returns this text.
     */
    public final TextView valueText;
    /**
     * getAccountCard returns this layout.
     */
    public final ConstraintLayout detailsLayout;
    public final View separatorView;
    /**
     * getProfilePointsTitle returns this text.
     */
    public final TextView captionText;
    /**
     * getLevelInfoButton returns this ImageView; it is not a Button despite that name.
     */
    public final ImageView iconImage;
    /**
     * getProfilePointsNumber returns this text.
     */
    public final TextView hintText;
    public final TextView noteText;
    /**
     * getProfilePointsImage returns this image.
     */
    public final ImageView badgeImage;
    public final TextView descriptionText;
    public final TextView subtitleText;
    /**
     * getVersionText returns this text.
     */
    public final TextView footnoteText;
    /**
     * getSwipeRefreshLayout returns this layout.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final ScrollView scrollView;
    /**
     * Aliased as getClearCacheRow; secondaryButton is getSwitchAccountRow and tertiaryButton is
     * getSignOutRow.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    /**
     * Each label pairs with the bar after it, and the getters name the pairs: first is completed,
     * second in progress, third not started, fourth failed; each group getter returns its bar's
     * parent rather than a stored field.
     */
    public final TextView firstProgressLabel;
    public final RoundedProgressBar firstProgressBar;
    public final TextView secondProgressLabel;
    public final RoundedProgressBar secondProgressBar;
    public final TextView thirdProgressLabel;
    public final RoundedProgressBar thirdProgressBar;
    public final TextView fourthProgressLabel;
    public final RoundedProgressBar fourthProgressBar;
    public final View dividerLineView;
    /**
     * getBadgesRecyclerView returns this list, and getBadgesRecyclerViewGroup returns bottomGroup.
     */
    public final RecyclerView recyclerView;
    /**
     * getEventsRecyclerView returns this second list.
     */
    public final RecyclerView secondaryRecyclerView;
    public final Group bottomGroup;
    /**
     * getHelpRow returns this button.
     */
    public final Button submitButton;
    /**
     * getMobileDataSwitch returns this switch.
     */
    public final SwitchCompat toggleSwitch;
    /**
     * getMenuRow returns this layout, typed only as View.
     */
    public final LinearLayout bottomLayout;
    public final ToolbarTop toolbar;
    /**
     * getVerificationRequiredBanner returns this banner.
     */
    public final VerificationRequiredBanner verificationBanner;

    /**
     * Assigns arguments to fields with no checks, so only bind guarantees non-null views; a caller
     * building this directly must supply them itself. Many arguments share a type, so swapping two
     * TextViews or two Buttons compiles but silently misroutes every getter built on them.
     */
    public ScreenContentBinding(FrameLayout rootFrame, Group optionsGroup, Button actionButton, Group contentGroup,
            FrameLayout topFrame, FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame,
            FrameLayout overlayFrame, FrameLayout errorFrame, FrameLayout emptyFrame, FrameLayout loadingFrame,
            DefaultSheetView sheetView, View dividerView, TextView titleText, View spacerView, Flow flow,
            View statusView, TextView labelText, TextView valueText, ConstraintLayout detailsLayout,
            View separatorView, TextView captionText, ImageView iconImage, TextView hintText, TextView noteText,
            ImageView badgeImage, TextView descriptionText, TextView subtitleText, TextView footnoteText,
            SwipeRefreshLayout refreshLayout, ScrollView scrollView, Button primaryButton, Button secondaryButton,
            Button tertiaryButton, TextView firstProgressLabel, RoundedProgressBar firstProgressBar,
            TextView secondProgressLabel, RoundedProgressBar secondProgressBar, TextView thirdProgressLabel,
            RoundedProgressBar thirdProgressBar, TextView fourthProgressLabel, RoundedProgressBar fourthProgressBar,
            View dividerLineView, RecyclerView recyclerView, RecyclerView secondaryRecyclerView, Group bottomGroup,
            Button submitButton, SwitchCompat toggleSwitch, LinearLayout bottomLayout, ToolbarTop toolbar,
            VerificationRequiredBanner verificationBanner) {
        this.rootFrame = rootFrame;
        this.optionsGroup = optionsGroup;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.topFrame = topFrame;
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
        this.overlayFrame = overlayFrame;
        this.errorFrame = errorFrame;
        this.emptyFrame = emptyFrame;
        this.loadingFrame = loadingFrame;
        this.sheetView = sheetView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.spacerView = spacerView;
        this.statusView = statusView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.separatorView = separatorView;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.noteText = noteText;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstProgressLabel = firstProgressLabel;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressLabel = secondProgressLabel;
        this.secondProgressBar = secondProgressBar;
        this.thirdProgressLabel = thirdProgressLabel;
        this.thirdProgressBar = thirdProgressBar;
        this.fourthProgressLabel = fourthProgressLabel;
        this.fourthProgressBar = fourthProgressBar;
        this.dividerLineView = dividerLineView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.bottomGroup = bottomGroup;
        this.submitButton = submitButton;
        this.toggleSwitch = toggleSwitch;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.verificationBanner = verificationBanner;
    }

    /**
     * Returns a binding only when every id below resolves under view; lookups run top to bottom,
     * and the first miss jumps out of the labeled block to the shared throw after it.
     */
    public static ScreenContentBinding bind(View view) {
        // Declared outside the labeled block so its value survives the break and reaches the throw
        // below.
        int id;
        // Every lookup stores its id first, so the first missing view can be reported by name.
        missingId: {
            // The ids are checked in ascending order, so if both this Barrier and the toolbar were
            // missing, the message would name this Barrier's resource, the first one reached.
            id = 2131361848;
            // The Barrier is only required to exist; its reference is dropped, yet its absence
            // still fails the whole bind.
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131361849;
            // The cast runs before the null test, so an id that exists but names another view type
            // throws ClassCastException rather than the missing-view error.
            Group optionsGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (optionsGroup == null) {
                break missingId;
            }
            id = 2131361876;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131361920;
            Group contentGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = 2131362077;
            FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (topFrame == null) {
                break missingId;
            }
            id = 2131362078;
            FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (headerFrame == null) {
                break missingId;
            }
            id = 2131362079;
            FrameLayout bodyFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bodyFrame == null) {
                break missingId;
            }
            // Another check-only lookup: this frame must exist but gets no field.
            id = 2131362082;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362090;
            FrameLayout footerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (footerFrame == null) {
                break missingId;
            }
            id = 2131362097;
            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = 2131362098;
            FrameLayout errorFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (errorFrame == null) {
                break missingId;
            }
            id = 2131362099;
            FrameLayout emptyFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (emptyFrame == null) {
                break missingId;
            }
            id = 2131362100;
            FrameLayout loadingFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (loadingFrame == null) {
                break missingId;
            }
            id = 2131362101;
            DefaultSheetView sheetView = (DefaultSheetView) ViewBindings.findChildViewById(view, id);
            if (sheetView == null) {
                break missingId;
            }
            id = 2131362128;
            // Fetched as plain View, so any view type with this id passes and no cast can fail.
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131362131;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131362185;
            View spacerView = ViewBindings.findChildViewById(view, id);
            if (spacerView == null) {
                break missingId;
            }
            id = 2131362344;
            // The Flow must exist for bind to succeed and is handed to the constructor.
            Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
            if (flow == null) {
                break missingId;
            }
            // Both guidelines are checked for presence only; the layout must still contain them.
            id = 2131362387;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362388;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362901;
            View statusView = ViewBindings.findChildViewById(view, id);
            if (statusView == null) {
                break missingId;
            }
            // Lookups like this, whose result is only null-tested, make the view mandatory for
            // bind without giving the binding a field; removing such a view from the layout still
            // breaks binding.
            id = 2131362902;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362903;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = 2131362904;
            // ImageViews checked here and below are required too but are not kept.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362905;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = 2131362906;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362907;
            ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = 2131362908;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }
            id = 2131362909;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362910;
            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (captionText == null) {
                break missingId;
            }
            id = 2131362911;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362912;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }
            id = 2131362913;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362914;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362915;
            TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }
            id = 2131362916;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362917;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362918;
            TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
            if (noteText == null) {
                break missingId;
            }
            id = 2131362919;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = 2131362920;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = 2131362921;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131362922;
            TextView footnoteText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footnoteText == null) {
                break missingId;
            }
            id = 2131362923;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = 2131362924;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131362925;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362926;
            Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = 2131362927;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362928;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = 2131362929;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362930;
            Button tertiaryButton = (Button) ViewBindings.findChildViewById(view, id);
            if (tertiaryButton == null) {
                break missingId;
            }
            // Each progress row is looked up label first, then bar, with all eight required; the
            // group getters later take each row from its bar's parent, so the rows need no lookup
            // of their own.
            id = 2131362931;
            TextView firstProgressLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstProgressLabel == null) {
                break missingId;
            }
            id = 2131362932;
            RoundedProgressBar firstProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, id);
            if (firstProgressBar == null) {
                break missingId;
            }
            id = 2131362933;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362934;
            TextView secondProgressLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondProgressLabel == null) {
                break missingId;
            }
            id = 2131362935;
            RoundedProgressBar secondProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, id);
            if (secondProgressBar == null) {
                break missingId;
            }
            id = 2131362936;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362937;
            TextView thirdProgressLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdProgressLabel == null) {
                break missingId;
            }
            id = 2131362938;
            RoundedProgressBar thirdProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, id);
            if (thirdProgressBar == null) {
                break missingId;
            }
            id = 2131362939;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362940;
            TextView fourthProgressLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (fourthProgressLabel == null) {
                break missingId;
            }
            id = 2131362941;
            RoundedProgressBar fourthProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, id);
            if (fourthProgressBar == null) {
                break missingId;
            }
            id = 2131362942;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362943;
            View dividerLineView = ViewBindings.findChildViewById(view, id);
            if (dividerLineView == null) {
                break missingId;
            }
            id = 2131362955;
            // This Group and the guideline after it are required but not stored.
            if ((Group) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362960;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362983;
            // Both lists are RecyclerViews, so a layout that swapped their ids would bind without
            // error but reverse what the two list getters return.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131362986;
            RecyclerView secondaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (secondaryRecyclerView == null) {
                break missingId;
            }
            id = 2131363060;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363061;
            Group bottomGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (bottomGroup == null) {
                break missingId;
            }
            id = 2131363062;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363063;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363166;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = 2131363168;
            SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (toggleSwitch == null) {
                break missingId;
            }
            id = 2131363317;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = 2131363331;
            ToolbarTop toolbar = (ToolbarTop) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131363387;
            if ((Group) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363396;
            // The last lookup; no binding object exists until it succeeds, so a failed bind leaves
            // nothing half-built.
            VerificationRequiredBanner verificationBanner =
                    (VerificationRequiredBanner) ViewBindings.findChildViewById(view, id);
            if (verificationBanner == null) {
                break missingId;
            }
            // Reached only when every lookup found its view; the root is cast to FrameLayout here,
            // so a different root type fails with ClassCastException after all child checks
            // passed.
            return new ScreenContentBinding((FrameLayout) view, optionsGroup, actionButton, contentGroup,
                    topFrame, headerFrame, bodyFrame, footerFrame, overlayFrame, errorFrame, emptyFrame,
                    loadingFrame, sheetView, dividerView, titleText, spacerView, flow, statusView, labelText,
                    valueText, detailsLayout, separatorView, captionText, iconImage, hintText, noteText,
                    badgeImage, descriptionText, subtitleText, footnoteText, refreshLayout, scrollView,
                    primaryButton, secondaryButton, tertiaryButton, firstProgressLabel, firstProgressBar,
                    secondProgressLabel, secondProgressBar, thirdProgressLabel, thirdProgressBar,
                    fourthProgressLabel, fourthProgressBar, dividerLineView, recyclerView, secondaryRecyclerView,
                    bottomGroup, submitButton, toggleSwitch, bottomLayout, toolbar, verificationBanner);
        }
        // Reached only through a break, so id holds the first id that found nothing;
        // getResourceName throws Resources.NotFoundException instead if the id is not a known
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        // Callers that want to handle a binding failure must catch NullPointerException, which
        // carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        // The same object as the view passed to bind.
        return this.rootFrame;
    }

    // The profile screen's names for these views (ProfileFragment.kt reads them as properties).
    // tertiaryButton, refreshLayout and toggleSwitch are the sign-out row, the pull-to-refresh
    // layout and the mobile-data switch, as the profile helpers use them; each progress group is
    // the row that holds its label and bar.
    public DefaultSheetView getSheetContainer() {
        return sheetView;
    }

    public RecyclerView getBadgesRecyclerView() {
        return recyclerView;
    }

    public Group getBadgesRecyclerViewGroup() {
        // bottomGroup is a ConstraintLayout Group, so setting its visibility applies to every view
        // it references in the layout, which may be more than the list.
        return bottomGroup;
    }

    public View getCompletedGroup() {
        // The row is not stored but read live from the bar's parent and cast to View; getParent
        // gives null once the bar is detached, so this returns null then, and if code reparents
        // the bar the result follows it, for example a bar wrapped in a LinearLayout row returns
        // that LinearLayout.
        return (View) firstProgressBar.getParent();
    }

    public View getInProgressGroup() {
        // Same rule as getCompletedGroup, using the second bar's parent.
        return (View) secondProgressBar.getParent();
    }

    public View getNotStartedGroup() {
        // Same rule, using the third bar's parent.
        return (View) thirdProgressBar.getParent();
    }

    public View getFailedGroup() {
        // Same rule, using the fourth bar's parent.
        return (View) fourthProgressBar.getParent();
    }

    public TextView getCompletedValueText() {
        return firstProgressLabel;
    }

    public RoundedProgressBar getCompletedProgressBar() {
        return firstProgressBar;
    }

    public TextView getInProgressValueText() {
        return secondProgressLabel;
    }

    public RoundedProgressBar getInProgressProgressBar() {
        return secondProgressBar;
    }

    public TextView getNotStartedValueText() {
        return thirdProgressLabel;
    }

    public RoundedProgressBar getNotStartedProgressBar() {
        return thirdProgressBar;
    }

    public TextView getFailedValueText() {
        return fourthProgressLabel;
    }

    public RoundedProgressBar getFailedProgressBar() {
        return fourthProgressBar;
    }

    public SwitchCompat getMobileDataSwitch() {
        // A SwitchCompat, so listeners attach through setOnCheckedChangeListener, and setting the
        // checked state in code also fires that listener when the state changes.
        return toggleSwitch;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // The binding keeps no refresh state; callers stop the spinner themselves with
        // setRefreshing(false).
        return refreshLayout;
    }

    public Button getSignOutRow() {
        return tertiaryButton;
    }

    public Button getSwitchAccountRow() {
        return secondaryButton;
    }

    public Button getClearCacheRow() {
        return primaryButton;
    }

    public Button getHelpRow() {
        return submitButton;
    }

    public Button getRetryButton() {
        return actionButton;
    }

    public ConstraintLayout getAccountCard() {
        return detailsLayout;
    }

    public View getMenuRow() {
        // Widened to View, so LinearLayout methods need the bottomLayout field or a cast.
        return bottomLayout;
    }

    public TextView getThemeValueText() {
        return valueText;
    }

    public TextView getVersionText() {
        return footnoteText;
    }

    public VerificationRequiredBanner getVerificationRequiredBanner() {
        return verificationBanner;
    }

    // Views of a domain user's profile (DomainUserProfileFragment). The role of each view is a
    // guess from the layout's views that the own profile leaves unnamed.

    public RecyclerView getEventsRecyclerView() {
        // A RecyclerView separate from the badges list, so each needs its own adapter and layout
        // manager.
        return secondaryRecyclerView;
    }

    public View getPreviewContainer() {
        // headerFrame widened to View; adding children needs the field or a cast to ViewGroup.
        return headerFrame;
    }

    public ImageView getLevelInfoButton() {
        return iconImage;
    }

    // The own profile's rows (Appearance, the mobile-data switch, Help, Clear cache, Switch account,
    // Sign out, the version), which this screen hides; the own profile reads actionButton as its
    // retry button, so the two names can't be one view.
    public Group getProfileActionButton() {
        // Visibility set on this Group is applied to each referenced view at layout time,
        // overriding visibility set on those views one by one.
        return optionsGroup;
    }

    public ImageView getProfilePointsImage() {
        return badgeImage;
    }

    public TextView getProfilePointsNumber() {
        return hintText;
    }

    public TextView getProfilePointsTitle() {
        return captionText;
    }

    public TextView getAchievementsTitle() {
        return titleText;
    }

    public View getAchievementsDivider() {
        return dividerView;
    }

    public View getContainerAchievementsLevel() {
        return statusView;
    }
}
