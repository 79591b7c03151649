/*
 * Empty final class with no fields or methods.
 */
package app.ui.core;

public final class Marker {
}
