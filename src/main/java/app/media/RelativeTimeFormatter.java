/*
 * Formats times for display in three ways. formatElapsed splits a duration into days, hours,
 * minutes and seconds and prints at most two units with localized suffixes, starting from the
 * largest nonzero unit. formatDate prints epoch seconds as a date, month first for the US locale
 * and day first otherwise. formatRelative returns a fixed string for times less than a minute old
 * and otherwise a PrettyTime phrase.
 */
package app.media;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.ocpsoft.prettytime.PrettyTime;

import kotlin.jvm.internal.Intrinsics;
import app.ui.core.DateFormatter;

public final class RelativeTimeFormatter implements DateFormatter {
    public final Context context;

    public RelativeTimeFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String formatElapsed(long millis) {
        // Fractions of a second are cut off first, so 1999 ms counts as 1 second.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long days = timeUnit.toDays(seconds);
        // Each smaller unit is what is left after the larger ones are removed: 93784 s gives 1
        // day, 2 hours, 3 minutes and 4 seconds, which prints as days then hours.
        long hours = timeUnit.toHours(seconds) - TimeUnit.DAYS.toHours(days);
        long minutes = timeUnit.toMinutes(seconds) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours);
        long remainingSeconds = seconds - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);
        Context context = this.context;
        String string = context.getString(2131887150);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(2131887151);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(2131887152);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(2131887153);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // After days, hours take precedence over minutes; seconds are dropped whenever days or
        // hours are shown.
        if (days > 0 && hours > 0) {
            return new StringBuilder().append(days).append(string).append(" ").append(hours).append(string2).toString();
        }
        if (days > 0 && minutes > 0) {
            return new StringBuilder().append(days).append(string).append(" ").append(minutes).append(string3).toString();
        }
        if (days > 0) {
            return new StringBuilder().append(days).append(string).toString();
        }
        if (hours > 0 && minutes > 0) {
            return new StringBuilder().append(hours).append(string2).append(" ").append(minutes).append(string3).toString();
        }
        if (hours > 0) {
            return new StringBuilder().append(hours).append(string2).toString();
        }
        if (minutes > 0 && remainingSeconds > 0) {
            return new StringBuilder().append(minutes).append(string3).append(" ").append(remainingSeconds).append(string4).toString();
        }
        if (minutes > 0) {
            return new StringBuilder().append(minutes).append(string3).toString();
        }
        // Durations under a minute print only seconds, 0 included. -5000 ms gives an empty string,
        // while -60000 ms leaves 0 seconds and prints that.
        return remainingSeconds >= 0 ? new StringBuilder().append(remainingSeconds).append(string4).toString() : "";
    }

    public final String formatDate(long seconds) {
        Locale locale = Locale.getDefault();
        Locale locale2 = Locale.US;
        // The default locale must equal Locale.US exactly, so every other English locale gets
        // day-first order.
        return DateFormat.format(Intrinsics.areEqual(locale, locale2) ? "MM/dd/yyyy" : "dd/MM/yyyy", TimeUnit.SECONDS.toMillis(seconds)).toString();
    }

    public final String formatRelative(long seconds) {
        long millisPerSecond = 1000;
        long currentSeconds = System.currentTimeMillis() / millisPerSecond;
        // A difference under 60 seconds returns the fixed string; this includes any time in the
        // future, whose difference is negative.
        if (currentSeconds - seconds < 60) {
            String string = this.context.getString(2131886736);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String languageTag = Locale.getDefault().toLanguageTag();
        Locale locale = null;
        if (languageTag != null) {
            // Only these Japanese and Greek tags are mapped to a custom Locale; any other tag
            // falls through to the default locale.
            switch (languageTag) {
                case "ja-ja":
                case "ja-JP":
                    locale = new Locale("ja_jp");
                    break;
                case "el-el":
                case "el-GR":
                    locale = new Locale("el_gr");
                    break;
            }
        }
        if (locale == null) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        PrettyTime prettyTime;
        try {
            // If PrettyTime cannot be built for the chosen locale, English is used instead.
            prettyTime = new PrettyTime(locale);
        } catch (Throwable th) {
            prettyTime = new PrettyTime(Locale.ENGLISH);
        }
        String formatted = null;
        try {
            // The input is epoch seconds, converted to milliseconds for Date.
            formatted = prettyTime.format(new Date(seconds * millisPerSecond));
        } catch (Throwable th) {
            // formatting failures fall back to an empty string
        }
        return formatted == null ? "" : formatted;
    }
}
