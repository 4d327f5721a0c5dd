// Stand-in for Firebase Realtime Database's DatabaseError: why a read was turned down (the in-memory
// stand-in never turns one down).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
