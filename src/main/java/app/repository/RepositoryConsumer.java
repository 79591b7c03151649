package app.repository;

import app.course.files.SharedFilesPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Updates the view model it was built with once a load has delivered; kind selects the view model.
 * Kind 11 (ListActionFunction 11): the course's shared files are loaded, so the presenter's state
 * is no longer at its first load.
 */
public final class RepositoryConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public RepositoryConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            default:
                ((SharedFilesPresenter) target).state.isFirstLoad = false;
        }
    }
}
