package app.screens;

/** A screen that a router opens, known by its id. */
public interface Screen {
    ScreenId getId();
}
