package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase:firebase-auth's signed-in user (see FirebaseAuth): the type
 * only, since this stand-in never signs anybody in.
 */
public abstract class FirebaseUser {
}
