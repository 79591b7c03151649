package text;

/**
 * strings.ListSync's string helpers under the name AnalysisReportBuilder uses (the statics are
 * inherited).
 */
public class TextJoiner extends strings.ListSync {
    protected TextJoiner() {
    }
}
