/*
 * Shows user events as rows in a RecyclerView owned by a Fragment. onCreateViewHolder inflates
 * each row and wraps its two TextViews in a ProgressLabelBinding held by an EventViewHolder.
 * onBindViewHolder then fills them from the UserEventItem at that position. items must be set
 * before the list is shown, since getItemCount and both lookups read it directly.
 */
package app.ui.message;

import androidx.core.content.ContextCompat;

import android.view.LayoutInflater;


import androidx.viewbinding.ViewBindings;

import app.binding.ProgressLabelBinding;

import adapterbinding.FragmentRecyclerBinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;


import java.util.List;

import androidx.core.text.HtmlCompat;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class EventAdapter extends FragmentRecyclerBinder implements KoinComponent {
    /**
     * Raw list whose elements are cast to UserEventItem when read; its size is the row count.
     */
    public List items;

    @Override
    public final long getItemId(int index) {
        // getOrNull gives null for an index outside the list, so index 4 in a three-item list
        // returns -1 instead of throwing; a null eventId also returns -1.
        UserEventItem item = (UserEventItem) CollectionsKt.getOrNull(items, index);
        Integer id;
        if (item == null || (id = item.eventId) == null) return -1;
        return id;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        EventViewHolder holder = (EventViewHolder) viewHolder;
        UserEventItem item = (UserEventItem) items.get(position);

        Context ctx = ((ConstraintLayout) holder.binding.root).getContext();

        String users = "";
        if (item.details != null) {
            String detailsText = "";
            try {
                // Uses the same resource id that StringWithIntArg holds; a missing resource or
                // mismatched arguments is swallowed here, leaving the details text empty.
                detailsText = ctx.getResources().getString(2131886386,  item.details.args.toArray(new Integer[0]));
            } catch (Exception ignore) {
            }
            users += detailsText == null ? "" : detailsText;
        }
        int textColor = ContextCompat.getColor(ctx, 2131099680);
        StringWithStringArg submessage = item.message.submessage;
        String subText = submessage == null ? null : submessage.resolve(ctx);
        String mainText = item.message.message.resolve(ctx);
        // With main text "A", no subtext, actor "B" and empty details this gives "A <font
        // color='…'> - B </font>", so the actor and details follow the message in the given color.
        String message = (subText == null ? mainText : mainText + " " + subText)
                + " <font color='" + textColor + "'> - " + item.actor + " " + users + "</font>";
        // iconRes is read as a color state list for the badge background, and a null titleRes sets
        // empty text, so a recycled row keeps no earlier title.
        ColorStateList color = ContextCompat.getColorStateList(ctx, item.iconRes);
        TextView progressBar = (TextView) holder.binding.progressBar;
        progressBar.setBackgroundTintList(color);
        String title = item.titleRes == null ? null : ctx.getString(item.titleRes.intValue());
        progressBar.setText(title == null ? "" : title);
        CharSequence s2 = HtmlCompat.fromHtml(message, 63);
        ((TextView) holder.binding.label).setText(s2);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558658, parent, false);
        // missingId tracks which lookup is in progress, so the exception names the first child
        // view that was not found.
        int missingId = 2131362247;
        TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362247);
        if (label != null) {
            missingId = 2131362248;
            TextView progressBar = (TextView) ViewBindings.findChildViewById(view, 2131362248);
            if (progressBar != null) {
                EventViewHolder eventHolder = new EventViewHolder(
                    new ProgressLabelBinding((ConstraintLayout) view, label, progressBar, 4, false)
                );
                return eventHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public EventAdapter(Fragment owner) {
        super(owner);
    }
}
