/*
 * Mutable state for one menu panel with its feature id: its decor and panel views, menu and menu
 * view, saved menu state, and prepared, handled, open and refresh flags. It holds no logic, and
 * every field is public.
 */
package app.compat;

import android.os.Bundle;
import android.view.View;

import app.menu.MenuBuilder;
import app.menu.MenuView;
import app.theme.ThemeContext;

public final class MenuPanelState {
    public ContentLayout decorView;
    public int featureId;
    public int background;
    public int gravity;
    public Bundle frozenMenuState;
    public View createdPanelView;
    public View shownPanelView;
    public MenuView menuView;
    public ThemeContext listPresenterContext;
    public MenuBuilder menu;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isOpen;
    public boolean refreshDecorView;
    public boolean refreshMenuContent;
    public int windowAnimations;
}
