package app.mapping;

import app.message.MessageRecord;
import app.tracing2.AppTraceUtils;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import eh.ProcessorUtils;
import java.util.List;
import model.TitledItem;

/**
 * A message from the server as a new stored message record. A null excludedFields copies every
 * field; each listed name skips that field.
 */
public final class MessageMappers {
    private MessageMappers() {
    }

    public static MessageRecord toEntity(MessageJson message, List<String> excludedFields) {
        MessageRecord record = new MessageRecord();
        if (copies(excludedFields, "id")) {
            record.id = message.id;
        }
        if (copies(excludedFields, "title")) {
            record.title = message.title;
        }
        if (copies(excludedFields, "body")) {
            record.body = message.body;
        }
        if (copies(excludedFields, "body_simplified")) {
            record.body_simplified = message.bodySimplified;
        }
        if (copies(excludedFields, "viewed")) {
            record.viewed = message.viewed;
        }
        if (copies(excludedFields, "timestamp")) {
            record.timestamp = message.timestamp;
        }
        if (copies(excludedFields, "timestamp_formatted")) {
            record.timestamp_formatted = message.timestampFormatted;
        }
        if (copies(excludedFields, "sender")) {
            record._sender = message.sender != null ? AppTraceUtils.toLocalEntity(message.sender) : null;
        }
        if (copies(excludedFields, "recipients")) {
            record._recipients = message.recipients != null ? ProcessorUtils.Companion.buildListsUpdate(message.recipients) : null;
        }
        if (copies(excludedFields, "attachment")) {
            AttachmentJson attachment = message.attachment;
            TitledItem item = null;
            if (attachment != null) {
                item = new TitledItem();
                item.id = attachment.id;
                item.title = attachment.title;
                item.url = attachment.subtitle;
            }
            record._attachment = item;
        }
        if (copies(excludedFields, "folder")) {
            record._folder = message.folder;
        }
        if (copies(excludedFields, "body_plaintext")) {
            record.body_plaintext = message.strippedBody;
        }
        return record;
    }

    private static boolean copies(List<String> excludedFields, String field) {
        return excludedFields == null || !excludedFields.contains(field);
    }
}
