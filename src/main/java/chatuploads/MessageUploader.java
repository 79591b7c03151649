package chatuploads;

import app.chat.ChatEventDispatcher;
import chatcache.ChatCache;
import chatmodel.ChatConversation;
import chats.MessageAttachment;
import com.instabug.chat.model.d$c;
import com.instabug.featuresrequest.ui.custom.o_2;
import com.instabug.library.networkv2.NetworkManager;
import java.util.ArrayList;
import java.util.List;
import logging.AccessUtils;
import network.RequestCallbacks;
import requests.FeaturesRequestBody;
import requests.RequestParameter;

/**
 * Uploads the attachments of a sent chat message (app.chat.ChatEventDispatcher.onUploadSuccess, once the server gave
 * the message its id and the message is SENT): each attachment with a local file is posted as a multipart upload to
 * the message's attachments endpoint. Once the last one is uploaded the message is ready to be synced and the chats
 * cache is persisted; a failed upload is logged and leaves the message SENT.
 * The endpoint (/chats/:chat_number/messages/:message_id/attachments) has the form of the crash attachments'
 * (/crashes/:crash_token/attachments).
 */
public final class MessageUploader {
    private MessageUploader() {
    }

    public static void uploadAttachments(ChatConversation message) {
        List<MessageAttachment> pending = new ArrayList<>();
        for (MessageAttachment attachment : message.attachments) {
            if (attachment.localPath != null) {
                pending.add(attachment);
            }
        }
        AccessUtils.verbose("IBG-BR", "Uploading " + pending.size() + " attachments of message " + message.id);
        // The chats requests share one network manager (the dispatcher's, as its chats sync uses it).
        NetworkManager networkManager = (NetworkManager) ChatEventDispatcher.getInstance().target;
        for (MessageAttachment attachment : new ArrayList<>(pending)) {
            FeaturesRequestBody requestBody = new FeaturesRequestBody();
            requestBody.endpoint = "/chats/" + message.chatId + "/messages/" + message.id + "/attachments";
            requestBody.method = "POST";
            requestBody.requestType = 2;
            requestBody.addParameter(new RequestParameter(attachment.type, "metadata[file_type]"));
            requestBody.fileToUpload = new o_2("file", attachment.localPath, attachment.type, null, 0);
            networkManager.doRequest("CHATS", 2, requestBody.build(), new RequestCallbacks<Object, Throwable>() {
                @Override
                public void onSucceeded(Object response) {
                    boolean last;
                    synchronized (pending) {
                        pending.remove(attachment);
                        last = pending.isEmpty();
                    }
                    if (last) {
                        message.messageState = d$c.READY_TO_BE_SYNCED;
                        ChatCache.saveCache();
                    }
                }

                @Override
                public void onFailed(Throwable error) {
                    AccessUtils.errorWithCause("IBG-BR", "Uploading message attachment failed, message id: " + message.id, error);
                }
            });
        }
    }
}
