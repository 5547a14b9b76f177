// Stand-in for Firebase Realtime Database, whose client is not served here and whose server can't
// be had: one in-memory tree for the process, empty until written.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        listeners.put(listener, ref);
        deliver(ref, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** After a write at path, every listener at, above or under it gets its snapshot again. */
    synchronized void written(String path) {
        listeners.forEach((listener, ref) -> {
            if ((path + "/").startsWith(ref.path + "/") || (ref.path + "/").startsWith(path + "/")) {
                deliver(ref, listener);
            }
        });
    }

    private void deliver(DatabaseReference ref, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(ref.read());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
