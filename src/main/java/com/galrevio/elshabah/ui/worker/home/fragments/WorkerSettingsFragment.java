/*
 * Shows the worker's settings screen: links to the contact, about and policy pages, sharing the
 * app, editing the profile, switching language and logging out. One click listener routes every
 * button by view id. Logout checks connectivity and calls the server with the stored token. On
 * success it clears the saved session keys, restarts at the splash screen with a cleared task and
 * unsubscribes from the three push topics. The name label is reread from preferences on each
 * resume, and is replaced by the edit screen's result when that screen returns OK.
 */
package com.galrevio.elshabah.ui.worker.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentWorkerSettingsBinding;
import com.galrevio.elshabah.model.db.mutual.logout.Logout;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.intro.SplashActivity;
import com.galrevio.elshabah.ui.worker.edit.EditProfileActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.LanguageUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerSettingsFragment extends ParentFragment implements View.OnClickListener {
    /**
     * Identifies the edit-profile launch so that onActivityResult only applies results coming from
     * that screen.
     */
    private static final int EDIT_PROFILE_INTENT_REQUEST_CODE = 101;
    private FragmentWorkerSettingsBinding mBinding;
    private ApiService apiService;

    public WorkerSettingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_worker_settings, container, false);
        // The progress bar starts hidden and is shown only while a logout request is in flight.
        mBinding.progressBar.hide();

        mBinding.btnCallUs.setOnClickListener(this);
        mBinding.btnAboutApp.setOnClickListener(this);
        mBinding.btnPolicy.setOnClickListener(this);
        mBinding.btnShareApp.setOnClickListener(this);
        mBinding.btnEditInformation.setOnClickListener(this);
        mBinding.btnLogout.setOnClickListener(this);
        mBinding.tvLanguage.setOnClickListener(this);
        // The label names the language the app would switch to, not the current one.
        mBinding.tvLanguage.setText(getLangInTV());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the stored name on every resume picks up changes saved elsewhere while the
        // fragment was not visible.
        mBinding.tvAgentName.setText(getName());
    }

    @Override
    public void onClick(View view) {
        // Each case maps one clicked view id to its action; ids that are not listed are ignored.
        switch (view.getId()) {
            case R.id.btn_call_us:
                // findNavController throws if the view is not inside a navigation host, so these
                // three cases depend on this fragment being shown through the navigation graph.
                Navigation.findNavController(view).navigate(R.id.action_workerSettingsFragment_to_callUsFragment);
                break;
            case R.id.btn_about_app:
                Navigation.findNavController(view).navigate(R.id.action_workerSettingsFragment_to_aboutAppFragment);
                break;
            case R.id.btn_policy:
                Navigation.findNavController(view).navigate(R.id.action_workerSettingsFragment_to_policyFragment);
                break;
            case R.id.btn_share_app:
                CommonUtils.shareApp(mContext, getString(R.string.share_via), getString(R.string.share_app_msg));
                break;
            case R.id.btn_edit_information:
                openEditProfileActivity();
                break;
            case R.id.btn_logout:
                logoutCall();
                break;
            case R.id.tv_language:
                // newAppLanguage returns the opposite of the stored code, so each tap toggles
                // between "ar" and "en".
                LanguageUtils.changeLanguage(mContext, mActivity, newAppLanguage());
                break;
        }
    }

    /**
     * Without a network the request is skipped: the no-internet dialog is shown and the progress
     * bar stays hidden.
     */
    private void logoutCall() {

        // check internet connection first
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // show loading bar
            mBinding.progressBar.show();
            // The stored token is sent as a Bearer credential in the header.
            apiService.logout("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""))
                    .enqueue(new Callback<Logout>() {
                        @Override
                        public void onResponse(Call<Logout> call, Response<Logout> response) {
                            // Returns early if the fragment was detached while the request ran,
                            // since getString and the views need an attached context.
                            if (getContext() == null) return;
                            Logout logoutResponse = response.body();
                            if (logoutResponse != null) {
                                // Only a true status clears the session. A false status or a
                                // missing body leaves every stored key intact and shows the error
                                // toast.
                                if (logoutResponse.getStatus()) {
                                    // Session keys are overwritten with empty values, and
                                    // MEMBER_TYPE with -1, rather than removed, so later reads get
                                    // these values instead of their defaults.
                                    SharedPreferenceManager.getInstance().put("IS_LOGIN", false);
                                    SharedPreferenceManager.getInstance().put("USER_TOKEN", "");
                                    SharedPreferenceManager.getInstance().put("MEMBER_TYPE", -1);
                                    SharedPreferenceManager.getInstance().put("USER_NAME", "");
                                    SharedPreferenceManager.getInstance().put("USER_ID", "");
                                    SharedPreferenceManager.getInstance().put("NAME", "");
                                    SharedPreferenceManager.getInstance().put("USER_MAIL", "");
                                    SharedPreferenceManager.getInstance().put("USER_PHONE", "");
                                    SharedPreferenceManager.getInstance().put("USER_CITY", "");
                                    SharedPreferenceManager.getInstance().put("USER_AREA", "");
                                    SharedPreferenceManager.getInstance().put("USER_IMAGE", "");
                                    Intent intent = new Intent(mActivity, SplashActivity.class);
                                    // NEW_TASK combined with CLEAR_TASK drops every activity in
                                    // the current task, so back cannot return to the logged-in
                                    // screens.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    // Firebase topic removal is asynchronous, and its result is
                                    // not awaited here.
                                    unsubscribeToTopic();
                                    Log.d("devuser", "logout successfully");
                                } else {

                                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                            }
                            // hide loading bar
                            mBinding.progressBar.hide();

                        }

                        @Override
                        public void onFailure(Call<Logout> call, Throwable t) {
                            // Same detachment guard as onResponse; the progress bar is hidden
                            // before the error toast.
                            if (getContext() == null) return;
                            Log.d("devuser", "onFailure: " + t.getMessage());
                            mBinding.progressBar.hide();
                            Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else {
            showNoInternetDialog();
            // hide loading bar
            mBinding.progressBar.hide();
        }
    }

    /**
     * All three topics are dropped whatever the member type, so no push topic stays subscribed
     * after logout.
     */
    private void unsubscribeToTopic() {
        //unsubscribe from push notification topics
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ElshabahAgent");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ElshabahClient");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ElshabahWorker");

    }

    //used for retrying the logout call
    @Override
    protected void onRetry() {
        super.onRetry();
        // Reruns the whole logout, including the connectivity check.
        logoutCall();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the label unchanged; only an OK result from the edit-profile
        // request replaces it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EDIT_PROFILE_INTENT_REQUEST_CODE) {
                // The new name is read from the EXTRA_NAME extra that the edit screen puts in its
                // result.
                mBinding.tvAgentName.setText(data.getStringExtra("EXTRA_NAME"));
            }
        }
    }

    private void openEditProfileActivity() {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        startActivityForResult(intent, EDIT_PROFILE_INTENT_REQUEST_CODE);
        // Called right after the launch so that the slide animation applies to this transition.
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private String getLangInTV() {
        // A missing APP_LANGUAGE counts as "ar", so the default label is "English".
        String currentAppLanguage = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        if (currentAppLanguage.equals("ar")) {
            return "English";
        } else {
            // Any stored value other than "ar" is treated as English, so the label offers Arabic.
            return "العربية";
        }
    }


    private String newAppLanguage() {
        String currentAppLanguage = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        // A missing value also counts as "ar" here, so the first tap on a fresh install switches
        // to "en".
        if (currentAppLanguage.equals("ar")) {
            return "en";
        } else {
            return "ar";
        }
    }

    private String getName() {
        // Returns an empty string when no name is stored, which leaves the label blank.
        return SharedPreferenceManager.getInstance().getString("USER_NAME", "");
    }
}
