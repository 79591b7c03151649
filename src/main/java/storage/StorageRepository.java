package storage;

/** A local (Realm) store that UnitTask kind 2 writes to: the message store (app.realm.MessageRepository). */
public interface StorageRepository {
}
