/*
 * Contract for a topic's id, pin order, reply count, lock flag, author, links, counters and
 * timestamps, plus setters that replace its subtitle and summary.
 */
package app.discussion3;

public interface EditableDiscussionTopic {
  int getId();

  Integer getPinnedOrder();

  Long getLastActivityTime();

  Integer getReplyCount();

  Boolean isLocked();

  app.model.Titled getAuthor();

  String getDisplayName();

  String getUrl();

  app.message.MessageSender getCounters();

  String getCreatedDate();

  Long getUpdatedTime();

  String getPermalink();

  void setSubtitle(String subtitle);

  void setSummary(String summary);
}
