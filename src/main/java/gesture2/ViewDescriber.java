/*
 * Turns an Android View, held only through a weak reference, into readable descriptions for
 * recorded user steps. describeElement tests the view against a fixed chain of categories (plain
 * button, label, TabLayout, navigation menu item, image button, image, compound button, seek bar,
 * container) and returns a Future of a LabeledValue. That value's name is either set at once or
 * left to the CaptureScheduler's drawable capture or to a tab listener. buildGestureStep composes
 * a GestureStep message from the gesture, the view's short text or resource entry name, its class
 * and the context class. getChild, getChildCount and getContentFlags let callers walk the view
 * tree and classify each node, wrapping children through the shared transformer.
 */
package gesture2;

import app.common.CompanionObject;

import kotlin.jvm.internal.Intrinsics;

import app.steps.GestureStep;
import app.steps.ElementInfo;

import app.repro.CaptureScheduler;
import app.repro.LabeledValue;
import app.repro.Vector2;
import app.repro.TabButtonAnnouncer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.instabug.featuresrequest.ui.custom.o_2;
import com.instabug.library.model.UserStep;

import app.logging.ConnectionStatus;
import app.tracing.ConfigProvider;
import app.device.DeviceUtils;
import app.instabug.core.AccessUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.view.menu.MenuItemImpl;
import app.state.CoreState;

import io.realm.b0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Future;

import kotlin.Result.Failure;

import kotlin.text.StringsKt;
import app.viewtree.ViewHierarchyUtils;
import kotlin.ResultKt;

public final class ViewDescriber {
    /**
     * Factory that getChild calls with each child View, so every describer in a walk shares this
     * instance's transformer.
     */
    public final CompanionObject transformer;
    /**
     * Held weakly, so a describer alone does not keep its view reachable; each method handles a
     * cleared reference, almost always by throwing IllegalArgumentException.
     */
    public final WeakReference originView;

    /**
     * Both arguments are checked with Kotlin intrinsics, which throw on null before any field is
     * set.
     */
    public ViewDescriber(View originView, CompanionObject nextGenTransformer) {
        Intrinsics.checkNotNullParameter(originView, "originView");
        Intrinsics.checkNotNullParameter(nextGenTransformer, "nextGenTransformer");
        this.transformer = nextGenTransformer;
        this.originView = new WeakReference(originView);
    }

    /**
     * Takes the first matching category in a fixed order. The order matters: Button and its
     * subclasses are TextViews and ImageButton is an ImageView, so the narrower checks must come
     * first. The result is either a completed Future with value.name already set, or a Future from
     * the scheduler's drawable capture or the tab listener.
     */
    public final Future describeElement() {
        View view = (View) this.originView.get();
        if (view == null) {
            throw new IllegalArgumentException("Origin View is null");
        }
        // The scheduler is used only by branches that capture a drawable and by the TabLayout
        // listener.
        CaptureScheduler helper = (CaptureScheduler) CaptureScheduler.ioExecutor.getValue();
        LabeledValue value = new LabeledValue();
        // The configured mode is stored on every result, whichever branch names the view.
        value.mode = CoreState.getInstance().config.settings.getMode();
        Future result = null;
        boolean handled = false;

        boolean isAccessibilityCompat = false;
        if (!ConnectionStatus.isExcluded(view)) {
            // Plain buttons only; Switch, SwitchCompat, ToggleButton, CheckBox and RadioButton
            // fall through, also fail the TextView test below because it rejects Button
            // subclasses, and reach the CompoundButton branch.
            if (view instanceof android.widget.Button && !(view instanceof android.widget.Switch) && !(view instanceof androidx.appcompat.widget.SwitchCompat) && !(view instanceof android.widget.ToggleButton) && !(view instanceof android.widget.CheckBox) && !(view instanceof android.widget.RadioButton)) {
                handled = true;
            }
        }

        if (handled) {
            android.widget.Button button = (android.widget.Button) view;
            String str = "a button";
            // Inside an ignored view the name stays the generic "a button" and neither text, icon
            // nor description is read.
            if (!DeviceUtils.isInIgnoredView(view)) {
                if (ConfigProvider.hasText(button)) {
                    // Button text is used untrimmed, e.g. text Save gives: the button "Save".
                    str = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{button.getText()}, 1));
                } else {
                    Drawable[] compoundDrawables = button.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue(compoundDrawables, "button.compoundDrawables");
                    // First non-null drawable from getCompoundDrawables, which returns left, top,
                    // right and bottom in that order.
                    Drawable firstResult = (Drawable) CollectionsKt.firstOrNull(ArraysKt.filterNotNull(compoundDrawables));

                    if (firstResult != null) {
                        // For an icon-only button the Future from submitCapture is returned as is;
                        // only a null Future falls back to the content description, then to "a
                        // button".
                        result = helper.submitCapture(value, view, firstResult);
                    }

                    if (result != null) {
                        return result;
                    }

                    if (ConfigProvider.hasContentDescription(view)) {
                        str = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{button.getContentDescription()}, 1));
                    }
                }
            }
            value.name = str;
            result = ConfigProvider.completedFuture(value);
        } else {
            // Labels: TextViews that are not Button subclasses (compound buttons included),
            // EditText or ActionMenuItemView.
            if (!ConnectionStatus.isExcluded(view) && view instanceof android.widget.TextView && !(view instanceof android.widget.Button) && !(view instanceof android.widget.EditText) && !(view instanceof androidx.appcompat.view.menu.ActionMenuItemView)) {
                handled = true;
            }

            if (handled) {
                android.widget.TextView textView = (android.widget.TextView) view;
                CharSequence text;
                String str = "a label";
                if (!DeviceUtils.isInIgnoredView(view)) {
                    // Label text and, failing that, the content description both pass through
                    // trimString with a limit of 500 before being quoted, unlike button text.
                    if (ConfigProvider.hasText(textView)) {
                        text = textView.getText();
                        str = String.format("the label \"%s\"", Arrays.copyOf(new Object[]{ViewHierarchyUtils.trimString(500, text.toString())}, 1));
                    } else {
                        if (ConfigProvider.hasContentDescription(view)) {
                            text = textView.getContentDescription();
                            str = String.format("the label \"%s\"", Arrays.copyOf(new Object[]{ViewHierarchyUtils.trimString(500, text.toString())}, 1));
                        }
                    }
                }
                value.name = str;
                result = ConfigProvider.completedFuture(value);
            } else {
                // A TabLayout's name is not set here: a new CompletableFuture is handed to a
                // TabButtonAnnouncer registered as a tab-selected listener along with value and
                // helper, so its completion depends on that listener and not on this call.
                if (!ConnectionStatus.isExcluded(view) && view instanceof com.google.android.material.tabs.TabLayout) {
                    com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) view;
                    java.util.concurrent.CompletableFuture future = new java.util.concurrent.CompletableFuture();
                    tabLayout.addOnTabSelectedListener(new TabButtonAnnouncer(tabLayout, future, value, helper));
                    result = future;
                } else {
                    if (!ConnectionStatus.isExcluded(view)) {
						// The instanceof check itself can throw IllegalAccessError for
						// NavigationMenuItemView; the error is logged under the IBG-Core tag, with
						// a fixed message when getMessage is null, and the view is then treated as
						// not a menu item.
						try {
							isAccessibilityCompat = view instanceof com.google.android.material.internal.NavigationMenuItemView;
						} catch (IllegalAccessError e) {
							String msg = e.getMessage();
							if (msg == null) {
								msg = "IllegalAccessException for NavigationMenuItemView";
							}
							AccessUtils.logError("IBG-Core", msg, e);
							isAccessibilityCompat = false;
						}
					}
                    if (isAccessibilityCompat) {
                        String name = null;
                        MenuItemImpl itemData = view instanceof com.google.android.material.internal.NavigationMenuItemView ? ((com.google.android.material.internal.NavigationMenuItemView) view).getItemData() : null;

                        // With no item data the name stays null and the Future completes unnamed.
                        if (itemData != null) {
                            // Priority: a non-empty title, then the icon captured through the
                            // scheduler, then the content description, then "a button"; the icon
                            // is skipped when absent or when the view is inside an ignored view.
                            if (!TextUtils.isEmpty(itemData.getTitle())) {
                                name = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{itemData.getTitle()}, 1));
                            } else if (itemData.getIcon() == null || DeviceUtils.isInIgnoredView(view)) {
                                if (!TextUtils.isEmpty(itemData.getContentDescription())) {
                                    name = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{itemData.getContentDescription()}, 1));
                                } else {
                                    name = "a button";
                                }
                            } else {
                                Drawable icon = itemData.getIcon();
                                return helper.submitCapture(value, view, icon);
                            }
                        }
                        value.name = name;
                        result = ConfigProvider.completedFuture(value);
                    } else {
                        boolean isImageButton = false;
                        if (ConnectionStatus.isExcluded(view) || !(view instanceof android.widget.ImageButton)) {
                            isImageButton = false;
                        } else {
                            isImageButton = true;
                        }

                        if (isImageButton) {
                            android.widget.ImageButton imageButton = (android.widget.ImageButton) view;
                            String str = "a button";
                            // Content description wins over the drawable; with only a drawable the
                            // capture Future is returned, and with neither, or inside an ignored
                            // view, the name is "a button".
                            if (!DeviceUtils.isInIgnoredView(view)) {
                                if (ConfigProvider.hasContentDescription(view)) {
                                    str = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{imageButton.getContentDescription()}, 1));
                                } else if (imageButton.getDrawable() != null) {
                                    Drawable drawable = imageButton.getDrawable();
                                    return helper.submitCapture(value, view, drawable);
                                }
                            }
                            value.name = str;
                            result = ConfigProvider.completedFuture(value);
                        } else {
                            boolean isPlainImageView = false;
                            // Any other ImageView is named from its content description, or "an
                            // image" when there is none or it sits in an ignored view.
                            if (!ConnectionStatus.isExcluded(view) && view instanceof android.widget.ImageView && !(view instanceof android.widget.ImageButton)) {
                                isPlainImageView = true;
                            }

                            if (isPlainImageView) {
                                android.widget.ImageView imageView = (android.widget.ImageView) view;
                                String str = "an image";
                                if (!DeviceUtils.isInIgnoredView(view) && ConfigProvider.hasContentDescription(view)) {
                                    str = String.format("the image \"%s\"", Arrays.copyOf(new Object[]{imageView.getContentDescription()}, 1));
                                }
                                value.name = str;
                                result = ConfigProvider.completedFuture(value);
                            } else if (view instanceof android.widget.CompoundButton) {
                                android.widget.CompoundButton compoundButton = (android.widget.CompoundButton) view;
                                value.name = ConfigProvider.hasText(compoundButton) ? String.format("the switch \"%s\"", Arrays.copyOf(new Object[]{compoundButton.getText()}, 1)) : ConfigProvider.hasContentDescription(view) ? String.format("the switch \"%s\"", Arrays.copyOf(new Object[]{compoundButton.getContentDescription()}, 1)) : "a switch";
                                result = ConfigProvider.completedFuture(value);
                            } else if (view instanceof android.widget.SeekBar) {
                                android.widget.SeekBar seekBar = (android.widget.SeekBar) view;
                                // Progress is appended as an integer, e.g. description Volume at
                                // progress 40 gives: the slider "Volume" to 40; without a
                                // description: a slider to 40.
                                value.name = ConfigProvider.hasContentDescription(view) ? String.format("the slider \"%s\" to %d", Arrays.copyOf(new Object[]{seekBar.getContentDescription(), Integer.valueOf(seekBar.getProgress())}, 2)) : String.format("a slider to %d", Arrays.copyOf(new Object[]{Integer.valueOf(seekBar.getProgress())}, 1));
                                result = ConfigProvider.completedFuture(value);
                            } else if (view instanceof ViewGroup) {
                                o_2 collector = new o_2((ViewGroup) view);
                                StringBuilder result2 = (StringBuilder) collector.e;
                                // A null builder leaves the name null.
                                if (result2 != null) {
                                    Iterator<Vector2> collectorIterator = ((ArrayList<Vector2>) collector.c_3).iterator();

                                    while (collectorIterator.hasNext()) {
                                        String viewText = collectorIterator.next().name;
                                        // Example: with 490 characters present, maxAllowed is 497
                                        // - 490 = 7, so the separator plus at most 7 characters
                                        // keeps the total at 500; an empty builder gets the full
                                        // 500.
                                        boolean containsText = result2.length() > 0;
                                        // leave room for the " - " separator when text is already present
                                        int maxAllowed = containsText ? 497 - result2.length() : 500 - result2.length();

                                        // Once the budget is spent, the remaining names are
                                        // dropped rather than trimmed to nothing.
                                        if (maxAllowed <= 0) break;

                                        String trimmedText = ViewHierarchyUtils.trimString(maxAllowed, viewText);
                                        if (containsText) {
                                            result2.append(" - ");
                                        }
                                        result2.append(trimmedText);
                                    }

                                    // Whitespace-only text gives a null name instead of a
                                    // formatted blank.
                                    if (StringsKt.isBlank(result2)) {
                                        value.name = null;
                                        result = ConfigProvider.completedFuture(value);
                                    } else {
                                        // The joined text is substituted into b_3, the collector's
                                        // format string.
                                        value.name = String.format((String) collector.b_3, Arrays.copyOf(new Object[]{result2}, 1));
                                        result = ConfigProvider.completedFuture(value);
                                    }
                                } else {
                                    value.name = null;
                                    result = ConfigProvider.completedFuture(value);
                                }
                            } else {
                                // Any other view completes with the name unset, carrying only the
                                // mode.
                                result = ConfigProvider.completedFuture(value);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a GestureStep stamped with the current time, whose message names the gesture, the
     * view and the context class, plus an ElementInfo of the same parts; the view is read three
     * times through the weak reference and each read throws if it is cleared.
     */
    public final GestureStep buildGestureStep(Context context, String gesture) {
        Intrinsics.checkNotNullParameter(gesture, "gesture");
        View view = (View) this.originView.get();
        if (view == null) {
            throw new IllegalArgumentException("Origin View is null");
        }

        GestureStep step = new GestureStep();
        // Text only comes from a TextView whose getText is an actual String; spanned or other
        // CharSequence text leaves rawText null.
        TextView textView = (TextView) (view instanceof TextView ? view : null);
        String rawText = null;

        CharSequence primaryText = textView != null ? textView.getText() : null;
        String text = primaryText instanceof String ? (String) primaryText : null;

        if (text != null) {
            // Text is passed through trimString with a limit of 15; when the result is shorter
            // than the original, "..." is appended to it.
            String shortText = ViewHierarchyUtils.trimString(15, text);
            boolean isTruncated = shortText.length() < text.length();
            // The cast expression is non-null exactly when isTruncated, because view is non-null
            // at this point.
            rawText = shortText + ((TextView) (isTruncated ? view : null) != null ? "..." : "");
        }

        step.timestamp = System.currentTimeMillis();
        step.setGesture(gesture);

        View originView = (View) this.originView.get();
        if (originView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }

        String originViewClassName = originView.getClass().getName();
        Object result;

        // Resource entry name: an id of -1 (View.NO_ID) gives null, and any Throwable, such as
        // Resources.NotFoundException for an id with no entry, is caught, wrapped as a Kotlin
        // Result failure and turned into null below.
        try {
            int viewId = view.getId();
            String resourceName;
            if (viewId == -1) {
                resourceName = null;
            } else {
                Resources resources = context.getResources();
                if (resources == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                resourceName = resources.getResourceEntryName(viewId);
            }
            result = resourceName;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        String viewResourceName = (String) (result instanceof Failure ? null : result);
        String contextClassName = context.getClass().getName();
        StringBuilder builder = new StringBuilder();

        // SHAKE and PINCH name only the context class; the five pointer gestures also describe the
        // view; any other string appends nothing and leaves the message empty.
        switch (gesture) {
            case "SHAKE":
                builder.append("The user shook the phone in ");
                builder.append(contextClassName);
                break;

            case "PINCH":
                builder.append("Pinch in ");
                builder.append(contextClassName);
                break;

            case "SWIPE":
            case "SCROLL":
            case "TAP":
            case "LONG_PRESS":
            case "DOUBLE_TAP":
                String prefix;
                // Maps the gesture to the wording that opens the message, e.g. LONG_PRESS to Long
                // press.
                switch (gesture) {
                    case "TAP":
                        prefix = "Tap";
                        break;

                    case "PINCH":
                        prefix = "Pinch";
                        break;

                    case "SWIPE":
                        prefix = "Swipe";
                        break;

                    case "LONG_PRESS":
                        prefix = "Long press";
                        break;

                    case "DOUBLE_TAP":
                        prefix = "Double tap";
                        break;

                    case "SCROLL":
                        prefix = "Scroll";
                        break;

                    default:
                        prefix = "";
                        break;
                }

                builder.append(prefix);
                builder.append(" in ");

                // The target is described by the short text, else the resource entry name, each
                // with the view class; with neither, only the quoted class appears, e.g. a TAP on
                // an unnamed FrameLayout gives Tap in "android.widget.FrameLayout" in "X", where X
                // is the context class name.
                if (rawText != null && !rawText.isEmpty()) {
                    b0_2.F(builder, "\"", rawText, "\" of type \"", originViewClassName);
                    builder.append("\"");
                } else if (viewResourceName != null) {
                    b0_2.F(builder, "\"", viewResourceName, "\" of type \"", originViewClassName);
                    builder.append("\"");
                } else {
                    builder.append("\"");
                    builder.append(originViewClassName);
                    builder.append("\"");
                }
                builder.append(" in \"");
                builder.append(contextClassName);
                builder.append("\"");
                break;
        }

        step.message = builder.toString();
        // ElementInfo takes step.type as read after setGesture, the possibly null short text, and
        // the view and context class names.
        UserStep.Type stepType = step.type;
        View currentOriginView = (View) this.originView.get();

        if (currentOriginView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }

        String currentOriginViewClassName = currentOriginView.getClass().getName();
        String contextClassName2 = context.getClass().getName();
        step.elementInfo = new ElementInfo(stepType, rawText, currentOriginViewClassName, contextClassName2);

        return step;
    }

    /**
     * Wraps the child at index through the transformer, or returns null when the view is not a
     * ViewGroup, getChildAt has no child there (it returns null out of range), or create throws; a
     * cleared reference still throws.
     */
    public final ViewDescriber getChild(int index) {
        View originView = (View) this.originView.get();
        if (originView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }

        Object result;
        try {
            ViewGroup viewGroup = originView instanceof ViewGroup ? (ViewGroup) originView : null;
            View childView = viewGroup != null ? viewGroup.getChildAt(index) : null;
            result = childView != null ? this.transformer.create(childView) : null;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        return (ViewDescriber) (result instanceof Failure ? null : result);
    }

    /**
     * Non-group views report 0 children, so walks using getChild stop at leaves.
     */
    public final int getChildCount() {
        View originView = (View) this.originView.get();
        if (originView == null) {
            throw new IllegalArgumentException("Origin View is null");
        }

        ViewGroup viewGroup = originView instanceof ViewGroup ? (ViewGroup) originView : null;
        return viewGroup != null ? viewGroup.getChildCount() : 0;
    }

    /**
     * Bit flags: 1 for any TextView, 2 for EditText or SearchView, 4 for ImageView, ImageSwitcher,
     * SurfaceView or TextureView. An EditText yields 1 | 2 = 3 since it is also a TextView, a
     * SearchView yields 2 only, and an ImageButton yields 4. Any Throwable, a cleared reference
     * included, gives 0.
     */
    public final int getContentFlags() {
        int flags = 0;
        Object result;

        try {
            View originView = (View) this.originView.get();
            if (originView == null) {
                throw new IllegalArgumentException("Origin View is null");
            }

            TextView textView = (TextView) (originView instanceof TextView ? originView : null);
            if (textView != null) {
                flags = flags | 1;
            }

            View editText = (originView instanceof EditText || originView instanceof SearchView) ? originView : null;
            if (editText != null) {
                flags |= 2;
            }

            View imageView = (originView instanceof ImageView || originView instanceof ImageSwitcher || originView instanceof SurfaceView || originView instanceof TextureView) ? originView : null;
            if (imageView != null) {
                flags |= 4;
            }

            result = flags;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        return (Integer) (result instanceof Failure ? Integer.valueOf(0) : result);
    }


}
