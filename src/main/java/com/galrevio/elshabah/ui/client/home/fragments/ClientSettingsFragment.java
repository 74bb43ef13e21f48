/*
 * Settings screen for a client. One click handler dispatches each view by id to a navigation
 * action, app sharing, a language switch or logout. The language row shows the name of the
 * language it would switch to. The switch target comes from the same stored APP_LANGUAGE value,
 * with Arabic when unset.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentClientSettingsBinding;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.intro.MembershipTypeActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.LanguageUtils;

public class ClientSettingsFragment extends ParentFragment implements View.OnClickListener {

    /**
     * this is represents the settings screen where client can
     * call us
     * share app
     * about app
     * privacy policy
     * change language
     * and logout
     */
    private FragmentClientSettingsBinding mBinding;

    public ClientSettingsFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_settings,
                container, false);

        mBinding.btnCallUs.setOnClickListener(this);
        mBinding.btnAboutApp.setOnClickListener(this);
        mBinding.btnPolicy.setOnClickListener(this);
        mBinding.btnShareApp.setOnClickListener(this);
        mBinding.btnHome.setOnClickListener(this);
        mBinding.tvLanguage.setOnClickListener(this);
        // The label is set once, when the view is created.
        mBinding.tvLanguage.setText(getLangInTV());

        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The fragment is the listener for all six views, so the view id alone decides the action.
        switch (view.getId()) {
            case R.id.btn_about_app:
                // Each action starts from this fragment's destination in the navigation graph.
                // findNavController(view) finds the controller that hosts the clicked view.
                Navigation.findNavController(view).navigate(R.id.action_clientSettingsFragment_to_aboutAppFragment);
                break;

            case R.id.btn_call_us:
                Navigation.findNavController(view).navigate(R.id.action_clientSettingsFragment_to_callUsFragment);
                break;
            case R.id.btn_home:
                logout();
                break;

            case R.id.btn_policy:
                Navigation.findNavController(view).navigate(R.id.action_clientSettingsFragment_to_policyFragment);
                break;

            case R.id.btn_share_app:
                CommonUtils.shareApp(mContext, getString(R.string.share_via), getString(R.string.share_app_msg));
                break;


            case R.id.tv_language:
                // newAppLanguage supplies the code opposite to the stored one.
                LanguageUtils.changeLanguage(mContext, mActivity, newAppLanguage());
                break;
            default:
                break;
        }
    }

    /**
     * Writes the logged-out state before starting the next screen. IS_LOGIN becomes false and
     * MEMBER_TYPE becomes -1.
     */
    private void logout() {
        // update share preferences
        SharedPreferenceManager.getInstance().put("IS_LOGIN", false);
        SharedPreferenceManager.getInstance().put("MEMBER_TYPE", -1);

        Intent intent = new Intent(mActivity, MembershipTypeActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so Back cannot return to client screens after
        // logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Replaces the default transition with the slide animations right after the activity
        // starts.
        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Returns the name of the other language. A stored "ar", or no value, gives "English"; any
     * other value, such as "en", gives the Arabic name.
     */
    private String getLangInTV() {
        String currentLang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        if (currentLang.equals("ar")) {
            return "English";
        } else {
            return "العربية";
        }
    }

    /**
     * Toggles between two codes only: "ar" gives "en", and anything else gives "ar". This matches
     * getLangInTV, so the label always names the target.
     */
    private String newAppLanguage() {
        String currentLang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        if (currentLang.equals("ar")) {
            return "en";
        } else {
            return "ar";
        }
    }
}
