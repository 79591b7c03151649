/*
 * One class carries three layouts with a ConstraintLayout root, told apart by variant, which each
 * constructor fixes. bind checks thirteen required children by id in order, throws with the
 * resource name of the first missing one, and hands the views it keeps to the variant-2
 * constructor. Every constructor copies actionLayout into actionButton, so screens can read either
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.FadingEdgeTextView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class MessageComposerBinding implements ui.view.ViewProvider {
  // Tells which of the constructors below created this binding.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View actionLayout;

  // The same view under the name the screens read.
  public final View actionButton;

  public final View contentLayout;

  public final View image;

  public final View messageInput;

  public final View subtitle;

  public final View subtitleInput;

  public final TextView textInput;
  public final TextView title;

  public final TextView titleInput;

  // Variant 0 is the discussion audience row (fragment_discussion_edit); its views under the names
  // DiscussionObserver reads: the row, the two avatar groups (course, other) with their avatar and
  // overlay images, the recipient's name and type, and the visibility text.
  public View container;
  /**
   * These alias fields are not final and are set only by the variant-0 constructor, so in
   * variant-1 and variant-2 bindings each of them reads as null.
   */
  public View courseGroup;
  public View courseAvatar;
  public View courseOverlay;
  public View otherGroup;
  public View otherAvatar;
  public View otherOverlay;
  public TextView textRecipientName;
  public TextView textRecipientType;
  public TextView textVisibility;

  /**
   * The variant-0 mapping: actionLayout also serves as courseGroup, and contentLayout as
   * otherGroup. image and messageInput become courseAvatar and courseOverlay, subtitle and
   * subtitleInput become otherAvatar and otherOverlay, and the three TextViews become the
   * recipient name, type and visibility in parameter order.
   */
  public MessageComposerBinding(ConstraintLayout rootView, Group actionLayout,
      Group contentLayout, ImageView image, ImageView messageInput, ImageView subtitle,
      ImageView subtitleInput, TextView textInput, TextView title, TextView titleInput) {
    this.variant = 0;
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionButton = actionLayout;
    this.contentLayout = contentLayout;
    this.image = image;
    this.messageInput = messageInput;
    this.subtitle = subtitle;
    this.subtitleInput = subtitleInput;
    this.textInput = textInput;
    this.title = title;
    this.titleInput = titleInput;
    // container aliases the root itself, not a child view.
    this.container = rootView;
    this.courseGroup = actionLayout;
    this.otherGroup = contentLayout;
    this.courseAvatar = image;
    this.courseOverlay = messageInput;
    this.otherAvatar = subtitle;
    this.otherOverlay = subtitleInput;
    this.textRecipientName = textInput;
    this.textRecipientType = title;
    this.textVisibility = titleInput;
  }

  public static MessageComposerBinding bind(View rootView) {
    int id = 2131362022;
    missingId: {
      MorphableButton actionLayout = (MorphableButton) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) break missingId;
      id = 2131362115;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) break missingId;
      id = 2131362217;
      EditText image = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = 2131362387;
      // The guideline, innerLayout and scrollView lookups only make bind fail when those views are
      // absent; none of them is passed on.
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) break missingId;
      id = 2131362388;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) break missingId;
      id = 2131362391;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) break missingId;
      id = 2131362869;
      View messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) break missingId;
      id = 2131363028;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = 2131363234;
      TextView textInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) break missingId;
      id = 2131363241;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = 2131363242;
      TextView titleInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) break missingId;
      id = 2131363247;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = 2131363267;
      TextView subtitleInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleInput == null) break missingId;
      // The root is cast only here, after all thirteen lookups. The static argument types
      // (MorphableButton, LinearLayout, EditText, View) select the constructor that sets variant
      // 2, and each argument goes to the field of the same name; for example, the EditText found
      // as image becomes image.
      return new MessageComposerBinding((ConstraintLayout) rootView, actionLayout, contentLayout,
          image, messageInput, textInput, title, titleInput, subtitle, subtitleInput);
    }
    // Only reached through a break; getResourceName turns the failed id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Variant 2 leaves the alias fields unset, and each view it receives goes to the field of the
   * same name.
   */
  public MessageComposerBinding(ConstraintLayout rootView, MorphableButton actionLayout,
      LinearLayout contentLayout, EditText image, View messageInput, TextView textInput,
      TextView title, TextView titleInput, TextView subtitle, TextView subtitleInput) {
    this.variant = 2;
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionButton = actionLayout;
    this.contentLayout = contentLayout;
    this.image = image;
    this.messageInput = messageInput;
    this.textInput = textInput;
    this.title = title;
    this.titleInput = titleInput;
    this.subtitle = subtitle;
    this.subtitleInput = subtitleInput;
  }

  /**
   * Overload resolution picks this constructor from the static argument types, with a Button first
   * and a ShapeableImageView fourth. The fourth parameter is stored as messageInput, the fifth as
   * image, and the ProgressBar becomes subtitle.
   */
  public MessageComposerBinding(ConstraintLayout rootView, Button actionLayout,
      View contentLayout, ShapeableImageView messageInput, ImageView image, TextView textInput,
      ProgressBar subtitle, AppCompatTextView subtitleInput, FadingEdgeTextView titleInput,
      TextView title) {
    this.variant = 1;
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionButton = actionLayout;
    this.contentLayout = contentLayout;
    this.messageInput = messageInput;
    this.image = image;
    this.textInput = textInput;
    this.subtitle = subtitle;
    this.subtitleInput = subtitleInput;
    this.titleInput = titleInput;
    this.title = title;
  }
}
