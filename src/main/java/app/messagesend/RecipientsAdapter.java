/*
 * Feeds a RecyclerView with one row per element of items. onCreateViewHolder inflates the row
 * layout, checks that each required child view exists and wraps them in a SelectedRecipientBinding
 * inside a RecipientViewHolder. onBindViewHolder then fills that holder for a position: it picks
 * course or person avatar views by recipient type, loads the avatar through a lazily created
 * ResourceLoader, sets the name and wires the click handlers. Item ids come from each model's id,
 * so rows keep their identity across list changes, and positions past the end of the list are
 * tolerated rather than failing.
 */
package app.messagesend;

import inflation.ListSync;

import kotlin.jvm.internal.Intrinsics;

import providers.ValueProvider;

import org.koin.core.component.KoinComponent;

import androidx.viewbinding.ViewBindings;

import adapterbinding.FragmentRecyclerBinder;

import app.binding.SelectedRecipientBinding;

import app.callbacks.ScreenAction;

import kotlin.collections.CollectionsKt;

import app.discussion.ClickHandler;

import app.media.ResourceLoader;

import app.recipients.ui.AvatarView;
import app.recipients.ui.RecipientItemModel;

import app.survey.ui.ClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.Lazy;

import org.koin.core.Koin;

import component.ScopeComponent;

public final class RecipientsAdapter extends FragmentRecyclerBinder implements ScopeComponent {

    public final MessageSendReducer listener;
    public final ScreenAction avatarLoader;

    /**
     * Holds a kotlin.Lazy typed as Object; onBindViewHolder casts it back and reads the value as a
     * ResourceLoader, so whatever the provider returns must be one.
     */
    public final Object userLazy;

    /**
     * Raw list of RecipientItemModel read by position in getItemCount, getItemId and
     * onBindViewHolder; it starts empty, so no rows show until another list is assigned.
     */
    public List items = new ArrayList();

    public RecipientsAdapter(MessageSendFragment messageSendFragment, ScreenAction function1, MessageSendReducer messageSendReducer) {
        super(messageSendFragment);
        this.avatarLoader = function1;
        this.listener = messageSendReducer;
        // SYNCHRONIZED means the provider runs at most once, on the first getValue, even when
        // several threads ask at the same time; later calls return the cached value.
        this.userLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(12, this));
        // RecyclerView holds back any saved scroll state until the adapter has items, so a restore
        // while items is still empty does not lose the position.
        this.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        // Set here in the constructor because RecyclerView refuses to change stable ids once
        // observers are registered; getItemId below supplies the ids.
        this.setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // getOrNull returns null instead of throwing for an index outside items. Example: with
        // three items, i = 5 gives null and so -1, the value RecyclerView treats as NO_ID.
        RecipientItemModel recipientItemModel = (RecipientItemModel) CollectionsKt.getOrNull(this.items, i);
        return recipientItemModel != null ? recipientItemModel.id : -1L;
    }

    @Override
    public final Koin getKoin() {
        // Resolves the container through KoinComponent's default implementation instead of holding
        // one.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override 
    public final void onBindViewHolder(ViewHolder includedBinding, int i) {
        RecipientViewHolder recipientViewHolder = (RecipientViewHolder) includedBinding;
        // An index outside items skips the whole bind, so the row keeps whatever it showed before.
        RecipientItemModel recipientItemModel = (RecipientItemModel) CollectionsKt.getOrNull(this.items, i);
        // Name text and both click listeners are set on every bind; the action icon's handler is
        // created fresh with this item, so a recycled row reports the item it now shows, while the
        // root's handler receives only the adapter.
        if (recipientItemModel != null) {
            // Course recipients use the course group, image and icon; every other type uses the
            // avatar group, image and icon. Only the chosen set is handed to AvatarView.
            AvatarView avatarView = RecipientType.course == recipientItemModel.type ? new AvatarView((Group) recipientViewHolder.binding.courseGroup, (ImageView) recipientViewHolder.binding.courseImage, (ImageView) recipientViewHolder.binding.courseIcon) : new AvatarView((Group) recipientViewHolder.binding.avatarGroup, (ImageView) recipientViewHolder.binding.avatarImage, recipientViewHolder.binding.avatarIcon);
            // The first bind triggers creation of the lazy ResourceLoader; later binds reuse the
            // same instance through the holder's adapter reference.
            avatarView.bind(recipientItemModel, (ResourceLoader) ((Lazy) recipientViewHolder.adapter.userLazy).getValue());
            ((TextView) recipientViewHolder.binding.nameText).setText(recipientItemModel.name);
            ((ImageView) recipientViewHolder.binding.actionIcon).setOnClickListener(new ClickHandler(recipientViewHolder.adapter, 11, recipientItemModel));
            ((ConstraintLayout) recipientViewHolder.binding.root).setOnClickListener(new ClickListener(19, recipientViewHolder.adapter));
        }
    }

    @Override 
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent throws here, before any inflation.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewL = ListSync.inflate(viewGroup, 2131558652, viewGroup, false);
        // On a missing view, i ends up holding the id of the first view not found.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(viewL, 2131361922);
        if (barrier != null) {
            Group group = (Group) ViewBindings.findChildViewById(viewL, 2131362358);
            if (group != null) {
                Group group2 = (Group) ViewBindings.findChildViewById(viewL, 2131362359);
                if (group2 != null) {
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewL, 2131362387);
                    if (guideline != null) {
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(viewL, 2131362388);
                        if (guideline2 != null) {
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewL, 2131362522);
                            if (imageView != null) {
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewL, 2131362523);
                                if (imageView2 != null) {
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewL, 2131362524);
                                    if (imageView3 != null) {
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewL, 2131362525);
                                        if (imageView4 != null) {
                                            // The inflated view is itself the root that the
                                            // binding holds, so it is cast rather than looked up.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewL;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewL, 2131362972);
                                            if (imageView5 != null) {
                                                Space space = (Space) ViewBindings.findChildViewById(viewL, 2131363096);
                                                if (space != null) {
                                                    Space space2 = (Space) ViewBindings.findChildViewById(viewL, 2131363097);
                                                    if (space2 != null) {
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewL, 2131363297);
                                                        if (textView != null) {
                                                            // Of the thirteen views checked, only the two
                                                            // groups, five images and the text go into the
                                                            // binding with the root; the barrier, both
                                                            // guidelines and both spaces are checked for
                                                            // presence only.
                                                            return new RecipientViewHolder(this, new SelectedRecipientBinding(constraintLayout, group, group2, imageView, imageView2, imageView3, imageView4, imageView5, textView));
                                                        }
                                                        i = 2131363297;
                                                    } else {
                                                        i = 2131363097;
                                                    }
                                                } else {
                                                    i = 2131363096;
                                                }
                                            } else {
                                                i = 2131362972;
                                            }
                                        } else {
                                            i = 2131362525;
                                        }
                                    } else {
                                        i = 2131362524;
                                    }
                                } else {
                                    i = 2131362523;
                                }
                            } else {
                                i = 2131362522;
                            }
                        } else {
                            i = 2131362388;
                        }
                    } else {
                        i = 2131362387;
                    }
                } else {
                    i = 2131362359;
                }
            } else {
                i = 2131362358;
            }
        } else {
            i = 2131361922;
        }
        // The viewType parameter i is overwritten before any use, so every row gets the same
        // layout. getResourceName turns the failing id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewL.getResources().getResourceName(i)));
    }
}
