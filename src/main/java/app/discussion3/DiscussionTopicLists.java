/*
 * Exposes a topic's attachments and posts as two untyped ArrayLists.
 */
package app.discussion3;

import java.util.ArrayList;

public interface DiscussionTopicLists {
  ArrayList getAttachments();

  ArrayList getPosts();
}
