/*
 * Binds one unit row. It reads the unit's download task progress to choose between a progress bar,
 * an animated status icon or neither, then sets the downloaded badge, a state or type icon, the
 * title colour, a restriction or lock subtitle and a disabled overlay. The constructor reads the
 * adapter's lazily created screen configuration, so the divider reflects the configuration at the
 * time the holder is created. bind can run repeatedly on the same holder; every branch sets both
 * the status icon and the progress bar, so state from a previously bound unit does not linger.
 */
package app.course.unit;

import app.binding.UnitItemBinding;

import app.unit.UnitState;

import app.media.ScreenConfigChecker;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.download.DownloadProgressState;

public final class UnitViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final UnitListAdapter adapter;
    public final UnitItemBinding binding;
        public Integer cachedIconRes;

    public UnitViewHolder2(final UnitListAdapter adapter, final View parentView, final UnitItemBinding binding) {
        super(parentView);

        this.adapter = adapter;
        this.binding = binding;

        // the divider is only shown on tablets in landscape
        this.binding.divider.setVisibility(!((ScreenConfigChecker) this.adapter.screenConfigLazy.getValue()).isTablet() || !((ScreenConfigChecker) this.adapter.screenConfigLazy.getValue()).isLandscape() ? View.GONE : View.VISIBLE);
    }

    public final void bind(final UnitState unit, final boolean isDisabled) {
        int overlayVisibility;

        // A missing task or progress state leaves phase null, which counts as not completed.
        DownloadProgressState progressState = unit.downloadTask != null ? unit.downloadTask.progress : null;
        DownloadProgress.Phase phase = progressState != null ? progressState.phase : null;

        boolean isDownloadCompleted = phase == DownloadProgress.Phase.COMPLETED;

        // A completed phase overrides the downloading flag, so a unit whose flag is still set but
        // whose phase is COMPLETED is treated as idle.
        boolean isDownloading = unit.downloading && !isDownloadCompleted;

        // bind the download progress icon for this cell
        if (!isDownloadCompleted && progressState != null && progressState.phase != null && progressState.phase.getSupportsProgress() && progressState.progressPercent != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(unit.downloaded, Boolean.TRUE)) {
            // The bar needs a phase that reports progress support, a non-zero percent and
            // downloaded not TRUE; a null downloaded counts as not downloaded, so 40 percent with
            // downloaded null shows the bar at 40.
            binding.statusIcon.setVisibility(View.INVISIBLE);

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(progressState.progressPercent);
        } else if (isDownloading) {
            // play download animation icon
            Drawable d = binding.statusIcon.getDrawable();
            // If the drawable is not an animation it is shown as it is, without starting anything.
            if (d instanceof AnimationDrawable) {
                AnimationDrawable a = (AnimationDrawable) d;
                a.start();
            }

            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);
        } else {
            binding.statusIcon.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);

            // reset
            binding.root.clearAnimation();
            Animation anim = binding.root.getAnimation();
            if (anim != null) {
                anim.cancel();
            }
        }

        if (isDownloadCompleted) {
            binding.statusIcon.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);
        }

        // the badge is shown only for downloaded, accessible units that are not downloading
        binding.completedBadge.setVisibility((!kotlin.jvm.internal.Intrinsics.areEqual(unit.downloaded, Boolean.TRUE) || unit.downloading || !unit.isAccessible ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);

        // pick the icon: downloading, completed, or according to the unit type
        int typeIconRes = 0;
        // Downloading outranks completion, and completion outranks the type, so a completed unit
        // that is downloading again shows the downloading icon.
        if (isDownloading) {
            typeIconRes = 2131231382;
        } else if (unit.completionStatus == UnitCompletionStatus.completed) {
            typeIconRes = 2131231394;
        } else {
            switch (unit.unitType) {
                case test:
                case survey:
                case assignment:
                    typeIconRes = 2131231397;
                    break;
                case video:
                case audio:
                case audio_legacy:
                case youtube:
                case vimeo:
                    typeIconRes = 2131231390;
                    break;
                case scorm:
                    typeIconRes = 2131231396;
                    break;
                case unknown:
                case webpage:
                case iframe:
                case iframe_online_only:
                case document:
                case unit:
                case wistia:
                case instructor:
                case tincan:
                case slideshare:
                case prezi:
                case google_doc:
                case image:
                case h5p:
                case craft:
                    typeIconRes = 2131231395;
                    break;
                default:
                    // An unlisted unit type throws here rather than binding a fallback icon.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        binding.typeIcon.setImageResource(typeIconRes);

        // set unit title
        String titleStr = unit.title;
        binding.title.setText(titleStr);
        TextView titleTextView = binding.title;

        // The completed colour needs isEnabled to be exactly TRUE; null or FALSE falls back to the
        // other colour even for completed units.
        int colorInt = androidx.core.content.res.ResourcesCompat.getColor(
                binding.root.getContext().getResources(),
                unit.completionStatus == UnitCompletionStatus.completed && kotlin.jvm.internal.Intrinsics.areEqual(unit.isEnabled, Boolean.TRUE)
                        ? 2131100697
                        : 2131100699,
                binding.root.getContext().getTheme()
        );
        titleTextView.setTextColor(colorInt);

        // set subtitle text when restricted or lock
        String subtitleStr = "";
        TextView subtitleTextView = binding.subtitle;
        // Restriction takes precedence over lock: a unit that is both inaccessible and closed
        // shows the first string.
        if (!unit.isAccessible || !unit.isOpen) {
            subtitleTextView.setVisibility(View.VISIBLE);

            Integer subtitleRes = null;
            if (!unit.isAccessible) {
                subtitleRes = 2131887248;
            } else if (!unit.isOpen) {
                subtitleRes = 2131887247;
            }

            // Inside this branch at least one flag is false, so subtitleRes is always set before
            // this check.
            if (subtitleRes != null) {
                subtitleStr = subtitleTextView.getContext().getString((int) subtitleRes);
            }
            subtitleTextView.setText(subtitleStr);
        } else {
            subtitleTextView.setVisibility(View.GONE);
            // The text is reset to empty so a hidden subtitle keeps no text from the unit
            // previously bound to this recycled row.
            subtitleTextView.setText(subtitleStr);
        }

        // show overlay or not according to the isDisabled parameter
        overlayVisibility = !isDisabled ? 8 : 0;
        binding.overlay.setVisibility(overlayVisibility);
    }
}
