package app.ui;

/** A reporting screen's presenter (app.mvp.BasePresenter is one), as its base fragment holds it. */
public interface BaseContractPresenter extends g7.b_2 {
}
