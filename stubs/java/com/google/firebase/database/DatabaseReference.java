// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a location in the tree.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A new child location under a unique key that sorts after every earlier push. */
    public DatabaseReference push() {
        String key = database.newPushKey();
        return new DatabaseReference(database, path.isEmpty() ? key : path + "/" + key);
    }

    /** Stores value here (null deletes it) and tells the listeners of the parent locations. */
    public void setValue(Object value) {
        database.setValue(path, value);
    }

    /** Replays the existing children as added, then reports each later change. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildEventListener(path, listener);
        return listener;
    }
}
