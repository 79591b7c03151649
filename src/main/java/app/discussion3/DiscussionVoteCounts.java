/*
 * Up and down vote totals, as boxed Integers that can be null.
 */
package app.discussion3;

public interface DiscussionVoteCounts {
  Integer getUpVotes();

  Integer getDownVotes();
}
