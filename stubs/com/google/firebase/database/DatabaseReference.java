// Stand-in for Firebase's DatabaseReference: a path in the in-memory tree of FirebaseDatabase.
// Values go in and out through Gson; listeners are called later on the main Looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path.replaceAll("^/+|/+$", "").split("/+");
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, String.join("/", path) + "/" + name);
    }

    /**
     * Writes into the in-memory tree at once and returns nothing; Firebase's setValue returns a
     * Task.
     */
    public void setValue(Object value) {
        JsonObject node = database.root;
        for (int i = 0; i < path.length - 1; i++) {
            JsonElement next = node.get(path[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                node.add(path[i], next);
            }
            node = next.getAsJsonObject();
        }
        node.add(path[path.length - 1], new Gson().toJsonTree(value));
    }

    /**
     * Never calls onCancelled, unlike Firebase, which calls it when a read is refused.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        JsonElement node = database.root;
        for (int i = 0; i < path.length && node != null; i++) {
            node = node.isJsonObject() ? node.getAsJsonObject().get(path[i]) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
