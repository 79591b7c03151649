package app.recipients;

import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import app.recipients.ui.RecipientItemModel;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless mapper shared through INSTANCE in the recipient search chain. Each response is
 * converted by toItems.
 */
public final class RecipientJsonMapper implements io.reactivex.rxjava3.functions.Function {
    public static final RecipientJsonMapper INSTANCE = new RecipientJsonMapper();

    @Override
    public final Object apply(Object obj) {
        MessageSearchRecipientsJson messageSearchRecipientsJson = (MessageSearchRecipientsJson) obj;
        // A null response fails here, before conversion.
        Intrinsics.checkNotNullParameter(messageSearchRecipientsJson, "it");
        return toItems(messageSearchRecipientsJson);
    }

    /**
     * The list rows of a search result: "all users" (id -1) and "system admins" (id -2) when the
     * response offers them, then one section per non-empty list (users -6, groups -5, courses -4,
     * branches -3), each a header row that counts its entries followed by the entries, each
     * typed by its list.
     */
    static List<RecipientItemModel> toItems(MessageSearchRecipientsJson json) {
        ArrayList<RecipientItemModel> items = new ArrayList<>();
        if (Boolean.TRUE.equals(json.isEnabled)) {
            items.add(new RecipientItemModel(-1, "", null, RecipientType.all_users, 0));
        }
        if (Boolean.TRUE.equals(json.isVisible)) {
            items.add(new RecipientItemModel(-2, "", null, RecipientType.system_admins, 0));
        }
        addSection(items, -6, json.getUsers(), RecipientType.user);
        addSection(items, -5, json.getGroups(), RecipientType.group);
        addSection(items, -4, json.getCourses(), RecipientType.course);
        addSection(items, -3, json.getBranches(), RecipientType.branch);
        return items;
    }

    private static void addSection(List<RecipientItemModel> items, int headerId, List<MessageRecipientInfoJson> list, RecipientType type) {
        if (list == null || list.isEmpty()) {
            return;
        }
        items.add(new RecipientItemModel(headerId, "", null, RecipientType.unknown, list.size()));
        for (MessageRecipientInfoJson recipient : list) {
            if (recipient.getType() == null) {
                recipient.setType(type);
            }
            items.add(new RecipientItemModel(recipient));
        }
    }
}
