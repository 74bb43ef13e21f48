/*
 * Loads the areas of the city saved under CHOSEN_CITY_ID and lets the user pick one from a list,
 * returning the choice to the caller as an Activity result. The screen clears CHOSEN_AREA_NAME and
 * CHOSEN_AREA_ID on start and reads them back when Done is pressed, so the result reflects only a
 * choice stored while this screen is open. hasResult, set once the list loads, decides whether
 * Done demands a choice or just closes. With no network, a local dialog appears whose retry button
 * repeats the request.
 */
package com.galrevio.elshabah.ui.mutual;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityChooseAreaBinding;
import com.galrevio.elshabah.model.db.mutual.areas.AreaData;
import com.galrevio.elshabah.model.db.mutual.areas.Areas;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.adapters.AreasAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseAreaActivity extends AppCompatActivity {

    private ActivityChooseAreaBinding mBinding;
    private String lang, cityId;
    private ApiService apiService;
    /**
     * This stays false until a non-empty list arrives, and also stays false if the request fails.
     * In that case Done closes without a result.
     */
    private boolean hasResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_choose_area);
        mBinding.cityRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Both keys are cleared before the list loads. Otherwise a leftover value from an earlier
        // visit would pass the empty-name check in onDoneButtonClicked.
        SharedPreferenceManager.getInstance().put("CHOSEN_AREA_NAME","");
        SharedPreferenceManager.getInstance().put("CHOSEN_AREA_ID","");

        this.lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        this.cityId = SharedPreferenceManager.getInstance().getString("CHOSEN_CITY_ID","");
        this.apiService = RetrofitClient.getClient().create(ApiService.class);
        getAreaDetails();
        mBinding.btnCancel.setOnClickListener(v -> finish());
        mBinding.btnDone.setOnClickListener(v -> onDoneButtonClicked());
    }

    private void getAreaDetails() {

        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            apiService.getArea(cityId, lang).enqueue(new Callback<Areas>() {
                @Override
                public void onResponse(Call<Areas> call, Response<Areas> response) {
                    Areas body = response.body();

                    if (body != null) {
                        prepareAreaListDetails(body);

                    } else {
                        Toast.makeText(ChooseAreaActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                        mBinding.progressBar.hide();
                    }

                }

                @Override
                public void onFailure(Call<Areas> call, Throwable t) {
                    Log.d("alex", "fail: " + t.getMessage());
                    Toast.makeText(ChooseAreaActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                    mBinding.progressBar.hide();
                }
            });
        } else {
            // The progress bar is hidden while the dialog waits, and Retry shows it again through
            // getAreaDetails.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    private void showNoInternetDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same window setup as the app's other custom dialogs: no title, transparent
        // background, full width and wrapped height. The button is looked up only after
        // setContentView.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnRetry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            getAreaDetails();
        });

        dialog.show();
    }

    private void prepareAreaListDetails(Areas areas) {
        List<AreaData> areaDataList = areas.getAreaData();
        // A null or empty list swaps the list for the no-results layout. For example, zero areas
        // for the city leaves hasResult false.
        if (areaDataList != null && areaDataList.size() > 0) {
            AreasAdapter adapter = new AreasAdapter(this, areaDataList);
            mBinding.cityRecyclerView.setAdapter(adapter);
            hasResult = true;
        } else {
            mBinding.layoutNoResults.setVisibility(View.VISIBLE);
            mBinding.cityRecyclerView.setVisibility(View.GONE);
            hasResult = false;

        }
        mBinding.progressBar.hide();
    }

    private void onDoneButtonClicked() {
        if (hasResult) {
            String areaName = SharedPreferenceManager.getInstance().getString("CHOSEN_AREA_NAME", "");
            String areaId = SharedPreferenceManager.getInstance().getString("CHOSEN_AREA_ID", "");
            Log.d("alex", "area= " + areaName + "& id = " + areaId);
            // With a list shown, Done needs a stored area name, and an empty name keeps the screen
            // open with a toast. Otherwise the name and id go back under EXTRA_AREA_NAME and
            // EXTRA_AREA_ID with RESULT_OK.
            if (!areaName.isEmpty()) {

                Intent intent = new Intent();

                intent.putExtra("EXTRA_AREA_NAME", areaName);
                intent.putExtra("EXTRA_AREA_ID", areaId);

                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.choose_area_first), Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no list, Done just closes. No result is set, so the caller gets
            // RESULT_CANCELED.
            finish();
        }
    }
}
