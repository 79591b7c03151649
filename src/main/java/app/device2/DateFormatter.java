/*
 * Holds one SimpleDateFormat that renders day/month/year with 24-hour time, independent of locale.
 */
package app.device2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatter {
    public final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.ROOT);

    public DateFormatter() {
    }
}
