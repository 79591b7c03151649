/*
 * Immutable pairing of a message item with the reply body for it, with value equality over both
 * fields. The constructor rejects null for either argument, so hashCode can call each field's
 * hashCode without a null guard.
 */
package app.message2;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageItem;

import app.message3.MessageBody;

public final class MessageAndReplyBody {
  final public MessageItem message;
  final public MessageBody reply;

  public MessageAndReplyBody(MessageItem message, MessageBody reply) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(reply, "reply");
    this.message = message;
    this.reply = reply;
  }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MessageAndReplyBody)) {
         return false;
      } else {
         MessageAndReplyBody other = (MessageAndReplyBody)o;
         if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reply, other.reply)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() { return this.message.hashCode() * 31 + this.reply.hashCode(); }

   @Override
   public final String toString() { return "MessageAndReplyBody(message=" + this.message + ", reply=" + this.reply + ")"; }
}
