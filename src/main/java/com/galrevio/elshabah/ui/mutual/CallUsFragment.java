/*
 * Shows contact details and social links taken from the settings endpoint, and routes each contact
 * button to a call, a copy, a link or the send-message screen. onCreate fixes the language and API
 * service once, and onCreateView inflates the layout and starts the request. The reply fills the
 * phone, mail and link fields that onClick later reads. A field missing from the reply hides its
 * section or leaves its social button untouched. This fragment is the single click handler for
 * every contact button and switches on the view id.
 */
package com.galrevio.elshabah.ui.mutual;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentCallUsBinding;
import com.galrevio.elshabah.model.db.mutual.settings.Settings;
import com.galrevio.elshabah.model.db.mutual.settings.SettingsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.OpenLinks;
import com.thekhaeng.pushdownanim.PushDownAnim;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUsFragment extends ParentFragment implements View.OnClickListener {

    private ApiService apiService;
    private String lang;
    private FragmentCallUsBinding mBinding;
    /**
     * These are filled only from a successful settings reply. Until then, or when the reply lacks
     * a value, they stay null and onClick passes null on to OpenLinks.
     */
    private String facebook, twitter, instagram, mail, phone;


    public CallUsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        this.apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_us, container, false);
        PushDownAnim.setPushDownAnimTo(mBinding.btnCall, mBinding.btnCopy,
                mBinding.btnFacebook, mBinding.btnInstagram, mBinding.btnMail,
                mBinding.btnSendMsg, mBinding.btnTwitter);
        // The request starts before the listeners are attached. Its callback cannot run until this
        // method returns, since Retrofit delivers replies on the main thread.
        getSettingsDetails();

        mBinding.btnCall.setOnClickListener(this);
        mBinding.btnCopy.setOnClickListener(this);
        mBinding.btnFacebook.setOnClickListener(this);
        mBinding.btnTwitter.setOnClickListener(this);
        mBinding.btnInstagram.setOnClickListener(this);
        mBinding.btnMail.setOnClickListener(this);
        mBinding.btnSendMsg.setOnClickListener(this);

        mBinding.btnBack.setOnClickListener(v -> mActivity.onBackPressed());

        return mBinding.getRoot();
    }

    private void openSendMessageActivity() {
        Intent intent = new Intent(getContext(), SendMessageActivity.class);
        startActivity(intent);
        // The slide animation is applied to the host Activity right after startActivity, which is
        // where Android expects overridePendingTransition.
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // Call and copy read the number from tvPhone rather than from the phone field.
                // They act on whatever text setData last put there, which is empty when no number
                // came back.
                CommonUtils.callNumber(mContext, mBinding.tvPhone.getText().toString());
                break;
            case R.id.btn_copy:
                CommonUtils.copyToClipboard(mContext, mBinding.tvPhone.getText().toString());
                break;
            case R.id.btn_facebook:
                OpenLinks.openFacebook(mContext, facebook);
                break;
            case R.id.btn_twitter:
                OpenLinks.openTwitter(mContext, twitter);
                break;
            case R.id.btn_instagram:
                OpenLinks.openInstagram(mContext, instagram);
                break;
            case R.id.btn_mail:
                OpenLinks.openMail(mContext, mail);
                break;
            case R.id.btn_send_msg:
                openSendMessageActivity();
                break;
        }
    }

    private void prepareSettingsDetails(Settings body) {
        SettingsData data = body.getData();

        if (data != null) {
            // A null phone or mail hides both its title and its row. A present social link makes
            // its button visible, while an absent one leaves the button's layout visibility as it
            // is.
            if (data.getPhone() != null) {
                this.phone = data.getPhone();
            } else {
                this.mBinding.tvPhoneTitle.setVisibility(View.GONE);
                this.mBinding.layoutPhone.setVisibility(View.GONE);
            }

            if (data.getMail() != null) {
                this.mail = data.getMail();
            } else {
                this.mBinding.tvMailTitle.setVisibility(View.GONE);
                this.mBinding.layoutMail.setVisibility(View.GONE);
            }

            if (data.getFacebook() != null) {
                this.mBinding.btnFacebook.setVisibility(View.VISIBLE);
                this.facebook = data.getFacebook();
            }

            if (data.getTwitter() != null) {
                this.mBinding.btnTwitter.setVisibility(View.VISIBLE);
                this.twitter = data.getTwitter();
            }

            if (data.getInstagram() != null) {
                this.mBinding.btnInstagram.setVisibility(View.VISIBLE);
                this.instagram = data.getInstagram();
            }

        }
        // setData runs even when data is null, writing the still-null phone and mail into the text
        // views.
        setData();
        mBinding.progressBar.hide();
    }


    private void getSettingsDetails() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // The bar is shown here and hidden on every path below: success, null body, failure
            // and no network.
            mBinding.progressBar.show();
            apiService.getSettings(lang).enqueue(new Callback<Settings>() {
                @Override
                public void onResponse(Call<Settings> call, Response<Settings> response) {
                    // A reply that arrives after the fragment is detached is dropped, since
                    // getString and the bindings need an attached fragment.
                    if (getContext() == null) return;
                    Settings body = response.body();

                    if (body != null) {
                        prepareSettingsDetails(body);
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
            mBinding.progressBar.hide();
        }
    }

    private void setData() {
        mBinding.tvPhone.setText(phone);
        mBinding.tvMail.setText(mail);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        getSettingsDetails();
    }
}
