/*
 * Builds and shows three styles of modal Dialog on top of a given Activity, each from its own
 * layout with its text filled in. Every method sets up the window the same way, inflates its
 * layout, and only then looks up views, so the lookups must stay after setContentView. Each button
 * only dismisses its dialog, except that showHappyDialog can also finish the host Activity.
 */
package com.galrevio.elshabah.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.galrevio.elshabah.R;

import java.util.Objects;

/**
 * Holds static helpers only; the private constructor prevents instances.
 */
public class CustomDialog {
    private CustomDialog() {
    }

    public static void showHappyDialog(Activity activity, String title, String msg, String btnMsg, boolean isFinish) {
        Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, or Android throws. The
        // transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.happy_dailog);
        // Width fills the screen and height wraps the content. This second getWindow call relies
        // on the non-null check two lines up.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatTextView tvTitle = dialog.findViewById(R.id.happy_dialog_title);
        AppCompatTextView tvMsg = dialog.findViewById(R.id.happy_dialog_msg);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        AppCompatButton btn = dialog.findViewById(R.id.btn_happy_dialog);
        btn.setText(btnMsg);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            // With isFinish true, the button dismisses the dialog and then finishes the host
            // Activity. Cancelling with back or an outside touch skips this listener, so the
            // Activity stays open.
            if (isFinish) {
                activity.finish();
            }
        });
        dialog.show();
    }

    public static void showSadDialog(Activity activity, String title, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.sad_dailog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatTextView tvTitle = dialog.findViewById(R.id.sad_dialog_title);
        AppCompatTextView tvMsg = dialog.findViewById(R.id.sad_dialog_msg);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        AppCompatButton btn = dialog.findViewById(R.id.btn_no_internet_retry);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showProductHappyDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.product_happy_dailog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Only one text view is filled: the message goes into the view with the title id.
        AppCompatTextView tvMsg = dialog.findViewById(R.id.product_dialog_title);
        tvMsg.setText(msg);
        AppCompatButton btn = dialog.findViewById(R.id.btn_product_dialog);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
