/*
 * Lets a type supply the text that is shown for it.
 */
package app.download;

public interface Displayable {
    String getDisplayText();
}
