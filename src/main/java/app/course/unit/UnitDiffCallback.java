/*
 * Compares two snapshots of unit state for RecyclerView's DiffUtil. Item identity is decided by
 * unit id alone. Content equality needs a chain of checks to all pass: the download flag, a coarse
 * type group, a coarse completion group, the new unit's downloading flag pair, download phase
 * progress support and accessibility. Positions outside either list are read through getOrNull, so
 * they yield null instead of throwing. A content check that fails may also write the completed
 * phase back into the new unit's progress state, so the comparison has a side effect.
 */
package app.course.unit;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress;

import app.unit.UnitState;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import java.util.List;

import app.download.DownloadProgressState;

public final class UnitDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final UnitListAdapter adapter;
    public final List<UnitState> oldUnits;
    public final List<UnitState> newUnits;

    public UnitDiffCallback(UnitListAdapter adapter, List<UnitState> oldUnits, List<UnitState> newUnits) {
        // Both lists must be non-null; the Kotlin check throws before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldUnits, "oldUnits");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUnits, "newUnits");

        this.adapter = adapter;
        this.oldUnits = oldUnits;
        this.newUnits = newUnits;
    }

    // size of the old list
    @Override
    public int getOldListSize() {
        return this.oldUnits.size();
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return newUnits.size();
    }

    // items are the same when their ids match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // getOrNull turns an out-of-range position into a null id, and areEqual treats two nulls
        // as equal, so two positions beyond the ends of both lists would match as the same item.
        Integer oldId = null;
        Integer newId = null;

        UnitState oldUnit = (UnitState) kotlin.collections.CollectionsKt.getOrNull(oldUnits, oldItemPosition);
        UnitState newUnit = (UnitState) kotlin.collections.CollectionsKt.getOrNull(newUnits, newItemPosition);

        if (oldUnit != null) {
            oldId = oldUnit.unitId;
        }
        if (newUnit != null) {
            newId = newUnit.unitId;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(oldId, newId);
    }

    // contents are the same when state, icon group, completion, download phase support and access match
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UnitState oldUnit = null;
        UnitState newUnit = (UnitState) kotlin.collections.CollectionsKt.getOrNull(newUnits, newItemPosition);
        // A missing new unit counts as unchanged, while a missing old unit paired with a present
        // new one counts as changed.
        if (newUnit == null) {
            return true;
        }

        oldUnit = (UnitState) kotlin.collections.CollectionsKt.getOrNull(oldUnits, oldItemPosition);
        if (oldUnit == null) {
            return false;
        }

        // Every nested check must pass for a true result; any failed step falls through to the
        // phase handling at the end, which always returns false. A null downloaded on both sides
        // counts as equal here.
        if (kotlin.jvm.internal.Intrinsics.areEqual(oldUnit.downloaded, newUnit.downloaded)) {
            int oldIconRes = 0;
            int newIconRes = 0;

            // group the unit types the same way as their icons
            switch (oldUnit.unitType) {
                case test:
                case survey:
                case assignment:
                    oldIconRes = 0;
                    break;
                case video:
                case audio:
                case audio_legacy:
                case youtube:
                case vimeo:
                    oldIconRes = 2131231390;
                    break;
                case scorm:
                    oldIconRes = 1;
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
                    oldIconRes = 2;
                    break;
                // The default branch throws, so a unit type not listed here makes the comparison
                // fail with an exception instead of returning a result.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            switch (newUnit.unitType) {
                case test:
                case survey:
                case assignment:
                    newIconRes = 0;
                    break;
                case video:
                case audio:
                case audio_legacy:
                case youtube:
                case vimeo:
                    newIconRes = 2131231390;
                    break;
                case scorm:
                    newIconRes = 1;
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
                    newIconRes = 2;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            // Types in the same group compare equal, so a video unit that becomes a youtube unit
            // passes this step, while a test becoming a scorm unit (0 versus 1) does not.
            if (oldIconRes == newIconRes) {
                int oldCompValue = 0;
                // Completion collapses to three groups: not finished (unknown, incomplete,
                // pending, not_attempted), completed and failed, so a change from pending to
                // incomplete is not treated as a content change.
                switch (oldUnit.completionStatus) {
                    case unknown:
                    case incomplete:
                    case pending:
                    case not_attempted:
                        oldCompValue = 0;
                        break;
                    case completed:
                        oldCompValue = 1;
                        break;
                    case failed:
                        oldCompValue = 2;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                int newCompValue = 0;
                switch (newUnit.completionStatus) {
                    case unknown:
                    case incomplete:
                    case pending:
                    case not_attempted:
                        newCompValue = 0;
                        break;
                    case completed:
                        newCompValue = 1;
                        break;
                    case failed:
                        newCompValue = 2;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                // The downloading check compares the new unit's previous and current flags rather
                // than the old unit's flag, so it passes only when the new snapshot itself records
                // no change in downloading.
                if (oldCompValue == newCompValue && newUnit.previousDownloading == newUnit.downloading) {
                    // Progress support stays null when there is no task, no progress state or no
                    // phase; two nulls compare equal in the check below.
                    Boolean newSupportsProgress = null;
                    UnitContentDownloadTask newTask = newUnit.downloadTask;
                    if (newTask != null) {
                        DownloadProgressState p = newTask.progress;
                        if (p != null && p.phase != null) {
                            newSupportsProgress = p.phase.getSupportsProgress();
                        }
                    }

                    Boolean oldSupportsProgress = null;
                    // This value comes from the previous phase of the same task object read above,
                    // so the step passes when that task's current and previous phases agree on
                    // progress support.
                    UnitContentDownloadTask oldTask = newUnit.downloadTask;
                    if (oldTask != null) {
                        DownloadProgressState p = oldTask.progress;
                        if (p != null && p.previousPhase != null) {
                            oldSupportsProgress = p.previousPhase.getSupportsProgress();
                        }
                    }

                    // Accessibility is the last check; a change in it alone is enough to report
                    // the contents as changed.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(newSupportsProgress, oldSupportsProgress) && newUnit.isAccessible == oldUnit.isAccessible) {
                        return true;
                    }
                }
            }
        }

        UnitContentDownloadTask task = newUnit.downloadTask;
        // Any null along task, progress or phase leaves phaseA null, which skips the write back
        // below.
        DownloadProgress.Phase phaseA = task != null && task.progress != null ? task.progress.phase : null;

        // when the phase is completed, report it back to the progress state
        if (phaseA == DownloadProgress.Phase.COMPLETED) {
            if (task != null && task.progress != null) {
                // This runs only for items already found changed, so a unit whose contents matched
                // above never gets this update from the diff.
                task.progress.updatePhase(phaseA);
            }
        }
        return false;

    }
}
