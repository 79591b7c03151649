package core;

/**
 * State of the data hub controller: the app launch id (alid) that names the current span.
 */
public class Logger {
    public String alid;
}
