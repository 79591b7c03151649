package app.tasks;

import app.media.WaveformRepository;
import app.realm.CourseListAdapter;
import app.realm.RecentSearchQueries;
import app.storage.RealmAccess;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.linc.amplituda.AmplitudaResult;
import com.linc.amplituda.callback.AmplitudaSuccessListener;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;

import kotlin.Unit;


/**
 * A task whose job is picked by kind; owner, subject and argument are what that kind casts them
 * to. Kind 12 (RecentSearchesRepository.recentSearches, the remove of a recent search): deletes, in a
 * write transaction, the stored recent searches of the context (subject) whose text is one of the
 * given texts (argument), and emits once whether any was deleted (MultiRoleHandler 3 makes it a
 * DeleteRecentSearch), then completes.
 * Kinds 9 and 10 (UnitRxTask kinds 1/2, the waveform of a recording): onSuccess trims the
 * amplitudes to at most 200, caches them in the WaveformRepository (owner) under the file's path
 * (kind 9, subject a File) or the URL (kind 10, subject a String), and emits them on the emitter
 * (argument).
 * Kind 8 (UnitContentDownloader.startDownload's onComplete): hands the finished download task
 * (subject) and the unit's stored status (argument) to the downloader (owner).
 */
public final class ActionTask implements ObservableOnSubscribe, AmplitudaSuccessListener, io.reactivex.rxjava3.functions.Action {
    public final Object owner;
    public final Object subject;
    public final Object argument;
    public final int kind;

    public ActionTask(Object owner, Object subject, Object argument, int kind) {
        this.owner = owner;
        this.subject = subject;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 12:
                RealmAccess.withRealm(new CourseListAdapter(realm -> {
                    RealmResults results = RecentSearchQueries.buildQuery((Realm) realm, (RecentSearchContext) this.subject, (List) this.argument).findAll();
                    Boolean deleted = !results.isEmpty();
                    results.deleteAllFromRealm();
                    emitter.onNext(deleted);
                    emitter.onComplete();
                    return Unit.INSTANCE;
                }, 0));
                return;
            default:
                throw new IllegalStateException("ActionTask: no case " + this.kind);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ((DownloadEvents) this.owner).onDownloadFinished(this.subject, this.argument);
                return;
            default:
                throw new IllegalStateException("ActionTask: no case " + this.kind);
        }
    }

    @Override
    public final void onSuccess(AmplitudaResult result) {
        switch (this.kind) {
            case 9:
            case 10: {
                List amplitudes = result.amplitudesAsList();
                WaveformRepository.trimToLimit(amplitudes);
                String key = this.kind == 9 ? ((File) this.subject).getPath() : (String) this.subject;
                ((WaveformRepository) this.owner).cache.put(key, amplitudes);
                ((ObservableEmitter) this.argument).onNext(amplitudes);
                return;
            }
            default:
                throw new IllegalStateException("ActionTask: no case " + this.kind);
        }
    }
}
