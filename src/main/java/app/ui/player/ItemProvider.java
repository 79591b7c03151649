/*
 * Single-method contract that returns an object for an int argument.
 */
package app.ui.player;

public interface ItemProvider {
    Object getItem(int i);
}
