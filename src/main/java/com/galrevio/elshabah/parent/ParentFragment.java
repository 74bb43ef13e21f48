/*
 * Base fragment that keeps the host context and activity while it is attached. It also offers a
 * no-internet dialog whose retry button closes the dialog and then calls the onRetry hook.
 * Subclasses override onRetry to repeat the work that failed. The dialog is built on mActivity, so
 * it can only be shown between onAttach and onDetach.
 */
package com.galrevio.elshabah.parent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.galrevio.elshabah.R;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

public abstract class ParentFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the old activity; code that runs
        // after this sees null.
        mContext = null;
        mActivity = null;
    }


    protected void showNoInternetDialog() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show through;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        AppCompatButton retry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(retry);

        retry.setOnClickListener(v -> {
            dialog.dismiss();
            onRetry();
        });

        dialog.show();
    }

    /**
     * Empty by default, so a retry tap only dismisses the dialog unless a subclass overrides this.
     */
    protected void onRetry() {

    }

}
