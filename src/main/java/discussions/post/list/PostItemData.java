/*
 * Holds the display fields of one discussion post or topic row, which the list adapter reads when
 * binding. Identity rests on id alone, and a static helper strips line breaks from text.
 */
package discussions.post.list;

import app.discussion3.DiscussionTopicLists;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PostItemData {
    public ViewModelType viewType;
    public String title;
    public String subtitle;
    public DiscussionTopicLists avatar;
    public String date;
    public long timestamp;
    public boolean isTopic;
    public String author;
    public String body;
    public String attachmentUrl;
    public String attachmentName;
    public int id;
    public Integer parentId;
    public int replyCount;
    public int likes;
    public boolean pinned;
    public int position;
    public int count;
    public DiscussionTopicVisibility visibility;
    public boolean canEdit;
    public boolean canReply;
    public boolean canDelete;
    public int status;

    @Override
    public final boolean equals(Object o) {

        // Two items with the same id are equal even when their title, body or counts differ, which
        // matches hashCode returning the id.
        if (o instanceof PostItemData) {
            if (this.id == ((PostItemData) o).id) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    public static String removeLineBreaks(String str) {

        // Every carriage return and line feed is removed, alone or paired: a, CR LF, b and a, LF,
        // b both become ab.
        Pattern pattern  = Pattern.compile("\\n\\r|\\r\\n|\\r|\\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String result =pattern.matcher((CharSequence)str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        return result;
    }
}
