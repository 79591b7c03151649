package regex;

/**
 * app.util2.CoreUtils under the name the file viewer (app.callbacks.UriOpener) calls its regex
 * group lookup (findGroup) by.
 */
public abstract class RegexUtils extends app.util2.CoreUtils {
}
