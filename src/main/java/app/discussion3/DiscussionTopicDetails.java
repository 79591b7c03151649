/*
 * Read-only contract for a topic's vote counts, position, description, title and visibility.
 */
package app.discussion3;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public interface DiscussionTopicDetails {
  DiscussionVoteCounts getVoteCounts();

  Integer getPosition();

  String getDescription();

  String getTitle();

  DiscussionTopicVisibility getVisibility();
}
