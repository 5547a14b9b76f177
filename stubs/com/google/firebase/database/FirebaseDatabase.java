// Stand-in for Firebase Realtime Database, whose client is not served here and whose server can't
// be had: one in-memory tree for the process, empty until written.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    private final List<DatabaseReference> watched = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        watched.add(ref);
        listeners.add(listener);
        deliver(ref, listener);
    }

    /** After a write at path, every listener at, above or under it gets its snapshot again. */
    synchronized void written(String path) {
        for (int i = 0; i < watched.size(); i++) {
            String at = watched.get(i).path;
            if (path.startsWith(at) || at.startsWith(path)) {
                deliver(watched.get(i), listeners.get(i));
            }
        }
    }

    private void deliver(DatabaseReference ref, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(ref.read());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
