/*
 * Agent settings screen with links to the call-us, about and policy screens, app sharing, a
 * language toggle, the agent's stored name and logout. One click listener dispatches on view id.
 * Logout is a server call. Only when the server reports success are the stored login values reset,
 * the splash screen started on a cleared task and the messaging topic subscriptions dropped. The
 * language label and the new language are both derived from the stored language, which defaults to
 * "ar" when none is stored.
 */
package com.galrevio.elshabah.ui.agent.home.fragments;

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
import com.galrevio.elshabah.databinding.FragmentAgentSettingsBinding;
import com.galrevio.elshabah.model.db.mutual.logout.Logout;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.intro.SplashActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.LanguageUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentSettingsFragment extends ParentFragment implements View.OnClickListener {

    private ApiService apiService;
    private FragmentAgentSettingsBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_settings, container, false);

        // Nothing loads when the screen opens, so the bar starts hidden and is shown only while
        // logout is in progress.
        mBinding.progressBar.hide();

        mBinding.btnCallUs.setOnClickListener(this);
        mBinding.btnAboutApp.setOnClickListener(this);
        mBinding.btnPolicy.setOnClickListener(this);
        mBinding.btnShareApp.setOnClickListener(this);
        mBinding.btnLogout.setOnClickListener(this);
        mBinding.tvLanguage.setOnClickListener(this);
        // The label names the language the user would switch to, not the current one.
        mBinding.tvLanguage.setText(getLangInTV());
        mBinding.tvAgentName.setText(getName());

        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Clicks from ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.btn_logout:
                logoutCall();
                break;
            case R.id.tv_language:
                // newAppLanguage returns the opposite of the stored code, so each tap switches
                // between the two languages.
                LanguageUtils.changeLanguage(mContext, mActivity, newAppLanguage());
                break;
            case R.id.btn_call_us:
                // These navigation actions must exist in the graph reachable from this view's
                // NavController; findNavController throws if the view has none.
                Navigation.findNavController(view).navigate(R.id.action_agentSettingsFragment_to_callUsFragment);
                break;
            case R.id.btn_about_app:
                Navigation.findNavController(view).navigate(R.id.action_agentSettingsFragment_to_aboutAppFragment);
                break;
            case R.id.btn_policy:
                Navigation.findNavController(view).navigate(R.id.action_agentSettingsFragment_to_policyFragment);
                break;
            case R.id.btn_share_app:
                CommonUtils.shareApp(mContext, getString(R.string.share_via), getString(R.string.share_app_msg));
                break;
        }
    }

    private void logoutCall() {
        // The progress bar is shown only when a request is actually sent; the offline path shows
        // the no-internet dialog instead.
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.progressBar.show();
            Call<Logout> logoutCall = apiService.logout("Bearer "
                    + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""));

            logoutCall.enqueue(new Callback<Logout>() {
                @Override
                public void onResponse(Call<Logout> call, Response<Logout> response) {
                    // Stops here if the fragment detached while the request was in flight, because
                    // getString needs an attached fragment.
                    if (getContext() == null) return;
                    Logout logout = response.body();
                    if (logout != null) {

                        // A body with a false status leaves every stored login value untouched and
                        // only shows the error toast.
                        if (logout.getStatus()) {

                            // The stored values are reset before SplashActivity starts, so they
                            // are already cleared when the new task begins; the token and name
                            // become empty and MEMBER_TYPE becomes -1.
                            SharedPreferenceManager.getInstance().put("IS_LOGIN", false);
                            SharedPreferenceManager.getInstance().put("USER_TOKEN", "");
                            SharedPreferenceManager.getInstance().put("MEMBER_TYPE", -1);
                            SharedPreferenceManager.getInstance().put("USER_NAME", "");
                            Intent splashIntent = new Intent(mActivity, SplashActivity.class);
                            // NEW_TASK together with CLEAR_TASK finishes the current task's
                            // activities and makes the splash screen the task's only activity, so
                            // Back cannot return to the agent screens.
                            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(splashIntent);
                            // Drops all three role topics whatever role was signed in, so none of
                            // them keeps delivering to this device.
                            unsubscribeToTopic();
                            Log.d("AppLog", "logout successfully");
                        } else {
                            Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                    // Reached on success and on both error branches, so the bar is hidden in every
                    // case where a response arrived.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(Call<Logout> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("AppLog", "onFailure: "+t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showNoInternetDialog();
            mBinding.progressBar.hide();
        }
    }

    private void unsubscribeToTopic() {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // Each call returns a Task that is not awaited here, so the unsubscriptions finish in the
        // background while the splash screen starts.
        firebaseMessaging.unsubscribeFromTopic("ElshabahAgent");
        firebaseMessaging.unsubscribeFromTopic("ElshabahClient");
        firebaseMessaging.unsubscribeFromTopic("ElshabahWorker");
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retries the logout request, the only network call this screen makes.
        logoutCall();
    }

    private String getLangInTV() {
        // Defaults to "ar" when nothing is stored; any stored value other than "ar" is handled as
        // English.
        String lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        // A stored "ar" gives the label "English"; a stored "en" gives the Arabic-script label.
        if (lang.equals("ar"))
            return "English";
        else
            return "العربية";
    }

    private String newAppLanguage() {
        // Mirrors getLangInTV: "ar" maps to "en" and every other value maps to "ar", so the label
        // and the switch target always agree.
        String lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        if (lang.equals("ar"))
            return "en";
        else
            return "ar";
    }

    // agent name shown in the text view
    private String getName() {
        // Returns an empty string when no name is stored, which is also the value logout writes.
        return SharedPreferenceManager.getInstance().getString("USER_NAME", "");
    }
}
