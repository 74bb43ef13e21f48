/*
 * Stand-in for the code-scanner library's decode callback (not served). Called on the decoder
 * thread, not the main thread.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
