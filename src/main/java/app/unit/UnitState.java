/*
 * Holds the display state of one course-unit row. Its update method refreshes part of that state
 * from a CourseUnit: title, emptiness, type, completion, whether an attempt is possible, the lock
 * and availability flags, and playability, with defaults for null values. update leaves the
 * download, expansion, selection and pending fields as they were. Identity is the unit id alone,
 * so equals and hashCode treat two states for the same unit as equal whatever else differs.
 */
package app.unit;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

import unit.support.UnitUtils;

public final class UnitState {
    public int unitId;
    public boolean isHidden;
    public String title;
    public boolean canAttempt;
    public UnitContentDownloadTask downloadTask;
    public boolean isPlayable;
    public UnitType unitType;
    public UnitCompletionStatus completionStatus;
    public Boolean cachedLocked;
    public Boolean cachedHidden;
    public Boolean previousEmpty;
    public boolean isEmpty;
    public boolean isSynced;
    public boolean isDirty;
    // Row state of the course unit list (UnitListAdapter and its helpers; the loaders set it).
    public boolean isSection;
    public boolean isLocked;
    public boolean isAccessible;
    public boolean isOpen;
    public Boolean isEnabled;
    public Boolean disabled;
    public boolean downloading;
    public boolean previousDownloading;
    public boolean downloaded;
    public Boolean previousDownloaded;
    public boolean expanded;
    public boolean wasExpanded;
    // Flags that SharedFilesRefresher kind 2 saves and clears after a refresh, and that the
    // content-download step-up check (SharedFilesSelector kind 10) reads.
    public boolean pending;
    public boolean previousPending;
    public Boolean selectedValue;
    public Boolean lastValue;

    public final void update(CourseUnit unit) {
        unitId = unit.getId();
        Boolean hidden = unit.isHidden();
        boolean playableFallback = false;
        // A null hidden flag counts as visible, and a null name becomes an empty title.
        this.isHidden = hidden != null ? hidden.booleanValue() : false;
        String name = unit.getName();
        title = name == null ? "" : name;

        // keeps the previous emptiness only once it has been seen before
        boolean empty = UnitUtils.isEmpty(unit);
        // Trace: a first update with an empty unit sets previousEmpty true and isEmpty true. A
        // later update with a non-empty unit sets previousEmpty to the old isEmpty, which is true,
        // and isEmpty to false.
        previousEmpty = previousEmpty == null ? Boolean.valueOf(empty) : Boolean.valueOf(isEmpty);
        isEmpty = empty;
        UnitType type = UnitUtils.getType(unit);
        unitType = type;
        UnitCompletionStatus status = unit.getCompletionStatus();
        // A unit with no reported status is treated as not yet attempted.
        if (status == null) {
            status = UnitCompletionStatus.not_attempted;
        }
        completionStatus = status;

        UnitType currentType = UnitUtils.getType(unit);
        boolean attemptable;
        // Only assignment, craft and instructor units, and tests that fail the checks below, are
        // not attemptable; every other type is.
        switch (currentType) {
            case unknown:
            case webpage:
            case iframe:
            case iframe_online_only:
            case video:
            case audio:
            case audio_legacy:
            case survey:
            case document:
            case unit:
            case vimeo:
            case youtube:
            case wistia:
            case scorm:
            case tincan:
            case slideshare:
            case prezi:
            case google_doc:
            case image:
            case h5p:
                attemptable = true;
                break;
            case instructor:
            case assignment:
            case craft:
                attemptable = false;
                break;
            case test:
                {
                    Boolean attemptsExhausted = unit.getAttemptsExhausted();
                    Boolean yes = Boolean.TRUE;
                    // A test can be attempted only if its attempts are not exhausted, it is not
                    // passed, it is not locked, retakes are not disabled and it is not locked
                    // after completion. A null Boolean never counts as TRUE, and missing settings
                    // allow a retake without locking.
                    if (!Objects.equals(attemptsExhausted, yes) && !Objects.equals(unit.getPassed(), yes)
                            && !UnitUtils.isTestLocked(unit)) {
                        UnitSettings settings = unit.getSettings();
                        if (settings != null ? !Objects.equals(settings.getRetakeDisabled(), yes) : true) {
                            UnitSettings currentSettings = unit.getSettings();
                            if (currentSettings != null ? Objects.equals(currentSettings.getLockedAfterCompletion(), yes) : false) {
                                attemptable = false;
                                break;
                            }
                            attemptable = true;
                            break;
                        }
                    }
                    attemptable = false;
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        canAttempt = attemptable;
        // The list row's state: locked by the unit's own rule (UnitUtils.isUnitLocked), not open
        // while its delayed availability says so, and enabled unless the unit says it is not.
        isAccessible = !UnitUtils.isUnitLocked(unit);
        // A missing delay rule and a null availability both count as open; only an explicit FALSE
        // closes the row, and the same holds for the enabled flag.
        isOpen = unit.getDelayAvailability() == null || !Boolean.FALSE.equals(unit.getDelayAvailability().getAvailable());
        isEnabled = !Boolean.FALSE.equals(unit.getEnabled());
        // A divider unit heads the units after it: the list shows it as a section row.
        isSection = Boolean.TRUE.equals(unit.getDivider());

        // Playable when the unit is embeddable, a video or of unknown unit type, and
        // UnitUtils.isVideoHost is false for it; otherwise it takes playableFallback, which is
        // false.
        isPlayable = (UnitUtils.isEmbeddable(unit) || UnitUtils.getType(unit) == UnitType.video
                || UnitUtils.getUnitType(unit) == UnitType.unknown) && !UnitUtils.isVideoHost(unit) ? true
                : playableFallback;
    }

    @Override
    public final boolean equals(Object other) {
        UnitState state;
        if (other instanceof UnitState) {
            state = (UnitState) other;
        } else {
            state = null;
        }
        return state != null && unitId == state.unitId;
    }

    @Override
    public final int hashCode() {
        // Uses the id directly, which keeps it consistent with equals.
        return unitId;
    }
}
