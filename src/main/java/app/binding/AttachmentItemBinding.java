/*
 * Wraps one list row with a ConstraintLayout root in two shapes, chosen by which constructor runs
 * and recorded in variant. bind looks up each required child by resource id and stops at the first
 * missing one, reporting its resource name; otherwise it builds the second shape, so bind never
 * produces variant 0. The nullable alias fields give the second shape's views the names a list
 * adapter reads, so code that reads them needs a variant-1 binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

public final class AttachmentItemBinding implements ui.view.ViewProvider {
  // Tells which of the constructors below created this binding.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View attachmentEnabled;

  public final View height;

  public final TextView interpolator;

  public final TextView label;

  public final TextView label1;

  public final View position;

  public final View previousIndex;

  public final View subtitle;

  public final TextView subvalue;

  public final TextView value;

  public final View valueInput;

  public final TextView width;

  // The discussion comment row's views under the names PostListAdapter binds them by (set by the
  // variant-1 constructor only): avatar, relative time, date, body, attachment, like count, like
  // switch, the status overlay and the group it replaces, the last-post marker, reply, menu.
  public View iconView;
  /**
   * These alias fields, from iconView down, are not final and stay null in a variant-0 binding,
   * since only the variant-1 constructor assigns them.
   */
  public TextView sizeText;
  public TextView extensionText;
  public TextView nameText;
  public View attachmentView;
  public TextView dateText;
  public View toggleLabel;
  public View overlayView;
  public View groupView;
  public View thumbnailView;
  public View captionText;
  public View previewView;

  /**
   * The variant-0 constructor stores several parameters in fields of other names: previousIndex
   * goes to interpolator, valueInput to subtitle, previousIndex1 to valueInput, index to
   * previousIndex and subtitle to subvalue.
   */
  public AttachmentItemBinding(ConstraintLayout rootView, View position, TextView label,
      TextView value, TextView width, View height, View attachmentEnabled, TextView previousIndex,
      TextView valueInput, TextView previousIndex1, TextView index, TextView subtitle,
      TextView label1) {
    this.variant = 0;
    this.rootView = rootView;
    this.position = position;
    this.label = label;
    this.value = value;
    this.width = width;
    this.height = height;
    this.attachmentEnabled = attachmentEnabled;
    this.interpolator = previousIndex;
    this.subtitle = valueInput;
    this.valueInput = previousIndex1;
    this.previousIndex = index;
    this.subvalue = subtitle;
    this.label1 = label1;
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
   * naming that view, and the code after the block turns it into a resource name for the
   * exception. The fourth lookup yields an ImageView, which only the second constructor accepts in
   * that position, so a successful bind gives variant 1.
   */
  public static AttachmentItemBinding bind(View rootView) {
    int id = 2131361912;
    missingId: {
      ImageView attachmentEnabled = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentEnabled == null) break missingId;
      id = 2131361913;
      // This ImageView, the FrameLayout and the two Guidelines below must be present for bind to
      // succeed, though the binding keeps no reference to them.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      id = 2131361938;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) break missingId;
      id = 2131362002;
      ImageView subtitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      // The root is cast here, after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = 2131362169;
      AttachmentView valueInput = (AttachmentView) ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) break missingId;
      id = 2131362170;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) break missingId;
      id = 2131362387;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) break missingId;
      id = 2131362388;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) break missingId;
      id = 2131362724;
      Group previousIndex = (Group) ViewBindings.findChildViewById(rootView, id);
      if (previousIndex == null) break missingId;
      id = 2131362725;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) break missingId;
      id = 2131362726;
      SwitchCompat subvalue = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (subvalue == null) break missingId;
      id = 2131363000;
      View position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) break missingId;
      id = 2131363002;
      View height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) break missingId;
      id = 2131363003;
      AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) break missingId;
      id = 2131363321;
      TextView width = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (width == null) break missingId;
      id = 2131363388;
      TextView interpolator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interpolator == null) break missingId;
      // Arguments follow the constructor's order, not the lookup order. For example, the
      // AttachmentView found as valueInput lands in both valueInput and attachmentView, and the
      // SwitchCompat subvalue lands in subvalue and toggleLabel.
      return new AttachmentItemBinding(layout, attachmentEnabled, label, subtitle, valueInput,
          previousIndex, value, subvalue, position, height, label1, width, interpolator);
    }
    // Reached only through a break; getResourceName gives the id in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public AttachmentItemBinding(ConstraintLayout rootView, ImageView attachmentEnabled,
      TextView label, ImageView subtitle, AttachmentView valueInput, Group previousIndex,
      TextView value, SwitchCompat subvalue, View position, View height, AppCompatTextView label1,
      TextView width, TextView interpolator) {
    this.variant = 1;
    this.rootView = rootView;
    this.attachmentEnabled = attachmentEnabled;
    this.label = label;
    this.subtitle = subtitle;
    this.valueInput = valueInput;
    this.previousIndex = previousIndex;
    this.value = value;
    this.subvalue = subvalue;
    this.position = position;
    this.height = height;
    this.label1 = label1;
    this.width = width;
    this.interpolator = interpolator;
    // Each alias refers to the same view object as the field assigned above, so a change made
    // through one name shows through the other.
    this.iconView = attachmentEnabled;
    this.sizeText = width;
    this.extensionText = interpolator;
    this.nameText = label;
    this.attachmentView = valueInput;
    this.dateText = value;
    this.toggleLabel = subvalue;
    this.overlayView = position;
    this.groupView = previousIndex;
    this.thumbnailView = height;
    this.captionText = label1;
    this.previewView = subtitle;
  }
}
