/*
 * Display model for one recipient row. At construction it derives a key, an icon resource and an
 * avatar style from the recipient type. Later, loadName replaces its name with a localized label
 * for the special negative ids. The adapter reads type for the view type and id for stable ids,
 * and it passes the model to AvatarView and to the click listener. A model can be built directly
 * or from a Recipient, where a missing id, type or text falls back to 0, unknown or an empty
 * string.
 */
package app.recipients.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ixnolor.android.core.application.ui.messages.message_send.message_select_recipients.models.AvatarStyle;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import io.realm.b0_2;

import java.util.UUID;

import recipients.Recipient;

public final class RecipientItemModel {
    public final int id;
    /**
     * Not final because loadName overwrites it on every bind.
     */
    public String name;
    public final String avatarUrl;
    public final RecipientType type;
    public final int itemCount;
    public final int iconRes;
    public final String key;
    public final AvatarStyle avatarStyle;

    public RecipientItemModel(int id, String name, String avatarUrl, RecipientType type, int itemCount) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.itemCount = itemCount;
        String uuid;

        // Known types get a key made of the type name and the id, so a group with id 42 gets
        // "group-42". Unknown types get a fresh random UUID, so no two unknown items are ever
        // equal.
        if (type != RecipientType.unknown) {
            uuid = type.name() + "-" + id;
        } else {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNull(uuid);
        }
        // Only group, branch, all_users and system_admins carry an icon drawable. The value 0
        // means no icon.
        int iconRes =
                switch (type) {
                    case unknown, course, user -> 0;
                    case group -> 2131231287;
                    case branch -> 2131231286;
                    case all_users -> 2131231285;
                    case system_admins -> 2131231284;
                    default -> throw new NoWhenBranchMatchedException();
                };
        this.iconRes = iconRes;
        this.key = uuid;
        // unknown, all_users and system_admins show no avatar. For course, user, group and branch,
        // a null or empty avatarUrl picks the local icon, and any other URL loads from the server.
        // For example, a user whose url is "" is treated as local.
        this.avatarStyle =
                switch (type) {
                    case unknown, all_users, system_admins ->
                            AvatarStyle.no_avatar;
                    case course, user, group, branch -> {
                        yield avatarUrl == null ||
                                        avatarUrl.length() == 0 ?
                                AvatarStyle.local :
                                AvatarStyle.from_server;
                    }
                    default -> throw new NoWhenBranchMatchedException();
                };
    }

    /**
     * Runs on every bind. For ids -6 to -1 the label comes only from resources and itemCount,
     * never from the current name, so repeated calls give the same result. Ids -6 to -3 append the
     * count, so itemCount 5 gives the label followed by " (5)". Ids -2 and -1 use the plain
     * string, and any other id keeps name unchanged.
     */
    public final void loadName(Context context) {
        String label;
        int id = this.id;
        int itemCount = this.itemCount;
        switch (id) {
            case -6:
                label = context.getString(2131886900) + " (" + itemCount + ")";
                break;
            case -5:
                label = context.getString(2131886902) + " (" + itemCount + ")";
                break;
            case -4:
                label = context.getString(2131886901) + " (" + itemCount + ")";
                break;
            case -3:
                label = context.getString(2131886904) + " (" + itemCount + ")";
                break;
            case -2:
                label = context.getString(2131886903);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                break;
            case -1:
                label = context.getString(2131886899);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                break;
            default:
                label = this.name;
                break;
        }
        this.name = label;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests only on key, so two models with the same type and id are equal even if
        // their name or avatar differ.
        if (!(other instanceof RecipientItemModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((RecipientItemModel) other).key);
    }

    @Override
    public final int hashCode() {
        // Derived from key alone, matching equals.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        return b0_2.q(new StringBuilder("RecipientItemViewModel(id=").append(this.id).append(", name=").append(name)
                .append(", avatar=").append(this.avatarUrl).append(", type=").append(this.type).append(", items="),
                this.itemCount, ")");
    }

    /**
     * Maps a Recipient onto the primary constructor. The subtitle becomes avatarUrl, and itemCount
     * is always 0.
     */
    public RecipientItemModel(Recipient recipient) {
        this(
                RecipientItemModel.recipientId(recipient),
                RecipientItemModel.recipientTitle(recipient),
                recipient.getSubtitle(),
                RecipientItemModel.recipientType(recipient),
                0
        );
        // Repeats the key computation of the primary constructor; the results are not used.
        if (recipient.getId() == null || recipient.getType() == null || recipient.getType() == RecipientType.unknown) {
            Intrinsics.checkNotNull(UUID.randomUUID().toString());
        } else {
            RecipientType type = recipient.getType();
            if (type != null) {
                type.name();
            }
            recipient.getId();
        }
    }

    private static int recipientId(Recipient recipient) {
        Integer id = recipient.getId();
        return id != null ? id.intValue() : 0;
    }

    private static RecipientType recipientType(Recipient recipient) {
        RecipientType type = recipient.getType();
        return type == null ? RecipientType.unknown : type;
    }

    /**
     * Picks the display text by type: the username for users, the name for course, group, branch,
     * all_users and system_admins, and an empty string for unknown. A null getter result becomes
     * an empty string, and a null type is treated as unknown.
     */
    private static String recipientTitle(Recipient recipient) {
        String result;
        RecipientType type = recipient.getType();
        RecipientType recipientType = type == null ? RecipientType.unknown : type;
        switch (recipientType) {
            case unknown:
                result = "";
                break;
            case course:
            case group:
            case branch:
                result = recipient.getName();
                if (result == null) {
                    result = "";
                }
                break;
            case user:
                result = recipient.getUsername();
                if (result == null) {
                    result = "";
                }
                break;
            case all_users:
            case system_admins:
                result = recipient.getName();
                if (result == null) {
                    result = "";
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
