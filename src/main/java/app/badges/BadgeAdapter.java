/*
 * Lists badges as rows, each with an image and a title. Callers assign items, a list of
 * BadgeItemViewModel. onCreateViewHolder inflates item_image_text and binds its icon and text
 * views. onBindViewHolder loads each item's image string into the icon through a ResourceLoader
 * taken from a lazy Koin lookup, then sets the title. The loader is built on the first bind, not
 * in the constructor.
 */
package app.badges;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ImageTextBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapterbinding.FragmentRecyclerBinder;

import app.fragments.AppBaseFragment;

import app.media.DependencyLookup;
import app.media.ResourceLoader;

import com.ixnolor.android.R;

import eh.ProcessorUtils;

import inflation.ListSync;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;


import kotlin.LazyThreadSafetyMode;

import java.util.List;

public final class BadgeAdapter extends FragmentRecyclerBinder implements KoinComponent {
    public final Object imageLoader;
    /**
     * Starts as the shared empty list, so getItemCount is 0 until a caller assigns data; a plain
     * assignment to this field triggers no RecyclerView update by itself.
     */
    public List items;

    public BadgeAdapter(AppBaseFragment appBaseFragment) {
        super(appBaseFragment);
        this.items = EmptyList.INSTANCE;
        // Stored as Object. onBindViewHolder reads it back as a Lazy whose value is the
        // ImageLoader.
        this.imageLoader = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(8, this));
        // Saved scroll state is restored only once items is non-empty.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance through KoinComponent's default implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) viewHolder;
        BadgeItemViewModel badgeItemViewModel = (BadgeItemViewModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(badgeItemViewModel, "item");
        // The first call resolves the lazy under its lock; later binds reuse the same
        // ResourceLoader.
        ResourceLoader loader = (ResourceLoader) ((Lazy) badgeViewHolder.adapter.imageLoader).getValue();
        ImageTextBinding imageTextBinding = badgeViewHolder.binding;
        ImageView imageView = imageTextBinding.icon;
        // Only image and title are shown; description and issuedOnTimeStamp are not used here, and
        // an empty image string is passed on as is.
        ProcessorUtils.loadInto(loader, badgeItemViewModel.image, imageView, null, null);
        imageTextBinding.text.setText(badgeItemViewModel.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ListSync.inflate(viewGroup, R.layout.item_image_text, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the view that was not
        // found.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
            if (textView != null) {
                // The inflated root must be a ConstraintLayout, which becomes the holder's
                // itemView.
                return new BadgeViewHolder(this, new ImageTextBinding((ConstraintLayout) inflate, imageView, textView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
