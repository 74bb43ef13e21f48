/*
 * Stand-in for the PushDownAnim press-animation library (not served): the given views shrink a
 * little while pressed and come back on release or cancel; clicks still reach their listeners.
 */
package com.thekhaeng.pushdownanim;

import android.view.MotionEvent;
import android.view.View;

public final class PushDownAnim {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long DURATION_MS = 50;

    private PushDownAnim() {
    }

    /**
     * This returns no builder; the library's returns one with setScale.
     */
    public static PushDownAnim setPushDownAnimTo(View... views) {
        PushDownAnim anim = new PushDownAnim();
        for (View view : views) {
            view.setOnTouchListener(anim::onTouch);
        }
        return anim;
    }

    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scale(view, PRESSED_SCALE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scale(view, 1f);
                break;
            default:
                break;
        }
        // not consumed, so the view's own click handling still runs
        return false;
    }

    private static void scale(View view, float scale) {
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start();
    }
}
