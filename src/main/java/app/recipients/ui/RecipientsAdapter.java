package app.recipients.ui;

import providers.ValueProvider;

import app.binding.DiscussionTopicItemBinding;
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

import Gf.b_2;

import app.media.ResourceLoader;

import eh.ProcessorUtils;

import app.ui.player.ItemProvider;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import t1.N_2;
import t1.n0_2;

import app.collections.l_2;
import app.collections.t_2;

import vh.KoinComponent;

/**
 * List adapter for recipients. It picks the card or title layout from each item's type ordinal.
 */
public final class RecipientsAdapter extends N_2 implements ItemProvider, KoinComponent {
    public final b_2 listener;
    // Lazily resolves the image loader
    public final Object imageLoaderLazy;
    public List items;

    public RecipientsAdapter(b_2 listener) {
        this.listener = listener;
        // Synchronized lazy, so the loader is created once even if first touched from several
        // threads.
        this.imageLoaderLazy = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(18, this));
        this.items = t_2.a;
        o();
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final long c(int position) {
        RecipientItemModel itemOrNull = (RecipientItemModel) l_2.m0(position, this.items);
        return itemOrNull != null ? itemOrNull.id : -7L;
    }

    @Override
    public final int d(int position) {
        // The view type is the type's ordinal, and i() maps it back to a layout. A missing item
        // reports 0.
        RecipientItemModel itemOrNull = (RecipientItemModel) l_2.m0(position, this.items);
        if (itemOrNull == null) {
            return 0;
        }
        return itemOrNull.type.ordinal();
    }

    @Override
    public final void h(n0_2 holder, int position) {
        RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
        RecipientItemModel itemOrNull = (RecipientItemModel) l_2.m0(position, this.items);
        if (itemOrNull == null) {
            return;
        }
        // The branch follows the holder's layout, not the item's type, so a title holder never
        // reads card fields.
        switch (recipientViewHolder.viewType) {
            case 0: {
                DiscussionTopicItemBinding discussionTopicItemBinding = (DiscussionTopicItemBinding) recipientViewHolder.binding;
                Context context = ((CardView) discussionTopicItemBinding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Resolves special labels before the title is set, since bind and setText read
                // name.
                itemOrNull.loadName(context);
                RecipientType type = itemOrNull.type;
                // Courses draw into their own avatar views; every other type shares the generic
                // ones.
                AvatarView avatarView = type == RecipientType.course ? new AvatarView((Group) discussionTopicItemBinding.courseGroup, (ImageView) discussionTopicItemBinding.courseAvatar, (ImageView) discussionTopicItemBinding.courseMask) : new AvatarView((Group) discussionTopicItemBinding.group, (ImageView) discussionTopicItemBinding.avatar, discussionTopicItemBinding.mask);
                RecipientsAdapter adapter = recipientViewHolder.adapter;
                avatarView.bind(itemOrNull, (ResourceLoader) ((tf.e_2) adapter.imageLoaderLazy).getValue());
                ((TextView) discussionTopicItemBinding.title).setText(itemOrNull.name);
                ((CardView) discussionTopicItemBinding.root).setOnClickListener(new RecipientClickListener(adapter, itemOrNull, 0));
                return;
            }
            default: {
                TitleInflatedBinding titleInflatedBinding = (TitleInflatedBinding) recipientViewHolder.binding;
                Context context = titleInflatedBinding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                itemOrNull.loadName(context);
                ProcessorUtils.bindTextValue(titleInflatedBinding, itemOrNull);
                int id = itemOrNull.id;
                // Only ids -1 and -2 get a click listener on title rows.
                if (id == -2 || id == -1) {
                    titleInflatedBinding.rootView.setOnClickListener(new RecipientClickListener(recipientViewHolder.adapter, itemOrNull, 1));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final n0_2 i(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Special and unknown types use the title layout. Every other type gets the card layout.
        if (viewType != RecipientType.system_admins.ordinal() && viewType != RecipientType.all_users.ordinal()
                && viewType != RecipientType.unknown.ordinal()) {
            // Inflates the card layout and binds its views, failing on the first missing one
            View view = E.c_2.l(parent, 2131558650, parent, false);
            // missingId always holds the id being checked, so the exception names the first view
            // that is absent. The barrier, guidelines, layout and spaces are only checked for
            // presence and are not kept.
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
                                                                    CardView root = (CardView) view;
                                                                    // The argument order must match the binding
                                                                    // constructor.
                                                                    DiscussionTopicItemBinding discussionTopicItemBinding = new DiscussionTopicItemBinding(root, firstGroup, secondGroup, firstImage,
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
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        TitleInflatedBinding titleInflatedBinding = TitleInflatedBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RecipientViewHolder(this, titleInflatedBinding);
    }

    @Override
    public final Object getItem(int position) {
        RecipientItemModel itemOrNull = (RecipientItemModel) l_2.m0(position, this.items);
        int recipientItemId = itemOrNull != null ? itemOrNull.id : 0;
        // Only items with ids below -2 are exposed, e.g. -4 returns the item while -1 or 12 return
        // null. A missing item counts as id 0 and so yields null.
        return recipientItemId < -2 ? itemOrNull : null;
    }

    @Override
    public final uh.a_2 getKoin() {
        return I6.a_2.D(this);
    }
}
