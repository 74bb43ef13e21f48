/*
 * Lets a worker choose where a gift goes. On start it fetches the agent list and shows it in a
 * vertical list; tapping an entry sends the gift id from the launching intent together with that
 * agent's id. Both requests use the Retrofit service built in onCreate, and both check for a
 * network first. Without a network, a dialog offers a retry, and that retry always reloads the
 * agent list. A successful selection closes the screen.
 */
package com.galrevio.elshabah.ui.worker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityGiftDestinationBinding;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgent;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.model.db.worker.gifts.select.SelectGift;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.adapters.GiftDestinationAdapter;
import com.galrevio.elshabah.ui.adapters.listener.OnGiftDestinationSelectListener;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own selection listener, so the adapter reports taps back here through onSelect.
 */
public class GiftDestinationActivity extends AppCompatActivity implements OnGiftDestinationSelectListener {

    private ActivityGiftDestinationBinding mBinding;
    private ApiService apiService;
    private String lang;
    /**
     * Read once in onCreate from the launching intent. It is null if the extra is absent, and it
     * is sent as is with every selection request.
     */
    private String giftId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_destination);

        giftId = getIntent().getStringExtra("INTENT_WORKER_GIFT_ID");

        mBinding.destinationRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Blanks the chosen city name and id in shared preferences each time this screen is
        // created, so any later reader of these keys sees empty strings.
        SharedPreferenceManager.getInstance().put("CHOSEN_CITY_NAME", "");
        SharedPreferenceManager.getInstance().put("CHOSEN_CITY_ID", "");

        // Falls back to "ar" when no language was stored; the value is passed to the agent query.
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // Must run after lang and apiService are set above, because the request reads both.
        getAllAgents();

        mBinding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Only starts the request and returns at once. Retrofit delivers the outcome to the callbacks
     * below on the main thread, which is why they can touch views directly.
     */
    private void getAllAgents() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();

            // The spinner is hidden when the list is non-empty, the body is null or the call fails.
            apiService.getAllAgent(lang, "agent").enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(@NotNull Call<SearchAgent> call, @NotNull Response<SearchAgent> response) {
                    SearchAgent searchAgent = response.body();
                    // A null body covers error status codes as well as an empty body, since
                    // Retrofit fills body() only for successful responses.
                    if (searchAgent != null) {
                        prepareAgentListDetails(searchAgent);
                    } else {
                        Toast.makeText(GiftDestinationActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                        mBinding.progressBar.hide();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<SearchAgent> call, @NotNull Throwable t) {
                    Log.d("AppLog", "fail: " + t.getMessage());
                    Toast.makeText(GiftDestinationActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                    mBinding.progressBar.hide();
                }
            });

        } else {
            // The dialog's retry button calls this method again, so the network check repeats each
            // time.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    /**
     * The list is handed to the adapter as is. An empty or null list only shows a toast and leaves
     * the spinner visible.
     */
    private void prepareAgentListDetails(SearchAgent searchAgent) {
        List<SearchAgentData> agentData = searchAgent.getData();
        if (agentData != null && agentData.size() > 0) {
            // The adapter gets this activity as context and onSelect as its tap callback; each new
            // response replaces the previous adapter.
            GiftDestinationAdapter adapter = new GiftDestinationAdapter(this, agentData, this::onSelect);
            mBinding.destinationRecyclerView.setAdapter(adapter);
            mBinding.progressBar.hide();
        } else {
            Toast.makeText(GiftDestinationActivity.this, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelect(String agentId) {
        // Forwards the tapped agent's id straight to the selection request.
        selectGiftCall(agentId);
    }

    private void selectGiftCall(String agentId) {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();

            String token = "Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "");

            // Sends the gift id read in onCreate with the tapped agent id, authorised by the
            // stored bearer token.
            apiService.selectGift(token, giftId, agentId).enqueue(new Callback<SelectGift>() {
                @Override
                public void onResponse(@NotNull Call<SelectGift> call, @NotNull Response<SelectGift> response) {
                    SelectGift selectGift = response.body();
                    if (selectGift != null) {
                        // Only a true status counts as success, and only then does the screen
                        // close. A false status or a null body leaves the list open so the user
                        // can pick again.
                        if (selectGift.getStatus()) {
                            Toast.makeText(GiftDestinationActivity.this, R.string.order_sent_successfully, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(GiftDestinationActivity.this, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(GiftDestinationActivity.this, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
                    }
                    // Runs on every received response, including after finish(), which only
                    // schedules the close.
                    mBinding.progressBar.hide();

                }

                @Override
                public void onFailure(@NotNull Call<SelectGift> call, @NotNull Throwable t) {
                    Log.d("AppLog", "fail: " + t.getMessage());
                    Toast.makeText(GiftDestinationActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                    mBinding.progressBar.hide();
                }
            });
        } else {
            // The retry in this dialog reloads the agent list rather than resending the selection.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    /**
     * Builds a title-less, full-width dialog with a transparent window background from the
     * no_internet_dialog layout; the back button can cancel it. Retry dismisses the dialog and
     * calls getAllAgents, which opens a fresh dialog if the device is still offline.
     */
    private void showNoInternetDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnTry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnTry);
        btnTry.setOnClickListener(view -> {
            dialog.dismiss();
            getAllAgents();
        });
        dialog.show();
    }
}
