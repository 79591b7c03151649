/*
 * Turns the inflated course details root view into a PagerSheetBinding by finding each child by
 * id. Optional views, such as the sheets, barriers and top divider, may be null. A missing
 * required view raises NullPointerException, with a message ending in the resource name of the
 * first id that failed. The two included sub-layouts, the sheet top and its fallback, are each
 * checked child by child and wrapped in a MultiViewBinding before the top-level tabs, toolbar and
 * pager are looked up. A labelled block and two id variables track which id to report.
 */
package app.coursedetails;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MultiViewBinding;
import app.binding.PagerSheetBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Kotlin function-reference wrapper that names PagerSheetBinding.bind as its target; invoke
 * performs the binding itself.
 */
public final class CourseDetailsBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches the single View argument taken by invoke(Object).
     */
    public static final CourseDetailsBinder INSTANCE = new CourseDetailsBinder(1, PagerSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseDetailsBinding;", 0);

    /**
     * Passes the reference metadata to FunctionReferenceImpl unchanged.
     */
    public CourseDetailsBinder(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Optional and only looked up; the result is not stored.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.appbar_bottom_barrier_2);
        // Top-level id to report on failure, updated to the next required id just before each such
        // lookup.
        int missingId = R.id.course_details_appbar;
        View viewU = ViewBindings.findChildViewById(view, R.id.course_details_appbar);
        // Every break bind exits to the final throw, which reports missingId against the root
        // view's resources.
        bind: {
            if (viewU != null) {
                // Both sheets are optional and go into the binding possibly null.
                DefaultSheetView defaultSheetView = (DefaultSheetView) ViewBindings.findChildViewById(view, R.id.course_sheet);
                DefaultSheetView defaultSheetView2 = (DefaultSheetView) ViewBindings.findChildViewById(view, R.id.course_sheet_sub);
                missingId = R.id.course_sheet_top;
                View viewU2 = ViewBindings.findChildViewById(view, R.id.course_sheet_top);
                if (viewU2 != null) {
                    // Id to report for a missing child of the sheet top include; the throw after
                    // this branch resolves it against that include's resources.
                    int missingChildId = R.id.cover_botton_guideline;
                    // Both guidelines must exist but are only checked, not kept.
                    if (((Guideline) ViewBindings.findChildViewById(viewU2, R.id.cover_botton_guideline)) != null) {
                        missingChildId = R.id.cover_center_guideline;
                        if (((Guideline) ViewBindings.findChildViewById(viewU2, R.id.cover_center_guideline)) != null) {
                            missingChildId = R.id.cover_image;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewU2, R.id.cover_image);
                            if (shapeableImageView != null) {
                                // If this lookup fails, the else branch below records
                                // cover_image_icon; a failed cover_image lookup needs no update
                                // because missingChildId already holds cover_image.
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewU2, R.id.cover_image_icon);
                                if (imageView != null) {
                                    if (((Flow) ViewBindings.findChildViewById(viewU2, R.id.details_flow)) != null) {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewU2, R.id.details_title);
                                        if (textView != null) {
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewU2, R.id.progress);
                                            if (progressBar != null) {
                                                ReadMoreTextView readMoreTextView = (ReadMoreTextView) ViewBindings.findChildViewById(viewU2, R.id.read_more_text_view);
                                                if (readMoreTextView != null) {
                                                    if (((Flow) ViewBindings.findChildViewById(viewU2, R.id.refresh_flow)) != null) {
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewU2, R.id.refresh_text_view);
                                                        if (textView2 != null) {
                                                            // Wraps the sheet top's ConstraintLayout root and
                                                            // six of its views.
                                                            MultiViewBinding multiViewBinding = new MultiViewBinding((ConstraintLayout) viewU2, shapeableImageView, imageView, textView, progressBar, readMoreTextView, textView2, 0);
                                                            // The fallback include reuses ids such as
                                                            // cover_image and details_title, but these lookups
                                                            // are scoped to it, so they find its own views, cast
                                                            // to AppCompat widgets.
                                                            View viewU3 = ViewBindings.findChildViewById(view, R.id.course_sheet_top_fallback);
                                                            if (viewU3 != null) {
                                                                // Its barrier must exist but is not kept.
                                                                if (((Barrier) ViewBindings.findChildViewById(viewU3, R.id.appbar_bottom_barrier)) != null) {
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewU3, R.id.cover_image_container_2);
                                                                    if (frameLayout != null) {
                                                                        // A failure here reports cover_image, the value
                                                                        // missingChildId still holds from the sheet top
                                                                        // checks.
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewU3, R.id.cover_image);
                                                                        if (appCompatImageView != null) {
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewU3, R.id.cover_image_icon);
                                                                            if (appCompatImageView2 != null) {
                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewU3, R.id.details_title);
                                                                                if (appCompatTextView != null) {
                                                                                    // progress is the only fallback id set before its
                                                                                    // lookup; the other failures are recorded in the
                                                                                    // else branches.
                                                                                    missingChildId = R.id.progress;
                                                                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(viewU3, R.id.progress);
                                                                                    if (progressBar2 != null) {
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewU3, R.id.read_more_text_view);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            // Wraps the fallback's ScrollView root and six of
                                                                                            // its views.
                                                                                            MultiViewBinding multiViewBinding2 = new MultiViewBinding((ScrollView) viewU3, frameLayout, appCompatImageView, appCompatImageView2, appCompatTextView, progressBar2, appCompatTextView2, 3);
                                                                                            // The root must be a FrameLayout, or the cast throws
                                                                                            // ClassCastException.
                                                                                            FrameLayout frameLayout2 = (FrameLayout) view;
                                                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.tab_space_end_bottom_barrier);
                                                                                            missingId = R.id.tablayout;
                                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tablayout);
                                                                                            if (tabLayout != null) {
                                                                                                missingId = R.id.toolbar_top_2;
                                                                                                ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.toolbar_top_2);
                                                                                                if (toolbarTop != null) {
                                                                                                    // Optional; may be null in the binding.
                                                                                                    View viewU4 = ViewBindings.findChildViewById(view, R.id.top_divider);
                                                                                                    missingId = R.id.pager;
                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                                                                                                    if (viewPager2 != null) {
                                                                                                        // Reached only when every required view was found.
                                                                                                        return new PagerSheetBinding(frameLayout2, viewU, defaultSheetView, defaultSheetView2, multiViewBinding, multiViewBinding2, tabLayout, toolbarTop, viewU4, viewPager2);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // A missing tab layout, toolbar or pager leaves here
                                                                                            // with missingId already naming it.
                                                                                            break bind;
                                                                                        }
                                                                                        // Records the missing read_more_text_view and falls
                                                                                        // through to the throw for the fallback include.
                                                                                        missingChildId = R.id.read_more_text_view;
                                                                                    }
                                                                                } else {
                                                                                    missingChildId = R.id.details_title;
                                                                                }
                                                                            } else {
                                                                                missingChildId = R.id.cover_image_icon;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        missingChildId = R.id.cover_image_container_2;
                                                                    }
                                                                } else {
                                                                    missingChildId = R.id.appbar_bottom_barrier;
                                                                }
                                                                // Reports the first missing fallback child in the
                                                                // package:type/entry form returned by
                                                                // getResourceName.
                                                                String resourceName = viewU3.getResources().getResourceName(missingChildId);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                            // The fallback include itself is missing, so the
                                                            // top-level throw reports it.
                                                            missingId = R.id.course_sheet_top_fallback;
                                                            break bind;
                                                        }
                                                        // These else branches name the sheet top child that
                                                        // failed before falling through to the throw below.
                                                        missingChildId = R.id.refresh_text_view;
                                                    } else {
                                                        missingChildId = R.id.refresh_flow;
                                                    }
                                                } else {
                                                    missingChildId = R.id.read_more_text_view;
                                                }
                                            } else {
                                                missingChildId = R.id.progress;
                                            }
                                        } else {
                                            missingChildId = R.id.details_title;
                                        }
                                    } else {
                                        missingChildId = R.id.details_flow;
                                    }
                                } else {
                                    missingChildId = R.id.cover_image_icon;
                                }
                            }
                        }
                    }
                    // Resolved against the sheet top include's resources; also reached when
                    // cover_image or a guideline is missing.
                    String resourceName2 = viewU2.getResources().getResourceName(missingChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
            }
        }
        // Reports whichever id missingId names: the appbar, the sheet top, the fallback, the tab
        // layout, the toolbar or the pager.
        String resourceName3 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
