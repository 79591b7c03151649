/*
 * Read contract for a discussion topic: id, text and links, pin and visibility settings, author,
 * counters, activity, update and last-read times as nullable Longs, a created date as a String,
 * replies, tags, collections and a rating, plus setters for subtitle and summary.
 */
package app.discussion3;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import java.util.ArrayList;

public interface DiscussionTopic {
  int getId();

  String getSummary();

  String getPermalink();

  Boolean getPinned();

  DiscussionTopicVisibility getVisibility();

  recipients.RecipientGroups getSettings();

  app.model.Titled getAuthor();

  String getDisplayName();

  String getTitle();

  String getSlug();

  String getUrl();

  app.message.MessageSender getCounters();

  String getCreatedDate();

  Long getLastActivityTime();

  Long getUpdatedTime();

  Long getLastReadTime();

  ArrayList getReplies();

  DiscussionTopicLists getCollections();

  Integer getRating();

  ArrayList getTags();

  void setSubtitle(String subtitle);

  void setSummary(String summary);
}
