package app.mvp;

/**
 * The view side of a screen's presenter; a presenter holds it only weakly.
 */
public interface BaseView {
}
