/* Stand-in for part of the embedded reporting library's core: the diagnostics sync of the non-fatals (declared nowhere in the tree; see README "Stand-ins"). app.courses.testing.NonFatalsReporter holds it under its own names. */
package he;

import java.util.List;

import app.courses.testing.NonFatalsReporter;
import gd.h_2;

import org.json.JSONException;

/**
 * b: the sources of the diagnostics request (the stored non-fatals, SDK events and custom
 * traces), as NonFatalsReporter's constructor gathers them. a: sends them for the target
 * (NonFatalsReporter.sendDiagnostics); nothing is sent when no source has anything.
 */
public final class e_2 {
    public final List b = new NonFatalsReporter().items;

    public static void a(List pending, h_2 target) throws JSONException {
        NonFatalsReporter.sendDiagnostics(pending, target);
    }
}
