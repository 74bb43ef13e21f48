/*
 * Edits a worker's profile. Fields are filled from shared preferences, and the user can pick a new
 * photo from the gallery plus a city and an area through picker screens. Save validates the fields
 * and posts everything as a multipart form with the stored bearer token. City, area and photo are
 * sent only when chosen on this screen. Picker results return through onActivityResult, keyed by
 * the request codes below. On a true status the screen closes and the returned profile values and
 * token are written back to shared preferences; otherwise the server message or a generic error is
 * shown.
 */
package com.galrevio.elshabah.ui.worker.edit;

import android.Manifest;
import android.app.Activity;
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
import com.galrevio.elshabah.databinding.ActivityEditProfileBinding;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.mutual.ChooseAreaActivity;
import com.galrevio.elshabah.ui.mutual.ChooseCityActivity;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.PhotoHelper;
import com.galrevio.elshabah.utils.Validation;
import com.bumptech.glide.Glide;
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

public class EditProfileActivity extends AppCompatActivity {
    /**
     * The three request codes only need to differ from one another, since onActivityResult
     * switches on them.
     */
    private static final int GALLERY_USER_PHOTO_REQUEST_CODE = 501;
    private static final int CITY_REQUEST_CODE = 502;
    private static final int AREA_REQUEST_CODE = 503;

    private ActivityEditProfileBinding mBinding;
    /**
     * Both stay null until the city picker returns. A non-null city is what unlocks the area
     * picker, and cityId is sent only once it is set.
     */
    private String city, cityId;
    /**
     * Reset to null whenever a new city is chosen, so an area picked for an earlier city is never
     * sent with the new one.
     */
    private String area, areaId;

    /**
     * Holds the compressed copy of the picked image and stays null until a pick succeeds. A later
     * pick that fails before the assignment keeps the earlier file.
     */
    private File photoFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        PushDownAnim.setPushDownAnimTo(mBinding.btnSave);

        mBinding.progressBar.hide();

        // Fills the views before the listeners are set, so no listener reacts to this initial
        // text.
        initViews();

        mBinding.btnBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnEditPassword.setOnClickListener(view -> openEditPasswordActivity());
        mBinding.btnSave.setOnClickListener(view -> onSaveButtonClicked());
        // Tapping the photo asks for permissions first; the gallery opens only once all three are
        // granted.
        mBinding.imgUser.setOnClickListener(view -> requestStoragePermission());
        mBinding.btnCity.setOnClickListener(view -> startForResult(ChooseCityActivity.class, CITY_REQUEST_CODE));
        mBinding.btnArea.setOnClickListener(view -> {
            // Tests the field, not the displayed text. The area picker therefore stays locked
            // until a city is chosen on this screen, even when a stored city is shown.
            if (city != null) {
                startForResult(ChooseAreaActivity.class, AREA_REQUEST_CODE);
            } else {
                Toast.makeText(this, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Shows the stored profile. City and area go only to the text views, not to the id fields, so
     * an unchanged city or area is left out of the upload.
     */
    private void initViews() {
        mBinding.etName.setText(SharedPreferenceManager.getInstance().getString("NAME", ""));
        mBinding.etUserName.setText(SharedPreferenceManager.getInstance().getString("USER_NAME", ""));
        mBinding.etMail.setText(SharedPreferenceManager.getInstance().getString("USER_MAIL", ""));
        mBinding.etPhone.setText(SharedPreferenceManager.getInstance().getString("USER_PHONE", ""));
        mBinding.tvCity.setText(SharedPreferenceManager.getInstance().getString("USER_CITY", ""));
        mBinding.tvArea.setText(SharedPreferenceManager.getInstance().getString("USER_AREA", ""));

        // Glide shows the user drawable as a placeholder while the stored image URL loads.
        Glide.with(this).load(SharedPreferenceManager.getInstance().getString("USER_IMAGE", "")).placeholder(R.drawable.user).into(mBinding.imgUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers are ignored, so every field keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GALLERY_USER_PHOTO_REQUEST_CODE:

                    try {

                        Uri imageUri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // Turns the content URI into a file path through the DATA column, because
                        // the upload needs a File; no row, no column or no path there gives none.
                        String imageFilePath;
                        try (Cursor cursor = getContentResolver().query(Objects.requireNonNull(imageUri), filePathColumn, null, null, null)) {
                            int columnIndex = Objects.requireNonNull(cursor).moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
                            imageFilePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                        }
                        if (imageFilePath == null)
                            throw new FileNotFoundException("no file path for " + imageUri);

                        // The File is built from the resolved path, then replaced by the
                        // compressed result, and that compressed file is what Save uploads.
                        photoFile = new File(imageFilePath);
                        photoFile = PhotoHelper.compressImageToFile(photoFile);

                        // The preview is decoded from the original content URI, not from the
                        // compressed file.
                        try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                            mBinding.imgUser.setImageBitmap(bitmap);
                        }

                    } catch (IOException e) {
                        // The FileNotFoundException thrown above for a missing path lands here
                        // too, because it is an IOException; the photo is then left as it was.
                        e.printStackTrace();
                        Toast.makeText(EditProfileActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        Log.d("AppLog", "FileNotFoundException = " + e.getMessage());
                    }
                    break;

                case CITY_REQUEST_CODE:
                    // Reads the extras returned by the city picker.
                    city = data.getStringExtra("EXTRA_CITY_NAME");
                    cityId = data.getStringExtra("EXTRA_CITY_ID");

                    // Choosing a new city clears the area, shown and kept, since the old area may
                    // not belong to it.
                    mBinding.tvCity.setText(city);
                    mBinding.tvArea.setText("");
                    area = areaId = null;
                    break;

                case AREA_REQUEST_CODE:
                    // An area result overwrites only the area and leaves the chosen city in place.
                    area = data.getStringExtra("EXTRA_AREA_NAME");
                    areaId = data.getStringExtra("EXTRA_AREA_ID");
                    mBinding.tvArea.setText(area);
                    break;

            }

        }
    }

    private void requestStoragePermission() {
        // Asks for the camera and both storage permissions in one request; the report callback
        // decides what happens next.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Opens a chooser over the image gallery; its result comes back under the
                        // gallery request code.
                        if (report.areAllPermissionsGranted()) {

                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_img)), GALLERY_USER_PHOTO_REQUEST_CODE);

                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            // Shown only when some permission is permanently denied. If a
                            // permission is denied but not permanently, nothing appears, and the
                            // next tap asks again.
                            new AlertDialog.Builder(EditProfileActivity.this)
                                    .setTitle(getString(R.string.permission_storrage))
                                    .setMessage(getString(R.string.storage_permission_msg))
                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                        dialog.dismiss();
                                        Intent intent1 = new Intent();
                                        // Opens this app's page in system settings, so the user
                                        // can grant the permissions by hand.
                                        intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent1.setData(uri);
                                        startActivity(intent1);
                                    })
                                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                                    .create().show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale of its
                        // own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void onSaveButtonClicked() {
        // Fields are checked in order and && stops at the first failure, so only one error shows
        // at a time.
        if (Validation.validateText(mBinding.etName, getString(R.string.required_field))
                && Validation.validateText(mBinding.etUserName, getString(R.string.required_field))
                && Validation.validatePhone(mBinding.etPhone, getString(R.string.required_field), getString(R.string.wrong_phone))
                && Validation.validateEmail(mBinding.etMail, getString(R.string.required_field), getString(R.string.wrong_mail))) {
            try {
                sendData();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // the chosen photo is gone: nothing was sent
                mBinding.progressBar.hide();
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Declares FileNotFoundException because RequestParams.put with a File throws it when the file
     * is missing. Both callers catch it.
     */
    private void sendData() throws FileNotFoundException {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            RequestParams params = new RequestParams();

            // The four text fields are always sent, changed or not; requireNonNull fails at once
            // if a field has no text object.
            params.put("username", Objects.requireNonNull(mBinding.etUserName.getText()).toString());
            params.put("email", Objects.requireNonNull(mBinding.etMail.getText()).toString());
            params.put("name", Objects.requireNonNull(mBinding.etName.getText()).toString());
            params.put("phone", Objects.requireNonNull(mBinding.etPhone.getText()).toString());

            // City, area and photo are added only when chosen on this screen and are left out of
            // the form otherwise.
            if (cityId != null) {
                params.put("city_id", cityId);
            }

            if (areaId != null) {
                params.put("area_id", areaId);
            }

            if (photoFile != null) {
                params.put("avatar", photoFile);
            }

            // Default certificate checks stay on
            AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
            // The header is rebuilt for each request from the stored token, so a token saved by an
            // earlier successful edit is the one used.
            httpClient.addHeader("Authorization", "Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""));
            // The URL joins the base URL shared with Retrofit and the edit path; the callbacks run
            // on the main thread by default, so they update views directly.
            httpClient.post(RetrofitClient.getBaseUrl() + "technician/edit", params, new TextHttpResponseHandler() {
                    @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.e("AppLog", "onFailure :(" + statusCode + "\t" + responseString + "//// " + throwable.getMessage() + " /// " + throwable.getCause());
                        mBinding.progressBar.hide();
                    Toast.makeText(EditProfileActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // The spinner is hidden before parsing, so it goes off on every branch,
                        // including a parse error.
                        mBinding.progressBar.hide();
                        try {
                        Log.i("AppLog", "onSuccess");
                        JSONObject object = new JSONObject(responseString);
                        boolean status = object.getBoolean("status");
                        if (status) {
                            Log.i("AppLog", "send successfully");
                            // finish() only schedules the close, so the writes below still run. If
                            // a key is missing, getString throws, the remaining keys are not
                            // written and the generic error toast appears.
                            finish();
                            // Profile fields are read from the nested "data" object.
                            SharedPreferenceManager.getInstance().put("NAME", object.getJSONObject("data").getString("name"));
                            SharedPreferenceManager.getInstance().put("USER_MAIL", object.getJSONObject("data").getString("email"));
                            SharedPreferenceManager.getInstance().put("USER_NAME", object.getJSONObject("data").getString("username"));
                            SharedPreferenceManager.getInstance().put("USER_PHONE", object.getJSONObject("data").getString("phone"));
                            SharedPreferenceManager.getInstance().put("USER_CITY", object.getJSONObject("data").getString("city"));
                            SharedPreferenceManager.getInstance().put("USER_AREA", object.getJSONObject("data").getString("area"));
                            // The avatar and the token are read from the top level of the
                            // response, not from "data".
                            SharedPreferenceManager.getInstance().put("USER_IMAGE", object.getString("avatar"));
                            SharedPreferenceManager.getInstance().put("USER_TOKEN", object.getString("api_token"));

                        } else {
                            Log.i("AppLog", "failed to send");
                            // getString throws if "message" is missing, and the catch block below
                            // then shows the generic error.
                            String msg = object.getString("message");
                            if (!msg.isEmpty()) {
                                Toast.makeText(EditProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EditProfileActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(EditProfileActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // Offline, only the dialog appears; the spinner is not shown on this path.
            showNoInternetDialog();
        }
    }

    /**
     * Opens the password screen with a slide-in animation; this screen stays underneath it.
     */
    private void openEditPasswordActivity() {
        startActivity(new Intent(this, EditPasswordActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Starts the given picker screen; its result comes back to onActivityResult with this request
     * code.
     */
    private void startForResult(Class<?> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same dialog as on the other screens, but its retry resends the profile, so it must catch the
     * same exception as the save button.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnTry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnTry);
        btnTry.setOnClickListener(view -> {
            dialog.dismiss();
            // The retry re-reads the fields but skips validation.
            try {
                sendData();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // the chosen photo is gone: nothing was sent
                mBinding.progressBar.hide();
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every touch before any view sees it. It hides the soft keyboard of the focused
        // view, then dispatches the event as usual.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // Every close that goes through finish(), including a successful save, plays the
        // slide-back animation.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
