package app.callbacks;

import app.course.files.SharedFilesPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Keeps a loaded list on the view model it was built with; kind selects the view model.
 * Kind 14 (ListActionFunction 11): the course's shared files, kept in SharedFilesPresenter.sharedFiles.
 */
public final class ItemsConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ItemsConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            default:
                ((SharedFilesPresenter) target).sharedFiles = (List) value;
        }
    }
}
