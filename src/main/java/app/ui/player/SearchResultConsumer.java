package app.ui.player;

import app.mapping.CourseSearchController;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 6 (CourseSearchController.search): once the query is stored and the recent searches are
 * trimmed, the controller's searchHelper subject announces it.
 */
public final class SearchResultConsumer implements Consumer {
    public final int kind;
    public final CourseSearchController controller;

    public SearchResultConsumer(int kind, CourseSearchController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void accept(Object value) {
        this.controller.searchHelper.onNext(value);
    }
}
