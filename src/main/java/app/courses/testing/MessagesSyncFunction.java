/*
 * Provides two RxJava mapping steps for MessagesRepository, chosen by kind and both tied to the
 * stored id. Kind 0 turns a server success response into a local message update on the background
 * serial scheduler, or into a single false when the server reports failure. Any other kind ignores
 * its Unit input and switches to an observation of the all folder for that id.
 */
package app.courses.testing;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;
import app.realm.MessageRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import app.units.assignment.UnitTask;
import app.threading.DefaultSchedulerProvider;

public final class MessagesSyncFunction implements Function {
    public final int kind;

    public final MessagesRepository repository;

    public final int id;

    public MessagesSyncFunction(MessagesRepository messagesRepository, int i, int i2) {
        this.kind = i2;
        this.repository = messagesRepository;
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        Object objK;
        switch (this.kind) {
            case 0:
                SimpleSuccessResponseJson simpleSuccessResponseJson = (SimpleSuccessResponseJson) obj;
                Intrinsics.checkNotNullParameter(simpleSuccessResponseJson, "response");
                // A failed response skips the database and emits only Boolean.FALSE.
                if (!simpleSuccessResponseJson.success) {
                    objK = Observable.just(Boolean.FALSE);
                } else {
                    MessageRepository messageRepository = this.repository.dbMessages;
                    messageRepository.getClass();
                    UnitTask unitTask = new UnitTask(messageRepository, this.id, 2);
                    DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) messageRepository.schedulers;
                    // Only subscribeOn is set, so the mapping runs on whatever thread the task
                    // emits from.
                    objK = Observable.create(unitTask).subscribeOn(defaultSchedulerProvider.getBackgroundSerial()).map(ResponseMappers.MAP_MESSAGE_UPDATE);
                }
                return objK;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Observable observableA = this.repository.dbMessages.observeFolder(MessageFolder.all, this.id);
                // Each emission of the folder observation is converted with the message list
                // mapper.
                return observableA.map(ResponseMappers.MAP_MESSAGES);
        }
    }
}
