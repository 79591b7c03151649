package app.listeners;

import android.view.View;

import app.course.files.SharedFileAndIndex;
import app.coroutine.SearchResultsAdapter;
import app.sharedfiles.SharedFileViewModel;

/**
 * Click on a shared-file row of the search results adapter (its shared-file variant passes kind
 * 1, the only kind built): the file and the row's position go to the adapter's actions as a
 * SharedFileAndIndex, which the course's shared-files screen hands to SharedFilesPresenter.select
 * (opens the file in the viewer).
 */
public final class SharedFileClickListener implements View.OnClickListener {
    public final SearchResultsAdapter adapter;
    public final SharedFileViewModel sharedFile;
    public final int position;

    public SharedFileClickListener(SearchResultsAdapter adapter, SharedFileViewModel sharedFile, int position, int kind) {
        this.adapter = adapter;
        this.sharedFile = sharedFile;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.actions.onNext(new SharedFileAndIndex(this.sharedFile, this.position));
    }
}
