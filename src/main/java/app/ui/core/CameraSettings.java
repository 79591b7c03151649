package app.ui.core;

/**
 * The name under which the unit update handlers (app.events2.ViewMarginAdjuster) test for a unit
 * update the server accepted; the class is UnitUpdateSuccess, which implements it.
 */
public interface CameraSettings {
}
