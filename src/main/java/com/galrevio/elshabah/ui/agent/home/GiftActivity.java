/*
 * Shows one gift, with its name, owner and image taken from the launching intent, and lets the
 * agent mark it delivered. Done calls deliverGiftCall, which shows progress, checks the
 * connection, then sends the token and gift id. A true status shows a success toast and finishes
 * with a slide transition; any other outcome shows an error toast and stays open. With no
 * connection a local dialog offers a retry, which runs deliverGiftCall again.
 */
package com.galrevio.elshabah.ui.agent.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityGiftBinding;
import com.galrevio.elshabah.model.db.agent.gifts.deliver.AgentDeliverGifts;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.bumptech.glide.Glide;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftActivity extends AppCompatActivity {
    private ActivityGiftBinding mBinding;
    private ApiService apiService;
    /**
     * Kept so that each delivery attempt, retries included, reads the gift id from the launching
     * intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift);
        PushDownAnim.setPushDownAnimTo(mBinding.btnDone);
        // Clips the gift image to its view outline, such as rounded corners from its background.
        mBinding.imgGift.setClipToOutline(true);
        // Starts hidden; it is shown only while a delivery request is running.
        mBinding.progressBar.hide();
        apiService = RetrofitClient.getClient().create(ApiService.class);
        intent = getIntent();
        mBinding.tvGiftName.setText(intent.getStringExtra("INTENT_AGENT_GIFT_NAME"));
        mBinding.tvGiftOwner.setText(intent.getStringExtra("INTENT_AGENT_GIFT_OWNER_NAME"));
        Glide.with(this).load(intent.getStringExtra("INTENT_AGENT_GIFT_IMAGE")).into(mBinding.imgGift);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        mBinding.btnDone.setOnClickListener(v -> deliverGiftCall());
    }

    private void deliverGiftCall() {
        // Shown before the connection check, so the no-connection branch hides it again.
        mBinding.progressBar.show();
        if (NetworkHelper.isNetworkAvailable(this)) {
            apiService.agentDeliverGift(
                    "Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""),
                    intent.getStringExtra("INTENT_AGENT_GIFT_ID")
            ).enqueue(new Callback<AgentDeliverGifts>() {
                @Override
                public void onResponse(@NonNull Call<AgentDeliverGifts> call, @NonNull Response<AgentDeliverGifts> response) {
                    AgentDeliverGifts data = response.body();
                    // A null body, which Retrofit returns for an unsuccessful HTTP response, is
                    // handled the same way as a false status: an error toast and the screen stays
                    // open.
                    if (data != null) {
                        if (data.getStatus()) {
                            Toast.makeText(GiftActivity.this, getString(R.string.delivered_successfully), Toast.LENGTH_SHORT).show();
                            // Goes through the finish override below, so the screen leaves with
                            // the slide animation.
                            finish();
                        } else
                            Toast.makeText(GiftActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(GiftActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();

                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(@NonNull Call<AgentDeliverGifts> call, @NonNull Throwable t) {
                    Log.d("applog", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(GiftActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showNoInternetDialog();
            mBinding.progressBar.hide();
        }
    }

    private void showNoInternetDialog() {
        // A new dialog is built each time there is no connection. The title feature has to be
        // requested before setContentView, and the transparent window background lets the layout's
        // own shape show.
        Dialog noInternetDialog = new Dialog(this);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);

        // Set after the content so the dialog spans the screen width and is only as tall as its
        // layout.
        Objects.requireNonNull(noInternetDialog.getWindow()).setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );

        AppCompatButton btn = noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btn);
        // Dismisses before retrying. deliverGiftCall checks the connection again and may open a
        // new dialog.
        btn.setOnClickListener(v -> {
            noInternetDialog.dismiss();
            deliverGiftCall();
        });

        noInternetDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
