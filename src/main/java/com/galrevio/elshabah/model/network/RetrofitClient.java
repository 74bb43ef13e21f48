package com.galrevio.elshabah.model.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the backend, rebuilt only when the base URL changes.
 */
public class RetrofitClient {

    private static Retrofit retrofit = null;
    private static String retrofitBaseUrl = null;

    private RetrofitClient() {
    }

    /**
     * The backend base URL (ends with "/"); the system property elshabah.baseUrl overrides it.
     */
    public static String getBaseUrl() {
        return System.getProperty("elshabah.baseUrl", "https://backend.example/api/");
    }

    /**
     * Synchronized so two threads never build two clients for the same URL.
     */
    public static synchronized Retrofit getClient() {
        String baseUrl = getBaseUrl();
        // Comparing against the URL it was built for lets tests point the property at a new server
        // and get a fresh client.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            // The callback executor posts to the main looper, so enqueued callbacks run on the UI
            // thread.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
