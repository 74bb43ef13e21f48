/*
 * Shows the app's about text, fetched from the settings endpoint in the saved language and
 * rendered from HTML. The request starts in onCreateView. Its callbacks either fill the text view
 * or show an error toast, and both stop the progress bar. Without a network the parent's
 * no-internet dialog is shown, and onRetry repeats the request.
 */
package com.galrevio.elshabah.ui.mutual;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentAboutAppBinding;
import com.galrevio.elshabah.model.db.mutual.settings.Settings;
import com.galrevio.elshabah.model.db.mutual.settings.SettingsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.utils.NetworkHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutAppFragment extends ParentFragment {

    private FragmentAboutAppBinding mBinding;
    private String lang;
    private ApiService apiService;


    public AboutAppFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app, container, false);
        this.lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        this.apiService = RetrofitClient.getClient().create(ApiService.class);

        // Back is handed to the host Activity, so it behaves like the system back key.
        mBinding.btnBack.setOnClickListener(v -> mActivity.onBackPressed());
        getSettingsDetails();
        return mBinding.getRoot();
    }


    private void prepareAboutAppDetails(Settings body) {
        SettingsData data = body.getData();
        // Missing data or a missing about field shows the no-data string instead of passing null
        // to Html.fromHtml.
        if (data != null && data.getAbout() != null) {
            mBinding.tvAbout.setText(Html.fromHtml(data.getAbout()));
        } else {
            mBinding.tvAbout.setText(R.string.no_data);
        }
        mBinding.progressBar.hide();
    }


    private void getSettingsDetails() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // Retrofit's enqueue runs the call off the main thread and delivers onResponse and
            // onFailure on the Android main thread, so the views can be updated directly.
            apiService.getSettings(lang).enqueue(new Callback<Settings>() {
                @Override
                public void onResponse(Call<Settings> call, Response<Settings> response) {
                    // getContext() is null once the fragment is detached, so a reply that arrives
                    // after the user leaves touches no views or resources.
                    if (getContext() == null) return;
                    Settings body = response.body();

                    // A null body, such as an error response, stops the spinner with an error.
                    if (body != null) {
                        prepareAboutAppDetails(body);
                    } else {
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Settings> call, Throwable t) {
                    if (getContext() == null) return;
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    mBinding.progressBar.hide();
                }
            });
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    protected void onRetry() {
        // Runs the parent's retry handling first, then sends the same settings request again.
        super.onRetry();
        getSettingsDetails();
    }
}
