package Y6;

/**
 * A job of the reporting library that returns its result (SdkHelper's survey-table read is one);
 * app.core.util.ReportTask kind 3 runs one and turns any failure into a null result.
 */
public interface Job {
    Object execute();
}
