// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a location in the tree.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;
    private final String key;

    DatabaseReference(FirebaseDatabase database, String path, String key) {
        this.database = database;
        this.path = path;
        this.key = key;
    }

    /** A new child location under a unique key that sorts after every earlier push. */
    public DatabaseReference push() {
        return new DatabaseReference(database, path, database.newPushKey());
    }

    /** Stores value at this pushed child and tells the listeners of its parent. */
    public void setValue(Object value) {
        database.setChild(path, key, value);
    }

    /** Replays the existing children as added, then reports each new one. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildEventListener(path, listener);
        return listener;
    }

    /** Stops reporting to listener. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeChildEventListener(path, listener);
    }
}
