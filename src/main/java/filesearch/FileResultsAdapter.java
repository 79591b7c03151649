/*
 * Shows each found shared file as a detail row with its name and type; submit swaps in a whole new
 * list and redraws every row, and each bind attaches a fresh ClickHandler for that row's file.
 */
package filesearch;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ItemDetailBinding;
import app.discussion.ClickHandler;
import app.sharedfiles.SharedFileViewModel;
import app.util2.CoreUtils;
import com.ixnolor.android.application.R;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;

/**
 * The shared files found by the unified search. A tap sends the file, as a SharedFileListItem, on
 * listUpdater (ClickHandler kind 2).
 */
public final class FileResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PublishSubject listUpdater = PublishSubject.create();
    /**
     * Starts empty, so the list shows no rows before the first submit.
     */
    public List files = kotlin.collections.EmptyList.INSTANCE;

    /**
     * The list is kept by reference; later changes to it appear only after another notify.
     */
    public final void submit(List files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CoreUtils.inflateView(parent, R.layout.item_detail_row);
        // Anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item must be a SharedFileViewModel or the cast throws.
        SharedFileViewModel file = (SharedFileViewModel) files.get(position);
        ItemDetailBinding binding = ItemDetailBinding.bind(holder.itemView);
        binding.title.setText(file.name);
        binding.subtitle1.setText(file.displayedType);
        // Replaced on each bind, so a recycled row sends the file it shows now.
        binding.rootView.setOnClickListener(new ClickHandler(this, 2, file));
    }
}
