/*
 * Turns an AccessStatus into a user-facing message taken from string resources, and renders
 * grouped prerequisites as numbered text. getAccessStatusMessage tests the status against fixed
 * AccessAllowed values and status subtypes in order and returns the string for the first match.
 * Time-based statuses work out the seconds left against HtmlEntities.nowSeconds() and format them
 * with the lazily created relative-time formatter. buildMessageList walks the prerequisite groups
 * and uses the context only for label and separator strings.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import providers.ValueProvider;

import android.content.Context;

import app.html.HtmlEntities;
import app.media.RelativeTimeFormatter;
import app.ui.core.DateFormatter;

import strings.ListSync;

import org.koin.core.Koin;

import io.realm.b0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

import entities.DeadlineEntity;

import kotlin.Lazy;


import org.koin.core.component.KoinComponent;

import access.AccessAllowed;
import access.AccessDeadline;
import access.CourseExpired;
import access.CourseNotStarted;
import access.ApprovalPending;
import access.AccessBlocked;
import access.AccessStatus;
import access.AvailableFrom;
import access.AccessUnavailable;
import access.AccessUnknown;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import com.ixnolor.android.core.domain.entities.unit.UnitProgress;

public final class AccessStatusFormatter implements KoinComponent {
    public final Context context;
    public final Object timeFormatHolder;

    public AccessStatusFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Built on the first getValue and shared after that; synchronized mode builds it only once
        // even under concurrent first calls. The value must be a RelativeTimeFormatter for the
        // casts below to succeed.
        this.timeFormatHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(22, this));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final String getAccessStatusMessage(AccessStatus accessStatus) {
        Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
        // The allowed status returns an empty message without a resource lookup. The checks below
        // run in order, and the first match wins.
        boolean status = accessStatus.equals(AccessAllowed.INSTANCE);
        Context context = this.context;
        if (status) {
            return "";
        }
        if (accessStatus.equals(AccessAllowed.waitEndCourse)) {
            return context.getString(2131887273);
        }
        if (accessStatus.equals(AccessAllowed.noDeadline)) {
            return context.getString(2131887259);
        }
        if (accessStatus.equals(AccessAllowed.scheduled)) {
            return context.getString(2131887275);
        }
        if (accessStatus.equals(AccessAllowed.available)) {
            return context.getString(2131887270);
        }
        if (accessStatus.equals(AccessAllowed.scheduledWithRestrictions)) {
            return context.getString(2131887276);
        }
        if (accessStatus instanceof AccessBlocked) {
            return context.getString(2131887274);
        }
        if (accessStatus.equals(AccessAllowed.active)) {
            return context.getString(2131887250);
        }
        // The available-from date is in seconds. A null date counts as zero seconds left, which
        // selects the no-countdown string.
        if (accessStatus instanceof AvailableFrom) {
            Long availableOn = ((AvailableFrom) accessStatus).getDate();
            Number availableAt;
            long secondsLeft;
            if ((availableAt = availableOn) != null) {
                secondsLeft = availableAt.longValue() - HtmlEntities.nowSeconds();
            } else {
                secondsLeft = 0L;
            }
            // Converted to milliseconds for the formatter. For example, a date 90 seconds ahead
            // gives 90000, which is positive and fills the template's placeholder.
            long millisLeft = secondsLeft * 1000L;
            if (millisLeft > 0L) {
                String template = context.getString(2131887268);
                return String.format(template,
                        Arrays.copyOf(new Object[]{((RelativeTimeFormatter) (DateFormatter) ((Lazy) this.timeFormatHolder).getValue()).formatElapsed(millisLeft)}, 1));
            }
            return context.getString(2131887269);
        }
        if (accessStatus instanceof AccessDeadline) {
            // A null deadline or a null expiry falls through to the same string used for the
            // unavailable, pending, not-started and unknown statuses.
            DeadlineEntity deadline = ((AccessDeadline) accessStatus).deadline;
            if (deadline != null) {
                Number expiresAt = deadline.expiresAt();
                if (expiresAt != null) {
                    long expiresAtSeconds = expiresAt.longValue();
                    RelativeTimeFormatter formatter = (RelativeTimeFormatter) (DateFormatter) ((Lazy) this.timeFormatHolder).getValue();
                    long seconds = expiresAtSeconds - HtmlEntities.nowSeconds();
                    // Split the remaining seconds into days, hours, minutes and seconds
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Each unit is taken from what is left after the larger units. For example,
                    // 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second. TimeUnit truncates
                    // toward zero, so an expiry in the past gives zero or negative parts.
                    long days = unit.toDays(seconds);
                    long hours = unit.toHours(seconds) - TimeUnit.DAYS.toHours(days);
                    long minutes = unit.toMinutes(seconds) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours);
                    long secs = seconds - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);
                    Context formatterContext = formatter.context;
                    String dayUnit = formatterContext.getString(2131887150);
                    String hourUnit = formatterContext.getString(2131887151);
                    String minuteUnit = formatterContext.getString(2131887152);
                    String secondUnit = formatterContext.getString(2131887153);
                    String remaining;
                    // Branches are tried in order. The 90061 example takes the first one: it
                    // builds 1 with the day unit and 1 with the hour unit, then hands the minutes
                    // and their unit to ListSync.appendAndFinish, so its seconds are not shown.
                    if (days > 0L && hours > 0L && minutes > 0L) {
                        remaining = ListSync.appendAndFinish(new StringBuilder().append(days).append(dayUnit).append(" ").append(hours)
                                .append(hourUnit).append(" "), minutes, minuteUnit);
                    } else if (days > 0L && minutes > 0L) {
                        remaining = ListSync.appendAndFinish(new StringBuilder().append(days).append(dayUnit).append(" "), minutes, minuteUnit);
                    } else if (days > 0L && hours > 0L) {
                        remaining = ListSync.appendAndFinish(new StringBuilder().append(days).append(dayUnit).append(" "), hours, hourUnit);
                    } else if (hours > 0L && minutes > 0L) {
                        remaining = ListSync.appendAndFinish(new StringBuilder().append(hours).append(hourUnit).append(" "), minutes, minuteUnit);
                    } else if (hours > 0L) {
                        remaining = hours + hourUnit;
                    } else if (minutes > 0L && secs > 0L) {
                        remaining = ListSync.appendAndFinish(new StringBuilder().append(minutes).append(minuteUnit).append(" "), secs, secondUnit);
                    } else if (minutes > 0L) {
                        remaining = minutes + minuteUnit;
                    } else if (secs >= 0L) {
                        remaining = secs + secondUnit;
                    } else {
                        remaining = "";
                    }
                    // The remaining-time text fills the deadline template; a null result falls
                    // through to the generic string.
                    String message = context.getString(2131886358, remaining);
                    if (message != null) {
                        return message;
                    }
                }
            }
            return context.getString(2131886356);
        }
        if (accessStatus instanceof CourseExpired) {
            return context.getString(2131886355);
        }
        if (accessStatus instanceof AccessUnavailable || accessStatus instanceof ApprovalPending || accessStatus instanceof CourseNotStarted || accessStatus instanceof AccessUnknown) {
            return context.getString(2131886356);
        }
        // Any status not matched above gets an empty message.
        return "";
    }

    /**
     * groups holds lists of Prerequisite. Each group is numbered from 1, and the separator is
     * empty on the first pass and only set at the end of each group, so no separator comes before
     * the first group. Empty input returns an empty string.
     */
    public final String buildMessageList(ArrayList groups) {
        String str = "";
        String sep = "";
        Iterator lvlItr = groups.iterator();
        while (lvlItr.hasNext()) {
            List<Prerequisite> iv = (List<Prerequisite>) lvlItr.next();
            str = b0_2.o(str, sep);
            int indx = 1;
            Iterator itm = iv.iterator();
            while (itm.hasNext()) {
                Prerequisite pnt = (Prerequisite) itm.next();
                String label = pnt.getCourse_name();
                // Without a name, the label becomes a resource prefix followed by the course id.
                // With neither a name nor an id, the item is skipped and does not use up a number.
                if (label == null) {
                    Integer uId = pnt.getCourse_id();
                    if (uId == null) {
                        continue;
                    }
                    label = context.getString(2131886738) + uId.intValue();
                }
                str += "\n" + indx++ + ". " + label;

            }
            sep = ListSync.concat("\n\n", context.getString(2131886739), "\n");
        }
        return str;
    }
}
