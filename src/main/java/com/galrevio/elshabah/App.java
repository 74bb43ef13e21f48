package com.galrevio.elshabah;

import android.app.Application;

/**
 * Application class; keeps the running instance for code that has no context at hand.
 */
public class App extends Application {

    /**
     * Null until onCreate has run, so code that runs before the application is created gets null
     * here.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
