/*
 * Display model for one session row. It stores the session data as given and, in the constructor
 * only, derives the day text colour, day of month, start time and month caption. The derived
 * fields depend on timestamp and dayBackgroundColor plus the device's current year, time zone and
 * default locale at construction, and they are not recomputed later. Equality and hashing cover
 * the stored constructor fields only.
 */
package app.sectionlist;

import androidx.core.graphics.ColorUtils;

import app.collections.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.state.UiState;

import android.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class SessionItemModel {

    /**
     * Mutable and left out of equals, hashCode and toString, so changing it never makes a diff see
     * a content change.
     */
    public String label;
    public final UiState status;
    public final String multisessionName;
    public final List linkedSessions;
    public final int sessionId;
    public final Integer unitId;
    public final boolean isWebinar;
    public final Long earliestJoinTime;
    public final String location;
    public final Long timestamp;
    public final Integer duration;
    public final Integer capacity;
    public final Integer registeredUsers;
    public final String name;
    public final String description;
    public final String instructorName;
    public final String instructorAvatar;
    public final int dayBackgroundColor;
    public final boolean isSessionFull;
    public final boolean hasConcluded;
    public final int dayTextColor;
    public final int dayOfMonth;
    public final String startTime;
    public final String monthText;

    public SessionItemModel(UiState status, String multisessionName, List linkedSessions, int sessionId,
                            Integer unitId, boolean isWebinar, Long earliestJoinTime, String location,
                            Long timestamp, Integer duration, Integer capacity, Integer registeredUsers,
                            String name, String description, String instructorName, String instructorAvatar,
                            int dayBackgroundColor, boolean isSessionFull, boolean hasConcluded) {
        // Only linkedSessions is checked for null here; the other reference fields may be null,
        // and equals accepts null for every one of them.
        Intrinsics.checkNotNullParameter(linkedSessions, "linkedSessions");
        this.status = status;
        this.multisessionName = multisessionName;
        this.linkedSessions = linkedSessions;
        this.sessionId = sessionId;
        this.unitId = unitId;
        this.isWebinar = isWebinar;
        this.earliestJoinTime = earliestJoinTime;
        this.location = location;
        this.timestamp = timestamp;
        this.duration = duration;
        this.capacity = capacity;
        this.registeredUsers = registeredUsers;
        this.name = name;
        this.description = description;
        this.instructorName = instructorName;
        this.instructorAvatar = instructorAvatar;
        this.dayBackgroundColor = dayBackgroundColor;
        this.isSessionFull = isSessionFull;
        this.hasConcluded = hasConcluded;

        // calculateLuminance runs from 0 for black to 1 for white. A white background (1.0)
        // therefore gets black text, and a pure blue one (about 0.07) gets white text.
        this.dayTextColor = ColorUtils.calculateLuminance(dayBackgroundColor) > 0.5 ? Color.BLACK : Color.WHITE;

        Calendar calendar = Calendar.getInstance();
        // The year is read before the calendar moves to the session time, so it holds the current
        // year for the comparison below.
        int year = calendar.get(Calendar.YEAR);
        // The timestamp is in seconds and is scaled to milliseconds. A null timestamp becomes 0,
        // so the derived fields then describe the epoch start in the local zone instead of
        // failing.
        long epochSeconds = timestamp != null ? timestamp : 0;
        calendar.setTimeInMillis(epochSeconds * 1000);

        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // HH gives a 24-hour clock; for example, twenty past two in the afternoon formats as 14:20
        // in the default zone.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.startTime = timeFormat.format(calendar.getTime());

        // getDisplayName may return null, and then monthText stays empty.
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String result = "";
        if (monthName != null) {
            int currentYear = calendar.get(Calendar.YEAR);
            // The year is appended only when the session falls outside the current year, giving
            // the capitalized month alone for this year and month, comma and year otherwise.
            result = (currentYear != year)
                    ? CommonUtils.capitalize(monthName) + ", " + calendar.get(Calendar.YEAR)
                    : CommonUtils.capitalize(monthName);
        }
        this.monthText = result;
    }

    @Override
    public boolean equals(Object obj) {
        // Derived fields are not compared; the ones built from timestamp and dayBackgroundColor
        // follow from fields that are compared.
        if (this == obj) return true;
        if (!(obj instanceof SessionItemModel)) return false;
        SessionItemModel other = (SessionItemModel) obj;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        if (!Intrinsics.areEqual(this.multisessionName, other.multisessionName)) return false;
        if (!Intrinsics.areEqual(this.linkedSessions, other.linkedSessions)) return false;
        if (this.sessionId != other.sessionId) return false;
        if (!Intrinsics.areEqual(this.unitId, other.unitId)) return false;
        if (this.isWebinar != other.isWebinar) return false;
        if (!Intrinsics.areEqual(this.earliestJoinTime, other.earliestJoinTime)) return false;
        if (!Intrinsics.areEqual(this.location, other.location)) return false;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) return false;
        if (!Intrinsics.areEqual(this.duration, other.duration)) return false;
        if (!Intrinsics.areEqual(this.capacity, other.capacity)) return false;
        if (!Intrinsics.areEqual(this.registeredUsers, other.registeredUsers)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.instructorName, other.instructorName)) return false;
        if (!Intrinsics.areEqual(this.instructorAvatar, other.instructorAvatar)) return false;
        if (this.dayBackgroundColor != other.dayBackgroundColor) return false;
        if (this.isSessionFull != other.isSessionFull) return false;
        if (this.hasConcluded != other.hasConcluded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // status is dereferenced without a null check, so hashing needs a non-null status even
        // though equals accepts null there. Booleans add 1231 or 1237, and nullable fields add 0
        // when null, matching equals.
        int result = this.status.hashCode();
        result = result * 31 + (this.multisessionName == null ? 0 : this.multisessionName.hashCode());
        result = result * 31 + this.linkedSessions.hashCode();
        result = result * 31 + this.sessionId;
        result = result * 31 + (this.unitId == null ? 0 : this.unitId.hashCode());
        result = result * 31 + (this.isWebinar ? 1231 : 1237);
        result = result * 31 + (this.earliestJoinTime == null ? 0 : this.earliestJoinTime.hashCode());
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.capacity == null ? 0 : this.capacity.hashCode());
        result = result * 31 + (this.registeredUsers == null ? 0 : this.registeredUsers.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.instructorName == null ? 0 : this.instructorName.hashCode());
        result = result * 31 + (this.instructorAvatar == null ? 0 : this.instructorAvatar.hashCode());
        result = result * 31 + this.dayBackgroundColor;
        result = result * 31 + (this.isSessionFull ? 1231 : 1237);
        result = result * 31 + (this.hasConcluded ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "SessionItemModel(status=" + this.status + ", multisessionName=" + this.multisessionName + ", linkedSessions=" + this.linkedSessions + ", sessionId=" + this.sessionId + ", unitId=" + this.unitId + ", isWebinar=" + this.isWebinar + ", earliestJoinTime=" + this.earliestJoinTime + ", location=" + this.location + ", timestamp=" + this.timestamp + ", duration=" + this.duration + ", capacity=" + this.capacity + ", registeredUsers=" + this.registeredUsers + ", name=" + this.name + ", description=" + this.description + ", instructorName=" + this.instructorName + ", instructorAvatar=" + this.instructorAvatar + ", dayBackgroundColor=" + this.dayBackgroundColor + ", isSessionFull=" + this.isSessionFull + ", hasConcluded=" + this.hasConcluded + ")";
    }
}
