/* Stand-in for the reporting library's asset stream (declared nowhere in the tree; see README "Stand-ins"): the emitter of an
 * Observable that gives the downloaded asset of an announcement item, then completes, or fails. The AssetCallback that reports to it
 * keeps it as its Serializable subject; the emitter itself is not serialized. */
package streams;

import java.io.Serializable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import downloads.AssetEntity;

public final class AssetSubject implements Serializable {
    private final transient ObservableEmitter<AssetEntity> emitter;

    public AssetSubject(ObservableEmitter<AssetEntity> emitter) {
        this.emitter = emitter;
    }

    public boolean isDisposed() {
        return emitter == null || emitter.isDisposed();
    }

    public void publish(AssetEntity entity) {
        emitter.onNext(entity);
    }

    public void complete() {
        emitter.onComplete();
    }

    public void fail(Throwable error) {
        emitter.onError(error);
    }
}
