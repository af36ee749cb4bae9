package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase:firebase-auth (no registry here serves it): a plain sign-in
 * service with only the members the app calls. Nobody can sign in through it, so there is never a
 * current user; signOut works and leaves none.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null; always null here, since sign-in can't complete. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
