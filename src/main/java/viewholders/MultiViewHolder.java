package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiViewBinding;
import app.media.ResourceLoader;

import org.koin.java.KoinJavaComponent;

/** Holder of a user row of the paged list; the image loader is looked up lazily from Koin. */
public final class MultiViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewBinding binding;
    public final Object resourceLoaderLazy;

    public MultiViewHolder(MultiViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.resourceLoaderLazy = KoinJavaComponent.inject(ResourceLoader.class);
    }
}
