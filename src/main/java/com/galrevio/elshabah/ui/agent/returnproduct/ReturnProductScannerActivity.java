/*
 * Scans a product barcode with the camera and asks the server whether that product can be
 * returned. Camera permission is checked on each resume and on each tap of the scanner view, and
 * the preview is started only when permission is granted. Camera resources are released on pause.
 * Each decoded code is stored and sent with the bearer token. A true status opens the confirmation
 * screen with the product name and barcode, then finishes this one. A false status shows a sad
 * dialog, and errors show a toast. The checking group is visible only while a check is pending.
 */
package com.galrevio.elshabah.ui.agent.returnproduct;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityReturnProductScannerBinding;
import com.galrevio.elshabah.model.db.agent.returnproducts.AgentCheckToReturn;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.dialog.CustomDialog;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.budiyev.android.codescanner.CodeScanner;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnProductScannerActivity extends AppCompatActivity {

    private ActivityReturnProductScannerBinding mBinding;
    private ApiService apiService;
    private CodeScanner mCodeScanner;
    /**
     * Holds the last decoded code so the no-internet retry can resend it.
     */
    private String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_return_product_scanner);
        // Hidden until a check starts, so it shows only while a request is pending.
        mBinding.checkingGroup.setVisibility(View.GONE);
        apiService = RetrofitClient.getClient().create(ApiService.class);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // The scanner is bound to the view here, but its preview starts only from the
        // permission-granted callback.
        mCodeScanner = new CodeScanner(this, mBinding.scannerView);
        // the decode callback runs off the main thread
        mCodeScanner.setDecodeCallback(result -> {
            // The field write and the request both run on the main thread, where checkProductCall
            // changes view visibility.
            runOnUiThread(() -> {
                barcode = result.getText();
                checkProductCall(barcode);
            });
        });

        // Tapping the preview runs the permission check again, and a grant restarts the preview.
        mBinding.scannerView.setOnClickListener(v -> requestCameraPermission());
    }


    /**
     * The parameter shadows the field; the retry dialog passes the field back in.
     */
    private void checkProductCall(String barcode){
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.checkingGroup.setVisibility(View.VISIBLE);
            apiService.agentReturnProductCheck("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "")
                    , barcode).enqueue(new Callback<AgentCheckToReturn>() {
                @Override
                public void onResponse(Call<AgentCheckToReturn> call, Response<AgentCheckToReturn> response) {
                    // Hidden before the body is read, so every response branch leaves the
                    // indicator off.
                    mBinding.checkingGroup.setVisibility(View.GONE);
                    AgentCheckToReturn returnProduct = response.body();
                    if (returnProduct != null) {
                        if (returnProduct.getStatus()) {
                            // These extra keys must match the ones ReturnProductActivity reads in
                            // onCreate.
                            Intent intent = new Intent(ReturnProductScannerActivity.this, ReturnProductActivity.class);
                            intent.putExtra("INTENT_AGENT_RETURN_PRODUCT_NAME", returnProduct.getProduct_name());
                            intent.putExtra("INTENT_AGENT_RETURN_PRODUCT_BARCODE", barcode);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // Finishing here means back from the confirmation screen skips this
                            // scanner.
                            finish();
                        } else {
                            // A false status means the server does not recognise the code, and the
                            // user is told the product is not one of theirs.
                            CustomDialog.showSadDialog(ReturnProductScannerActivity.this,
                                    getString(R.string.sorry),getString(R.string.not_from_our_products));
                        }
                    } else {
                        Toast.makeText(ReturnProductScannerActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AgentCheckToReturn> call, Throwable t) {
                    Log.d("debugtag", "fail: " + t.getMessage());
                    mBinding.checkingGroup.setVisibility(View.GONE);
                    Toast.makeText(ReturnProductScannerActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showNoInternetDialog();
            mBinding.checkingGroup.setVisibility(View.GONE);
        }
    }


    private void showNoInternetDialog() {
        final Dialog noInternetDialog = new Dialog(this);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnNoInternetRetry=noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnNoInternetRetry);
        btnNoInternetRetry.setOnClickListener((View v)-> {noInternetDialog.dismiss();checkProductCall(barcode);});
        noInternetDialog.show();
    }


    /**
     * Dexter shows the system prompt if needed. A grant starts the preview, guarded against a
     * scanner that was never created.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (mCodeScanner != null) mCodeScanner.startPreview();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial gets a dialog; a plain denial does nothing, so
                        // the preview stays off until the next tap or resume.
                        if (response.isPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ReturnProductScannerActivity.this);
                            builder.setTitle(getString(R.string.camera_permission))
                                    .setMessage(getString(R.string.camera_permission_msg))
                                    .setPositiveButton(getString(R.string.ok), (di, i) -> {
                                        di.dismiss();
                                        // Opens this app's details page in system settings, where
                                        // the camera permission can be granted by hand.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }).setNegativeButton(getString(R.string.cancel), (di, i) -> di.dismiss())
                                    .create().show();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes on without showing a rationale, so the system prompt appears
                        // directly.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Checking on every resume means that coming back from settings with the permission granted
     * starts the preview without a tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestCameraPermission();
    }


    @Override
    public void onPause() {
        // Releases the camera before the superclass pause; the next resume reacquires it through
        // the permission check.
        if (mCodeScanner != null) mCodeScanner.releaseResources();
        super.onPause();
    }

}
