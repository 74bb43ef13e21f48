/*
 * Shows the policy text from the server's settings endpoint inside a fragment. onCreateView
 * fetches settings in the stored language, and preparePolicyDetails renders the polices field into
 * tvAbout, then hides the progress bar. Without a connection it calls showNoInternetDialog from
 * ParentFragment. onRetry, overridden here, runs the fetch again.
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
import com.galrevio.elshabah.databinding.FragmentPolicyBinding;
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

public class PolicyFragment extends ParentFragment {

    private FragmentPolicyBinding mBinding;
    private String lang;
    private ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_policy, container, false);
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // Back goes to the hosting activity's back handling through mActivity, a field inherited
        // from ParentFragment.
        mBinding.btnBack.setOnClickListener(v -> mActivity.onBackPressed());
        getSettingsDetails();
        return mBinding.getRoot();
    }

    private void preparePolicyDetails(Settings settings){
        SettingsData data = settings.getData();
        if (data != null && data.getPolices() != null){
            // A non-null policies string is parsed as HTML; no data or a null one shows the
            // no-data string instead.
            mBinding.tvAbout.setText(Html.fromHtml(data.getPolices()));
        }else {
            mBinding.tvAbout.setText(R.string.no_data);
        }
        // The progress bar is hidden after both branches, so it stops whether or not policy text
        // was found.
        mBinding.progressBar.hide();
    }

    private void getSettingsDetails(){
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            apiService.getSettings(lang).enqueue(new Callback<Settings>() {
                @Override
                public void onResponse(Call<Settings> call, Response<Settings> response) {
                    // A response that arrives after the fragment has detached has no context, and
                    // returning early skips the getString and Toast calls that need one. onFailure
                    // applies the same guard.
                    if (getContext() == null) return;
                    Settings settings = response.body();
                    if (settings != null) {
                        preparePolicyDetails(settings);
                    } else {
                        // A null body, which Retrofit returns for non-2xx responses, hides the
                        // progress bar and shows a generic error toast.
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
        }else {
            // When offline, no request is sent, and any new attempt goes through onRetry below.
            showNoInternetDialog();
        }
    }

    @Override
    protected void onRetry() {
        // The parent's onRetry runs first, and then a fresh settings request is issued, which
        // repeats the network check.
        super.onRetry();
        getSettingsDetails();
    }
}
