/*
 * Confirms the return of one scanned product, taking its barcode and name from the extras put by
 * the scanner screen. Pressing return sends the barcode with the stored bearer token. A true
 * status shows a success toast and restarts the task at the agent home screen. A false status
 * shows the server's own message, and an empty body or a failed call shows a generic error toast.
 * With no network, a dialog offers a retry of the same call.
 */
package com.galrevio.elshabah.ui.agent.returnproduct;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityReturnProductBinding;
import com.galrevio.elshabah.model.db.agent.returnproducts.AgentConfirmReturn;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnProductActivity extends AppCompatActivity {

    private ActivityReturnProductBinding mBinding;
    /**
     * Both are taken from the launching intent in onCreate; barcode is sent to the server as
     * received.
     */
    private String barcode,productName;
    private ApiService apiService;
    /**
     * Only used in onCreate to read extras; the success handler declares its own local intent,
     * which shadows this field.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_return_product);
        PushDownAnim.setPushDownAnimTo(mBinding.btnReturn);
        apiService = RetrofitClient.getClient().create(ApiService.class);

        intent = getIntent();
        barcode = intent.getStringExtra("INTENT_AGENT_RETURN_PRODUCT_BARCODE");
        productName = intent.getStringExtra("INTENT_AGENT_RETURN_PRODUCT_NAME");

        // Hidden at start so it shows only during the confirm request.
        mBinding.progressBar.hide();

        mBinding.tvProductName.setText(productName);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        mBinding.btnReturn.setOnClickListener(v -> returnProductCall());
    }


    private void returnProductCall(){
        // Shown before the connectivity check, so the no-network branch hides it again right after
        // opening the dialog.
        mBinding.progressBar.show();
        if (NetworkHelper.isNetworkAvailable(this)) {
            // The token saved by the login screen is read fresh for each request and sent as a
            // bearer header with the barcode.
            apiService.agentConfirmReturnProduct("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "")
                    , barcode).enqueue(new Callback<AgentConfirmReturn>() {
                @Override
                public void onResponse(Call<AgentConfirmReturn> call, Response<AgentConfirmReturn> response) {
                    AgentConfirmReturn confirmReturn = response.body();
                    if (confirmReturn != null) {
                        if (confirmReturn.getStatus()) {
                            Toast.makeText(ReturnProductActivity.this, getString(R.string.returned_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ReturnProductActivity.this, AgentHomeActivity.class);
                            // Clearing the task means back from the home screen does not lead to
                            // this confirmation page again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            // On a false status the server's message is shown as is, with no local
                            // wording.
                            Toast.makeText(ReturnProductActivity.this, confirmReturn.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ReturnProductActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after all three response branches so the bar is hidden whatever the
                    // body held.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(Call<AgentConfirmReturn> call, Throwable t) {
                    Log.d("debugtag", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(ReturnProductActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            showNoInternetDialog();
            mBinding.progressBar.hide();
        }
    }


    /**
     * The retry button dismisses the dialog and runs returnProductCall again, which repeats the
     * connectivity check.
     */
    private void showNoInternetDialog() {
        final Dialog noInternetDialog = new Dialog(this);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnNoInternetRetry=noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnNoInternetRetry);
        btnNoInternetRetry.setOnClickListener((View v)-> {noInternetDialog.dismiss();returnProductCall();});
        noInternetDialog.show();
    }

    /**
     * Every finish, including back, uses the reverse slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
