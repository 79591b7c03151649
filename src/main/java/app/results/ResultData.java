package app.results;

/** The result type of app.compat.DispatchHolder.getNullResult (which answers null); no member is called. */
public interface ResultData {
}
