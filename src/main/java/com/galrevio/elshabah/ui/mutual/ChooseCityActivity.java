/*
 * Lets the user pick a city from a list fetched from the server and returns the choice to the
 * calling activity as a result. onCreate clears the two stored city keys, then getCitiesDetails
 * requests the cities in the stored app language and fills the RecyclerView through CitiesAdapter.
 * The Done button reads the same two keys back from SharedPreferenceManager and returns them as
 * intent extras only when the stored name is non-empty. Cancel finishes without setting a result.
 * With no connection, a dialog opens whose retry button runs the fetch again.
 */
package com.galrevio.elshabah.ui.mutual;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityChooseCityBinding;
import com.galrevio.elshabah.model.db.mutual.cities.Cities;
import com.galrevio.elshabah.model.db.mutual.cities.CitiesData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.adapters.CitiesAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseCityActivity extends AppCompatActivity {

    private ActivityChooseCityBinding mBinding;
    private String lang;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_city);
        mBinding.cityRecyclerView.setLayoutManager(new LinearLayoutManager(ChooseCityActivity.this, RecyclerView.VERTICAL, false));
        // Resetting both keys here means a selection stored on an earlier visit can't be returned,
        // so Done stays blocked until a name is written again during this run.
        SharedPreferenceManager.getInstance().put("CHOSEN_CITY_NAME", "");
        SharedPreferenceManager.getInstance().put("CHOSEN_CITY_ID", "");
        // The language falls back to "ar" when none was saved, and it is sent with every cities
        // request.
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        apiService = RetrofitClient.getClient().create(ApiService.class);
        getCitiesDetails();
        mBinding.btnCancel.setOnClickListener(v ->
                finish());
        mBinding.btnDone.setOnClickListener(v ->
                onDoneButtonClicked());

    }

    private void getCitiesDetails(){
        // When offline, no request is made; the retry dialog calls this whole method again, so the
        // connectivity check runs again too.
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // enqueue runs the call asynchronously, and on Android Retrofit delivers onResponse
            // and onFailure on the main thread, so the views can be updated directly in them.
            apiService.getAllCities(lang).enqueue(new Callback<Cities>() {
                @Override
                public void onResponse(Call<Cities> call, Response<Cities> response) {
                    // A null body stops the progress bar with an error; an empty list shows none.
                    Cities cities = response.body();
                    // Retrofit gives a null body for non-2xx responses, so a server error status
                    // also takes the else branch.
                    if (cities != null) {
                        prepareCitiesListDetails(cities);
                    } else {
                        Toast.makeText(ChooseCityActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                        mBinding.progressBar.hide();
                    }
                }

                @Override
                public void onFailure(Call<Cities> call, Throwable t) {
                    Log.d("appdebug", "fail: "+t.getMessage());
                    Toast.makeText(ChooseCityActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_LONG).show();
                    mBinding.progressBar.hide();
                }
            });
        }else{
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    /**
     * Builds a dialog with no title bar, a transparent window background and full width, so only
     * the no_internet_dialog layout shows. Because it is cancelable, back dismisses it without
     * retrying.
     */
    private void showNoInternetDialog(Activity activity){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnRetry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        btnRetry.setOnClickListener(view -> {
            // Dismissing before retrying stops a second dialog from stacking on this one if the
            // retry finds no network again.
            dialog.dismiss();
            getCitiesDetails();
        });
        dialog.show();
    }

    private void prepareCitiesListDetails(Cities cities){
        List<CitiesData> citiesGetData = cities.getData();
        // The adapter is set only for a non-empty list, so a null or empty list leaves the
        // RecyclerView blank, while the progress bar below is still hidden.
        if (citiesGetData != null && citiesGetData.size() > 0){
            CitiesAdapter citiesAdapter = new CitiesAdapter(ChooseCityActivity.this, citiesGetData);
            mBinding.cityRecyclerView.setAdapter(citiesAdapter);
        }
        mBinding.progressBar.hide();
    }

    private void onDoneButtonClicked(){
        String chosenCity = SharedPreferenceManager.getInstance().getString("CHOSEN_CITY_NAME", "");
        String chosenCityId = SharedPreferenceManager.getInstance().getString("CHOSEN_CITY_ID", "");
        Log.d("appdebug", "city= " +chosenCity + "& id = "+chosenCityId );
        // Only the name is checked, and the id is passed along as stored. For example, name "X"
        // with id "" still finishes with RESULT_OK.
        if (!chosenCity.isEmpty() ){
            Intent intent = new Intent();
            intent.putExtra("EXTRA_CITY_NAME", chosenCity);
            intent.putExtra("EXTRA_CITY_ID", chosenCityId);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Toast.makeText(ChooseCityActivity.this, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
        }
    }
}
