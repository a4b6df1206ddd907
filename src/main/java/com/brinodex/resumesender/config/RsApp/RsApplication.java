/*
 * Application subclass that enables multidex and, at process start, initializes Firebase and
 * creates the shared RsPreferenceManger instance with the application context.
 */
package com.brinodex.resumesender.config.RsApp;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

public class RsApplication extends MultiDexApplication {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate runs, so that classes in secondary dex files can be
        // loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Creating the singleton here binds it to the application context rather than to an
        // activity.
        RsPreferenceManger.getInstance(this);
    }
}
