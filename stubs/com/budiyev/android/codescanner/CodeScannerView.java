/*
 * Stand-in for the code-scanner library's preview view (not served). It stands for the camera
 * preview: the frames a camera would deliver while previewing come in through
 * {@link #onPreviewFrame(int[], int, int)} and go to the CodeScanner bound to this view.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private CodeScanner mScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner scanner) {
        mScanner = scanner;
    }

    /**
     * One camera frame, as ARGB pixels row by row. Ignored when no scanner is bound, when the
     * scanner is not previewing, or when the frame holds no code.
     */
    public void onPreviewFrame(int[] argbPixels, int width, int height) {
        CodeScanner scanner = mScanner;
        if (scanner != null) {
            scanner.onFrame(argbPixels.clone(), width, height);
        }
    }
}
