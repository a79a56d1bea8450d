// Stand-in for Firebase's FirebaseApp (Firebase is not served): keeps the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp(context.getApplicationContext());
    }
}
