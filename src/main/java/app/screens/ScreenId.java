package app.screens;

/** The key a router is registered under: its name is the screen's fragment tag. */
public interface ScreenId {
    String getName();
}
