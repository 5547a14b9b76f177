// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the in-memory tree never cancels
// a listener, so nothing makes one of these.
package com.google.firebase.database;

public class DatabaseError {
}
