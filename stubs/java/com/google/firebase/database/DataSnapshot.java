// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the value of one node.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** A HashMap for a node with children, else the stored String, Number, Boolean or List. */
    public Object getValue() {
        return value;
    }
}
