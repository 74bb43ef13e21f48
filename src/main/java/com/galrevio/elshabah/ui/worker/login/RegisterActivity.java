/*
 * Collects a technician's registration details, lets them pick a profile photo, city and area, and
 * posts everything as one request to the technician/register endpoint. The phone number comes from
 * the launching intent, city and area come back from picker activities through onActivityResult,
 * and the text fields are copied into fields by initInputs just before sendData reads them. The
 * photo picker opens only after Dexter reports the camera and storage permissions granted. On a
 * successful response the returned profile and token go into SharedPreferenceManager, the device
 * joins the worker messaging topic, and the home screen replaces the whole task.
 */
package com.galrevio.elshabah.ui.worker.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityRegisterBinding;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.mutual.ChooseAreaActivity;
import com.galrevio.elshabah.ui.mutual.ChooseCityActivity;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.PhotoHelper;
import com.galrevio.elshabah.utils.Validation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.thekhaeng.pushdownanim.PushDownAnim;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Request codes let onActivityResult tell apart results from the gallery chooser and the city
     * and area pickers; they only need to differ from each other within this activity.
     */
    private static final int GALLERY_USER_PHOTO_REQUEST_CODE = 201;
    private static final int CITY_REQUEST_CODE = 202;
    private static final int AREA_REQUEST_CODE = 203;
    private ActivityRegisterBinding mBinding;
    /**
     * Compressed profile photo to upload; it stays null until a gallery pick resolves to a file
     * path, and while null sendData sends no avatar part.
     */
    private File photoFile = null;
    /**
     * Form state shared between callbacks: phone is set in onCreate, city and area names and ids
     * by picker results, and name, userName, mail and password only by initInputs right before
     * each send.
     */
    private String name, userName, mail, password, area, phone, areaId, lang, city, cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // make status bar transparent
        CommonUtils.makeTransparentStatusBar(this);

        // Set push down animation
        PushDownAnim.setPushDownAnimTo(mBinding.btnAddImage, mBinding.btnRegister);

        // hide progress bar
        mBinding.progressBar.hide();

        // Get data from previous activity
        phone = getIntent().getStringExtra("INTENT_PHONE_NUMBER");

        lang = SharedPreferenceManager.getInstance()
                .getString("APP_LANGUAGE", "ar");

        // Onclick listeners
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        // The network call starts only from here, after validation, or from the retry button of
        // the no-internet dialog.
        mBinding.btnRegister.setOnClickListener(v -> onRegisterButtonClicked());
        // The photo button goes through the permission request rather than opening the gallery
        // directly.
        mBinding.btnAddImage.setOnClickListener(v -> requestStoragePermission());
        mBinding.tvCity.setOnClickListener(v -> startForResult(ChooseCityActivity.class, CITY_REQUEST_CODE));
        mBinding.tvArea.setOnClickListener(v -> {
            // The area picker is gated on a chosen city name, and a city result clears any earlier
            // area, so a stored area was always picked after the latest city result.
            if (city != null) {
                startForResult(ChooseAreaActivity.class, AREA_REQUEST_CODE);
            } else
                Toast.makeText(this, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker or chooser leaves the previous photo,
        // city and area untouched; data is used without a null check on this path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_USER_PHOTO_REQUEST_CODE:
                    try {
                        final Uri selectedImgUri = data.getData();
                        // The DATA column holds the file-system path of a media-store image,
                        // needed because photoFile must be a real File for the upload.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        String imagePath;
                        // query to get image from gallery
                        try (Cursor imageCursor = getContentResolver()
                                .query(Objects.requireNonNull(selectedImgUri), filePathColumn,
                                        null, null, null)) {
                            // get cursor path and set into file; a provider with no row, no DATA
                            // column (index -1) or no path in it gives no file
                            int columnIndex = Objects.requireNonNull(imageCursor).moveToFirst()
                                    ? imageCursor.getColumnIndex(filePathColumn[0]) : -1;
                            imagePath = columnIndex < 0 ? null : imageCursor.getString(columnIndex);
                        }
                        // Throwing here reaches the catch below before photoFile is reassigned, so
                        // a failed lookup keeps any earlier photo.
                        if (imagePath == null)
                            throw new FileNotFoundException("no file path for " + selectedImgUri);
                        photoFile = new File(imagePath);
                        // The upload uses the file returned by PhotoHelper, while the preview
                        // below is decoded straight from the content URI, so the two come from
                        // separate reads of the image.
                        photoFile = PhotoHelper.compressImageToFile(photoFile);
                        try (InputStream imageStream = getContentResolver().openInputStream(selectedImgUri)) {
                            Bitmap selectedImgBitmap = BitmapFactory.decodeStream(imageStream);
                            mBinding.imgUser.setImageBitmap(selectedImgBitmap);
                        }
                    } catch (IOException fnfe) {
                        // Covers the missing path thrown above as well as failures while
                        // compressing or opening the stream; the user only sees a generic error
                        // toast.
                        fnfe.printStackTrace();
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        Log.d("devlog", "FileNotFoundException = " + fnfe.getMessage());
                    }
                    break;

                case CITY_REQUEST_CODE:
// get city name and id from the result intent
                    city = data.getStringExtra("EXTRA_CITY_NAME");
                    // The city name is only displayed and logged; the id is what sendData posts.
                    cityId = data.getStringExtra("EXTRA_CITY_ID");
                    mBinding.tvCity.setText(city);
                    // Clearing the area label keeps the screen in step with the area fields reset
                    // just below.
                    mBinding.tvArea.setText("");
                    // the previously chosen area belongs to the old city
                    area = null;
                    areaId = null;
                    break;

                case AREA_REQUEST_CODE:
// get area name and id from the result intent
                    area = data.getStringExtra("EXTRA_AREA_NAME");
                    // As with the city, the name is for display and the id is what the request
                    // carries.
                    areaId = data.getStringExtra("EXTRA_AREA_ID");
                    mBinding.tvArea.setText(area);
                    break;
            }
        }
    }

    /**
     * requesting runtime permission to access storage
     */
    private void requestStoragePermission() {
        // Camera and both storage permissions are requested together; the listener runs once with
        // the combined report.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    // The gallery opens only when every requested permission is granted; a partial
                    // denial that is not permanent does nothing, and the user has to tap the
                    // button again.
                    Intent galleryIntent =
                            new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryIntent.setType("image/*");
                    // The chooser's result comes back to onActivityResult under
                    // GALLERY_USER_PHOTO_REQUEST_CODE.
                    startActivityForResult(Intent.createChooser(galleryIntent,
                            getString(R.string.choose_img)),
                            GALLERY_USER_PHOTO_REQUEST_CODE);
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    new AlertDialog.Builder(RegisterActivity.this)
                            .setTitle(getString(R.string.permission_storrage))
                            .setMessage(getString(R.string.storage_permission_msg))
                            .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                dialog.dismiss();

                                // Permanently denied permissions cannot be asked for again from
                                // here, so OK opens this app's details page in system settings
                                // through a package URI built from getPackageName.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getPackageName(),
                                        null);
                                intent.setData(uri);
                                startActivity(intent);
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialog, which) ->
                                    dialog.dismiss())
                            .create().show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale of its own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Declares FileNotFoundException because RequestParams.put with a File fails when that file no
     * longer exists; both callers catch it and hide the progress bar shown at the top.
     */
    private void sendData() throws FileNotFoundException {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            RequestParams params = new RequestParams();
            params.put("username", userName);
            params.put("password", password);
            params.put("email", mail);
            params.put("city_id", cityId);
            params.put("area_id", areaId);
            params.put("name", name);
            params.put("phone", phone);
            // The avatar part is optional; without a picked photo the request carries only the
            // text fields.
            if (photoFile != null)
            params.put("avatar", photoFile);

            // The arguments are AsyncHttpClient's fixNoHttpResponseException flag, here off, and
            // the HTTP and HTTPS ports, 80 and 443.
            AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
            // RequestParams switches to a multipart body when a File is present, otherwise it
            // sends a form-encoded body; the URL reuses the Retrofit base URL, but no Retrofit
            // call is involved.
            client.post(RetrofitClient.getBaseUrl() + "technician/register", params, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.e("devlog", "onFailure :(" + statusCode + "\t" + responseString + "//// " + throwable.getMessage() + " /// " + throwable.getCause());
                    // Both callbacks hide the progress bar, so a finished request never leaves it
                    // spinning.
                    mBinding.progressBar.hide();
                    Toast.makeText(RegisterActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // Hidden before parsing, so even a response that fails to parse stops the
                    // spinner.
                    mBinding.progressBar.hide();
                    try {
                        Log.i("devlog", "onSuccess");
                        JSONObject jsonObject = new JSONObject(responseString);
                        // A true status means the account was created; a missing status key throws
                        // JSONException and lands in the catch, where nothing is shown to the
                        // user.
                        if (jsonObject.getBoolean("status")) {
                            Intent intent = new Intent(RegisterActivity.this, WorkerHomeActivity.class);
                            // Clearing the task leaves the home screen as the only activity, so
                            // back cannot return to registration or the screens before it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            // Saving runs after startActivity in the same callback; if a profile
                            // key is missing, the JSONException stops here, after the home screen
                            // was launched and before the topic subscription.
                            saveToSharedPref(jsonObject);
                            // subscribe to topic
                            subscribeToTopic();
                            Log.i("devlog", "added successfully");
                        } else {
                            Log.i("devlog", "failed to add");
                            // getString throws if message is absent, which also ends in the silent
                            // catch; an empty message falls back to the generic error text.
                            String errorMsg = jsonObject.getString("message");
                            if (!errorMsg.isEmpty()) {
                                Toast.makeText(RegisterActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(RegisterActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Puts the device on the worker push topic and takes it off the client and agent topics.
     */
    private void subscribeToTopic() {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.subscribeToTopic("ElshabahWorker");
        firebaseMessaging.unsubscribeFromTopic("ElshabahClient");
        firebaseMessaging.unsubscribeFromTopic("ElshabahAgent");
    }

    /**
     * Marks the user as logged in and stores member type 2 first, then copies profile fields from
     * the nested data object and the token from the top level; a missing key throws partway,
     * leaving every key written before it in place.
     */
    private void saveToSharedPref(JSONObject jsonObject) throws JSONException {
        SharedPreferenceManager.getInstance().put("IS_LOGIN", true);
        SharedPreferenceManager.getInstance().put("MEMBER_TYPE", 2);
        SharedPreferenceManager.getInstance().put("USER_ID", jsonObject.getJSONObject("data").getInt("id"));
        SharedPreferenceManager.getInstance().put("NAME", jsonObject.getJSONObject("data").getString("name"));
        SharedPreferenceManager.getInstance().put("USER_MAIL", jsonObject.getJSONObject("data").getString("email"));
        SharedPreferenceManager.getInstance().put("USER_NAME", jsonObject.getJSONObject("data").getString("username"));
        SharedPreferenceManager.getInstance().put("USER_PHONE", jsonObject.getJSONObject("data").getString("phone"));
        SharedPreferenceManager.getInstance().put("USER_CITY", jsonObject.getJSONObject("data").getString("city"));
        SharedPreferenceManager.getInstance().put("USER_AREA", jsonObject.getJSONObject("data").getString("area"));
        SharedPreferenceManager.getInstance().put("USER_IMAGE", jsonObject.getJSONObject("data").getString("avatar"));
        SharedPreferenceManager.getInstance().put("USER_TOKEN", jsonObject.getString("api_token"));
    }

    /**
     * This method is called when register button is clicked.
     */
    private void onRegisterButtonClicked() {
        Log.d("bbb", "onRegisterButtonClicked:userName: " + userName);
        Log.d("bbb", "onRegisterButtonClicked:name:   : " + mBinding.etName.getText());
        Log.d("bbb", "onRegisterButtonClicked:phone   : " + phone);
        Log.d("bbb", "onRegisterButtonClicked:mail    : " + mail);
        Log.d("bbb", "onRegisterButtonClicked:city    : " + city);
        Log.d("bbb", "onRegisterButtonClicked:cityId  : " + cityId);
        Log.d("bbb", "onRegisterButtonClicked:area    : " + area);
        Log.d("bbb", "onRegisterButtonClicked:areaId  : " + areaId);
        // Only name and password are validated here; && skips the password check while the name
        // fails, so errors show one field at a time, and username and email are sent as typed.
        if (Validation.validateText(mBinding.etName, getString(R.string.required_field))
                && Validation.validatePassword(mBinding.etPassword,
                getString(R.string.required_field), getString(R.string.short_password))) {
            // check if city or/and area is/are empty
            if (cityId == null || cityId.isEmpty()) {
                // City is checked before area, and both by id, since the ids are what the request
                // carries.
                Toast.makeText(this, R.string.choose_city_first, Toast.LENGTH_SHORT).show();
            } else if (areaId == null || areaId.isEmpty()) {
                Toast.makeText(this, R.string.choose_area_first, Toast.LENGTH_SHORT).show();
            } else {
                // Must run before sendData, which reads the fields it fills.
                initInputs();
                try {
                    sendData();
                    Log.i("devlog", "send data tried");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Log.i("devlog", "FileNotFoundException");
                    // the chosen photo is gone: nothing was sent
                    mBinding.progressBar.hide();
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    private void initInputs() {
        // requireNonNull fails fast with a NullPointerException if an EditText returns null text,
        // instead of sending a null field.
        name = Objects.requireNonNull(mBinding.etName.getText()).toString();
        userName = Objects.requireNonNull(mBinding.etUserName.getText()).toString();
        mail = Objects.requireNonNull(mBinding.etMail.getText()).toString();
        password = Objects.requireNonNull(mBinding.etPassword.getText()).toString();

    }

    /**
     * Helper method to open the given activity for a result
     */
    private void startForResult(Class<?> activityClass, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Retry dismisses the dialog and calls sendData again with the values captured by the last
     * initInputs; if the network is still down, sendData opens a fresh dialog.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        AppCompatButton btnRetry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                sendData();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mBinding.progressBar.hide();
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }

    /**
     * Hides the soft keyboard on any touch while a view has focus.
     *
     * @param ev The motion event.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is still passed on after the keyboard is asked to close, so the tap reaches
        // its target view.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The slide transition has to follow super.finish to apply to this exit, and it also
        // covers back navigation, since the default back handling finishes the activity.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
