/*
 * Stand-in for the code-scanner library's scanner (not served; the camera is a device). Frames fed
 * to the bound {@link CodeScannerView} while previewing are decoded with zxing on a decoder thread;
 * the first code found goes to the decode callback on that thread and stops the preview (single
 * scan), so {@link #startPreview()} must be called again for the next code.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CodeScanner {

    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cs-decoder");
        thread.setDaemon(true);
        return thread;
    });
    private volatile DecodeCallback mDecodeCallback;
    private boolean mPreviewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    public synchronized void startPreview() {
        mPreviewActive = true;
    }

    /**
     * This only stops decoding here; the library also releases the camera, which startPreview then
     * reopens.
     */
    public synchronized void releaseResources() {
        mPreviewActive = false;
    }

    void onFrame(int[] argbPixels, int width, int height) {
        synchronized (this) {
            if (!mPreviewActive) {
                return;
            }
        }
        mDecoder.execute(() -> decode(argbPixels, width, height));
    }

    private void decode(int[] argbPixels, int width, int height) {
        Result result;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, argbPixels)));
            result = new MultiFormatReader().decode(bitmap);
        } catch (ReaderException e) {
            return;
        }
        synchronized (this) {
            if (!mPreviewActive) {
                return;
            }
            mPreviewActive = false;
        }
        DecodeCallback callback = mDecodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
    }
}
