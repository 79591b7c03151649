/*
 * Supplies a conversation's title as a request source, returning the shared default string when
 * the title is null; both values of kind give the same result.
 */
package app.chat;

import chatmodel.ChatConversation;

import defaults.DefaultStrings;

import requests.RequestSource;

public final class ChatTitleProvider implements RequestSource {
	public final int kind;
	public final ChatConversation conversation;

	public ChatTitleProvider(ChatConversation chatConversation, int kind) {
		this.kind = kind;
		this.conversation = chatConversation;
	}

	@Override
	public final String getTitle() {
		switch (this.kind) {
			case 0: {
				String str = this.conversation.title;
				if (str == null) {
					return DefaultStrings.instance.getDefault();
				}
				return str;
			}
			default: {
				String str2 = this.conversation.title;
				if (str2 == null) {
					return DefaultStrings.instance.getDefault();
				}
				return str2;
			}
		}
	}
}
