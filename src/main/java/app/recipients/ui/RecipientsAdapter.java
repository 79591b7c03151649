/*
 * RecyclerView adapter for a list of recipients. Each position maps to a RecipientItemModel whose
 * type ordinal serves as the view type. onCreateViewHolder inflates a title row for system_admins,
 * all_users and unknown, and an avatar card for every other type. onBindViewHolder then localizes
 * the name, fills the avatar through AvatarView and sends clicks to the listener. The image loader
 * is a lazy value resolved on the first card bind, and getItem exposes only rows whose id is below
 * -2.
 */
package app.recipients.ui;

import providers.ValueProvider;

import app.binding.RecipientCardBinding;
import app.binding.TitleInflatedBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import kotlin.jvm.functions.Function1;

import app.media.ResourceLoader;

import eh.ProcessorUtils;

import app.ui.player.ItemProvider;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class RecipientsAdapter extends RecyclerView.Adapter implements ItemProvider, KoinComponent {
    /**
     * Receives the tapped RecipientItemModel from RecipientClickListener. This happens for card
     * rows and for title rows with id -1 or -2.
     */
    public final Function1 listener;
    // Lazily resolves the image loader
    public final Object imageLoaderLazy;
    /**
     * Starts as the shared empty list. Every lookup goes through getOrNull, so a position past the
     * end yields null instead of throwing.
     */
    public List items;

    public RecipientsAdapter(Function1 listener) {
        this.listener = listener;
        this.imageLoaderLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(18, this));
        this.items = EmptyList.INSTANCE;
        // With stable ids, RecyclerView keys rows by getItemId, which returns the model id.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        RecipientItemModel itemOrNull = (RecipientItemModel) CollectionsKt.getOrNull(this.items, position);
        // A position with no item reports -7, which is below every special id handled by loadName.
        return itemOrNull != null ? itemOrNull.id : -7L;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the type's ordinal, and onCreateViewHolder maps it back to a layout. A missing item
        // reports 0.
        RecipientItemModel itemOrNull = (RecipientItemModel) CollectionsKt.getOrNull(this.items, position);
        if (itemOrNull == null) {
            return 0;
        }
        return itemOrNull.type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
        RecipientItemModel itemOrNull = (RecipientItemModel) CollectionsKt.getOrNull(this.items, position);
        // A position with no item binds nothing and leaves the holder as it was.
        if (itemOrNull == null) {
            return;
        }
        // viewType 0 is a card built with a RecipientCardBinding. Any other value is a title row.
        switch (recipientViewHolder.viewType) {
            case 0: {
                RecipientCardBinding discussionTopicItemBinding = (RecipientCardBinding) recipientViewHolder.binding;
                Context context = ((CardView) discussionTopicItemBinding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // loadName must run before the title is set, so that special ids show their
                // localized label.
                itemOrNull.loadName(context);
                RecipientType type = itemOrNull.type;
                // Course recipients use the separate course avatar slot. All other card types use
                // the generic group, avatar and mask.
                AvatarView avatarView = type == RecipientType.course ? new AvatarView((Group) discussionTopicItemBinding.courseGroup, (ImageView) discussionTopicItemBinding.courseAvatar, (ImageView) discussionTopicItemBinding.courseMask) : new AvatarView((Group) discussionTopicItemBinding.group, (ImageView) discussionTopicItemBinding.avatar, discussionTopicItemBinding.mask);
                RecipientsAdapter adapter = recipientViewHolder.adapter;
                // The first call here resolves the lazy image loader.
                avatarView.bind(itemOrNull, (ResourceLoader) ((kotlin.Lazy) adapter.imageLoaderLazy).getValue());
                ((TextView) discussionTopicItemBinding.title).setText(itemOrNull.name);
                ((CardView) discussionTopicItemBinding.root).setOnClickListener(new RecipientClickListener(adapter, itemOrNull, 0));
                return;
            }
            default: {
                TitleInflatedBinding titleInflatedBinding = (TitleInflatedBinding) recipientViewHolder.binding;
                Context context = titleInflatedBinding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Title rows also get their name localized before bindTextValue reads the model.
                itemOrNull.loadName(context);
                ProcessorUtils.bindTextValue(titleInflatedBinding, itemOrNull);
                int id = itemOrNull.id;
                // Only rows with id -1 or -2 get a click listener here. Other title rows are bound
                // as text only.
                if (id == -2 || id == -1) {
                    titleInflatedBinding.rootView.setOnClickListener(new RecipientClickListener(recipientViewHolder.adapter, itemOrNull, 1));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The types system_admins, all_users and unknown become title rows. Every other ordinal
        // gets the card layout.
        if (viewType != RecipientType.system_admins.ordinal() && viewType != RecipientType.all_users.ordinal()
                && viewType != RecipientType.unknown.ordinal()) {
            // Inflates the card layout and binds its views, failing on the first missing one
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558650, parent, false);
            // missingId is advanced before each lookup, so when the chain stops it names the first
            // child that was not found. The barrier, guidelines, constraint layout and spaces are
            // only checked for presence and are not kept in the binding.
            int missingId = 2131361922;
            if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361922) != null) {
                missingId = 2131362358;
                Group firstGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362358);
                if (firstGroup != null) {
                    missingId = 2131362359;
                    Group secondGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362359);
                    if (secondGroup != null) {
                        missingId = 2131362387;
                        if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362387) != null) {
                            missingId = 2131362388;
                            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362388) != null) {
                                missingId = 2131362522;
                                ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362522);
                                if (firstImage != null) {
                                    missingId = 2131362523;
                                    ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362523);
                                    if (secondImage != null) {
                                        missingId = 2131362524;
                                        ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362524);
                                        if (thirdImage != null) {
                                            missingId = 2131362525;
                                            ImageView fourthImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362525);
                                            if (fourthImage != null) {
                                                missingId = 2131362700;
                                                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362700) != null) {
                                                    missingId = 2131362971;
                                                    View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362971);
                                                    if (childView != null) {
                                                        missingId = 2131363096;
                                                        if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363096) != null) {
                                                            missingId = 2131363097;
                                                            if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363097) != null) {
                                                                missingId = 2131363297;
                                                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363297);
                                                                if (titleView != null) {
                                                                    // All required children exist at this point, so the
                                                                    // inflated root is taken as the CardView. The
                                                                    // binding gets the two groups, the four images, the
                                                                    // extra child view and the title.
                                                                    CardView root = (CardView) view;
                                                                    RecipientCardBinding discussionTopicItemBinding = new RecipientCardBinding(root, firstGroup, secondGroup, firstImage,
                                                                            secondImage, thirdImage, fourthImage, childView, titleView);
                                                                    return new RecipientViewHolder(this, discussionTopicItemBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null. The message ends with the resource name
            // of the id that was missing.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Title rows are inflated through the binding's own inflate method with the parent.
        TitleInflatedBinding titleInflatedBinding = TitleInflatedBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RecipientViewHolder(this, titleInflatedBinding);
    }

    @Override
    public final Object getItem(int position) {
        // A missing position counts as id 0. Only ids below -2 return the model. For example, an
        // item with id -4 is returned, while ids -1, -2 and 0 and any positive id give null.
        RecipientItemModel itemOrNull = (RecipientItemModel) CollectionsKt.getOrNull(this.items, position);
        int recipientItemId = itemOrNull != null ? itemOrNull.id : 0;
        return recipientItemId < -2 ? itemOrNull : null;
    }

    @Override
    public final Koin getKoin() {
        // Uses KoinComponent's default implementation to obtain the Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
