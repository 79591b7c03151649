package app.nonfatal.settings;

import java.util.HashSet;

/**
 * The reporting library's non-fatal settings, as app.diagnostics3.NonFatalCleaner keeps them and
 * ReportTask reads them: whether non-fatals are recorded, the reports to ignore, and how many
 * non-fatals and occurrences of one non-fatal are kept. Nothing in the tree sets them yet (the
 * library's settings sync is missing), so non-fatals stay off.
 */
public class NonFatalSettings {
    public boolean enabled;
    public HashSet ignoreList = new HashSet();
    public int maxNonFatals;
    public int maxOccurrences;
}
