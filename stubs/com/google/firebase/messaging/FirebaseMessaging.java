package com.google.firebase.messaging;

import com.google.android.gms.tasks.*;
import java.util.UUID;

// Stand-in for Firebase Cloud Messaging, which needs Google's servers.
public class FirebaseMessaging {
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() { return new FirebaseMessaging(); }

    public Task<String> getToken() { return Tasks.forResult(TOKEN); }
}
