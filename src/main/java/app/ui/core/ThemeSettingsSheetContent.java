package app.ui.core;

/**
 * The name under which the unit update handlers (app.events2.ViewMarginAdjuster) test for a unit
 * update that failed; the class is Zc.UnitUpdateFailure, which implements it.
 */
public interface ThemeSettingsSheetContent {
}
