/*
 * Fills a new StoredDiscussion from a DiscussionReplyRecord one group of fields at a time, and
 * copies checks each group against the exclusion list. Skipped groups keep whatever
 * StoredDiscussion starts with. Attachment and recipients are rebuilt as new JSON objects, and the
 * sender goes through MessageSenderMapper.
 */
package app.mapping;

import app.data.discussion.DiscussionReplyRecord;
import app.message.FolderRecord;
import app.unit.model.StringListHolder;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson;
import discussion.StoredDiscussion;
import java.util.List;
import model.TitledItem;
import senders.MessageSenderMapper;

/**
 * A stored discussion (DiscussionDb row) as a DiscussionRecord of plain values. A null
 * excludedFields copies every field; each listed name skips that field.
 */
public final class TimelineMappers {
    private TimelineMappers() {
    }

    public static StoredDiscussion toModel(DiscussionReplyRecord record, List<String> excludedFields) {
        StoredDiscussion model = new StoredDiscussion();
        // Names are matched exactly against the record's keys; for example, a list holding "title"
        // and "sender" leaves model.title and model.author unset and copies everything else.
        if (copies(excludedFields, "id")) {
            model.id = record.id;
        }
        if (copies(excludedFields, "title")) {
            model.title = record.title;
        }
        if (copies(excludedFields, "attachment")) {
            TitledItem attachment = record._attachment;
            // A null attachment leaves topic unset even when the field is not excluded, while a
            // null sender below sets author to null explicitly.
            if (attachment != null) {
                AttachmentJson topic = new AttachmentJson();
                topic.id = attachment.getId();
                topic.title = attachment.getTitle();
                topic.subtitle = attachment.getSubtitle();
                model.topic = topic;
            }
        }
        if (copies(excludedFields, "visibility_options")) {
            model.visibility = record.getVisibility();
        }
        // One formatted value fills two model dates here, and the same holds for the last-reply
        // pair below, so excluding one key drops both dates.
        if (copies(excludedFields, "timestamp_formatted")) {
            model.primaryDate = record.timestamp_formatted;
            model.createdDate = record.timestamp_formatted;
        }
        if (copies(excludedFields, "last_reply_timestamp_formatted")) {
            model.fallbackDate = record.last_reply_timestamp_formatted;
            model.updatedDate = record.last_reply_timestamp_formatted;
        }
        if (copies(excludedFields, "timestamp")) {
            model.createdTimestamp = record.timestamp;
        }
        if (copies(excludedFields, "last_reply_timestamp")) {
            model.updatedTimestamp = record.last_reply_timestamp;
        }
        if (copies(excludedFields, "sender")) {
            FolderRecord sender = record._sender;
            model.author = sender != null ? MessageSenderMapper.toMessageSenderJson(sender) : null;
        }
        // A null recipients holder leaves model.recipients unset; otherwise each list is copied by
        // getter, with getAllRecipients going to coursesInstructors and getSelectedUsers to
        // customReports.
        if (copies(excludedFields, "recipients")) {
            StringListHolder recipients = record._recipients;
            if (recipients != null) {
                MessageRecipientsJson json = new MessageRecipientsJson();
                json.users = recipients.getUsers();
                json.courses = recipients.getCourses();
                json.coursesInstructors = recipients.getAllRecipients();
                json.groups = recipients.getGroups();
                json.branches = recipients.getBranches();
                json.customReports = recipients.getSelectedUsers();
                model.recipients = json;
            }
        }
        // The reply count is stored in the model's position field.
        if (copies(excludedFields, "total_replies")) {
            model.position = record.total_replies;
        }
        return model;
    }

    /**
     * True when the field should be copied; a null list and an empty list both exclude nothing.
     */
    private static boolean copies(List<String> excludedFields, String field) {
        return excludedFields == null || !excludedFields.contains(field);
    }
}
