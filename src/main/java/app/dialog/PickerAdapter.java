/*
 * Shows the picker dialog's items as clickable text rows in a RecyclerView. On every bind it reads
 * the selection, the multi-select flag, the item text factory and the selection listener from the
 * owning PickerDialogFragment's dialog controller. Clicking a row reports the item to the
 * listener, when one is set, and then dismisses the dialog.
 */
package app.dialog;

import adapterbinding.FragmentRecyclerBinder;

import app.binding.BannerBinding;
import kotlin.collections.CollectionsKt;
import app.flags2.Sentinel;
import app.flags2.SettingsProvider;
import android.view.LayoutInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnolor.android.application.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PickerAdapter extends FragmentRecyclerBinder {
    public final PickerDialogFragment fragment;
    /**
     * Row data in display order; its size is the row count, and each element is passed to the item
     * factory and the listener.
     */
    public final ArrayList items;

    public PickerAdapter(PickerDialogFragment fragment, PickerDialogFragment fragmentRef) {
        super(fragmentRef);
        this.fragment = fragment;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getOrNull yields null for a position past the end, and a null item also binds nothing,
        // leaving the row's previous content.
        Object obj = CollectionsKt.getOrNull(this.items, position);
        if (obj == null) {
            return;
        }
        PickerDialogFragment fragment = this.fragment;
        Integer tag = fragment.getDialogController().selectedId;
        // The selected row and the secondary appearance without touch-dismiss each get their own background
        int color = (tag == null || tag.intValue() != position) ? ((SettingsProvider) fragment.imageLoader.getValue()).getAppearanceMode().equals(Sentinel.secondary) && !fragment.getDialogController().allowMultiple ? R.color.ef_gray_1 : R.color.ef_white : ((SettingsProvider) fragment.imageLoader.getValue()).getAppearanceMode().equals(Sentinel.secondary) && !fragment.getDialogController().allowMultiple ? R.color.ef_gray_2 : R.color.ef_white_2;
        PickerViewHolder pickerViewHolder = holder instanceof PickerViewHolder ? (PickerViewHolder) holder : null;
        if (pickerViewHolder != null) {
            BannerBinding binding = pickerViewHolder.binding;
            binding.root.setBackgroundResource(color);
            TextView textView = (TextView) binding.content;
            CharSequence message = (CharSequence) fragment.getDialogController().itemFactory.invoke(obj, Integer.valueOf(position));
            textView.setText(message);
            FrameLayout frameLayout = (FrameLayout) binding.root;
            // The listener is replaced on each bind, so it captures this row's current item; the
            // dialog is dismissed even when no manager or listener exists.
            frameLayout.setOnClickListener(v -> { DialogManager m = fragment.getDialogController().manager; if (m != null && m.selectionListener != null) m.selectionListener.invoke(fragment, obj); fragment.dismissSafely(); });
            Context context = fragment.getContext();
            // A detached fragment has no context, so the text color is then left as it was.
            if (context != null) {
                textView.setTextColor(!fragment.getDialogController().allowMultiple ? ContextCompat.getColor(context, R.color.textColorContrastLevel1) : ContextCompat.getColor(context, R.color.bottomSheetSubTitle));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_generic_picker, parent, false);
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            BannerBinding binding = new BannerBinding((FrameLayout) view, content, 3);
            return new PickerViewHolder(view, binding);
        }
        String path = "Missing required view with ID: ";
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException(path.concat(str));
    }
}
