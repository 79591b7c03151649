/*
 * Declares an empty abstract class, usable only as a common supertype.
 */
package app.ui.player;

public abstract class EmptyPlayerBase {
}
