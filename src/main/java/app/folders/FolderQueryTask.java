package app.folders;

import app.polling.RealmQueryTask;
import app.realm.MessageRepository;
import app.storage.RealmAccess;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * MessageRepository.observeFolder's source (kind 11): reads the folder's stored messages (one id
 * when from is set) in a Realm and emits them once, through RealmQueryTask kind 2.
 */
public final class FolderQueryTask implements ObservableOnSubscribe {

    public final MessageRepository repository;

    public final Integer from;

    public final MessageFolder folder;

    public final int kind;

    public FolderQueryTask(MessageRepository repository, Integer from, MessageFolder folder, int kind) {
        this.repository = repository;
        this.from = from;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RealmAccess.withRealm(new RealmQueryTask(this.repository, this.from, this.folder, emitter, 2));
    }
}
