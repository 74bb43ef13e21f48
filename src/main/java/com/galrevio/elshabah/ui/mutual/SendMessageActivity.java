/*
 * Contact form that sends a name, an email, a message and a type (suggestion or complaint) to the
 * server. The two toggle buttons set msgType and swap their backgrounds and text colours. Send
 * validates the three fields in order, copies them into fields, and sendMessageCall then posts
 * them with the stored language. A true status shows a thanks dialog, and a false one shows the
 * server's message as a toast. When offline, a dialog lets the user retry with the values already
 * captured. Any touch hides the keyboard, and finishing plays a slide transition.
 */
package com.galrevio.elshabah.ui.mutual;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivitySendMessageBinding;
import com.galrevio.elshabah.model.db.mutual.message.Message;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.dialog.CustomDialog;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.Validation;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMessageActivity extends AppCompatActivity {

    private ActivitySendMessageBinding mBinding;
    /**
     * The type defaults to "suggestion", so a message sent without touching either toggle goes as
     * a suggestion. Only the two toggle handlers change it.
     */
    private String msgType = "suggestion";
    /**
     * name, mail and message hold the values captured at the last successful validation. A retry
     * from the offline dialog resends these, not whatever the inputs hold by then.
     */
    private String name;
    private String mail;
    private String message;
    private String lang ;
    private ApiService apiService;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_message);
        PushDownAnim.setPushDownAnimTo(mBinding.btnSend);
        // The progress bar starts hidden and is shown only while a send request is in flight.
        mBinding.progressBar.hide();
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        apiService = RetrofitClient.getClient().create(ApiService.class);
        mBinding.btnBack.setOnClickListener(v ->
                onBackPressed());
        mBinding.btnComplaint.setOnClickListener(v ->
                onComplaintButtonClicked());
        mBinding.btnSuggestion.setOnClickListener(v ->
                onSuggestionButtonClicked());
        mBinding.btnSend.setOnClickListener(v ->
                sendMessageValidation());

    }

    private void onSuggestionButtonClicked(){
        msgType = "suggestion";
        // The selected button gets its plain drawable and white text, and the other button gets
        // its _clicked drawable and primary-colour text. onComplaintButtonClicked does the
        // reverse.
        mBinding.btnSuggestion.setBackgroundResource(R.drawable.right_button);
        mBinding.btnComplaint.setBackgroundResource(R.drawable.left_button_clicked);
        mBinding.btnSuggestion.setTextColor(ContextCompat.getColor(SendMessageActivity.this, R.color.white));
        mBinding.btnComplaint.setTextColor(ContextCompat.getColor(SendMessageActivity.this, R.color.colorPrimary));
    }

    private void onComplaintButtonClicked(){
        msgType = "complaint";
        mBinding.btnSuggestion.setBackgroundResource(R.drawable.right_button_clicked);
        mBinding.btnComplaint.setBackgroundResource(R.drawable.left_button);
        mBinding.btnSuggestion.setTextColor(ContextCompat.getColor(SendMessageActivity.this, R.color.colorPrimary));
        mBinding.btnComplaint.setTextColor(ContextCompat.getColor(SendMessageActivity.this, R.color.white));
    }

    private void sendMessageValidation(){
        // The checks are nested, so fields are checked in the order name, email, message and
        // checking stops at the first failure. The request is sent only when all three pass.
        if (Validation.validateText(mBinding.etName, getString(R.string.required_field))){
            if (Validation.validateEmail(mBinding.etMail, getString(R.string.required_field), getString(R.string.wrong_mail))){
                if (Validation.validateText(mBinding.etMsg, getString(R.string.required_field))){
                    name = Objects.requireNonNull(mBinding.etName.getText()).toString();
                    // Only the email is trimmed; the name and the message are sent as typed,
                    // including surrounding spaces.
                    mail = Objects.requireNonNull(mBinding.etMail.getText()).toString().trim();
                    message = Objects.requireNonNull(mBinding.etMsg.getText()).toString();
                    sendMessageCall();
                }
            }
        }
    }

    private void sendMessageCall(){
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            apiService.sendMessage(lang, name, mail, message, msgType).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    Message res = response.body();
                    if (res != null) {
                        // A false status means the server refused the message, and the server's
                        // own text is shown to the user as a toast.
                        if (res.getStatus()){
                            showThanksDialog();
                        }else {
                            Toast.makeText(SendMessageActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.d("appdebug", "message = " + res.getMessage());
                        }

                    } else {
                        // A null body, for example from a non-2xx response, is only logged, so the
                        // user sees the progress bar disappear with no message.
                        Log.d("appdebug", "message null");
                    }
                    // This runs after every branch, so the progress bar stops for any response,
                    // with or without a body.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    mBinding.progressBar.hide();
                    Toast.makeText(SendMessageActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    Log.d("appdebug", "onFailure = " + t.getMessage() );
                }
            });
        }else {
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    /**
     * The dialog is set up the same way as in ChooseCityActivity, but retry calls sendMessageCall
     * directly, so the captured fields are resent without running validation again.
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
            dialog.dismiss();
            sendMessageCall();

        });
        dialog.show();
    }

    private void showThanksDialog(){
        CustomDialog.showHappyDialog(SendMessageActivity.this, getString(R.string.thanks_for_contact)
                , getString(R.string.we_will_contact_you), getString(R.string.hide), true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This runs before any view receives the touch, so every tap, including one on another
        // text field, first hides the keyboard from the currently focused view.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Returning the superclass result leaves normal touch handling unchanged after the
        // keyboard is hidden.
        return super.dispatchTouchEvent( event );
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish(). Because finish itself is
        // overridden, both the back button and the thanks flow use the slide transition whenever
        // they end the activity through finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
