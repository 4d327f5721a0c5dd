// Stand-in for Firebase Realtime Database's ValueEventListener: told a path's value (see the
// FirebaseDatabase stand-in).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
