/*
 * Scans barcodes with the camera and asks the server whether each code is one of its products. It
 * then shows a happy dialog with the product name, a sad dialog, or an error toast. The scanner is
 * built in onCreateView. Its preview starts only after camera permission is granted; the
 * permission is checked at view creation, on every resume and on each tap on the scanner view.
 * Camera resources are released on pause. Each decoded code is kept in barcode, so onRetry can
 * resend the last one.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentClientProductsBinding;
import com.galrevio.elshabah.model.db.client.checkproduct.CheckProduct;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.dialog.CustomDialog;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.budiyev.android.codescanner.CodeScanner;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientProductsFragment extends ParentFragment {

    private FragmentClientProductsBinding mBinding;
    /**
     * Null until onCreateView builds it, which is why the permission callback checks it before
     * starting the preview.
     */
    private CodeScanner mCodeScanner;
    private ApiService apiService;
    /**
     * The last decoded text; null before the first scan.
     */
    private String barcode;

    public ClientProductsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_products, container, false);

        // The checking group is shown only while a product check is in flight.
        mBinding.checkingGroup.setVisibility(View.GONE);
        // Parameters (context, scanner view)
        mCodeScanner = new CodeScanner(mActivity, mBinding.scannerView);

        // Request camera permission
        requestCameraPermission();

        // Callbacks
        mCodeScanner.setDecodeCallback(result -> mActivity.runOnUiThread(() -> {
            // The decode callback wraps this work in runOnUiThread, so the field write, the view
            // changes and the call start all happen on the main thread.
            barcode = result.getText();
            // call API to check the scanned product
            checkProductCall(barcode);
            Log.d("wessam", "barcode = " + result.getText());
        }));


        // Tapping reruns the permission check, and the granted branch restarts the preview.
        mBinding.scannerView.setOnClickListener(v-> requestCameraPermission());


        return mBinding.getRoot();
    }

    /**
     * Shows the checking group, sends the code, and hides the group again on every outcome:
     * success, failure or no network.
     */
    private void checkProductCall(String barcode) {
        // check if there is internet
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.checkingGroup.setVisibility(View.VISIBLE);

            apiService.clientCheckProduct(barcode).enqueue(new Callback<CheckProduct>() {
                @Override
                public void onResponse(Call<CheckProduct> call, Response<CheckProduct> response) {
                    // Skips all work if the fragment was detached before the reply arrived.
                    if (getContext() == null) return;
                    mBinding.checkingGroup.setVisibility(View.GONE);
                    CheckProduct data = response.body();
                    if (data != null) {
                        // A true status shows the returned product name; false means the code is
                        // not one of the server's products.
                        if(data.getStatus()){
                            CustomDialog.showProductHappyDialog(mActivity, data.getProduct_name());
                        }else {
                            CustomDialog.showSadDialog(mActivity, getString(R.string.sorry) , getString(R.string.not_from_our_products));
                        }
                    } else {
                        // Reached when Retrofit gives no body, as for a non-success response.
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                    
                }

                @Override
                public void onFailure(Call<CheckProduct> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("wessam", "fail: " + t.getMessage());
                    mBinding.checkingGroup.setVisibility(View.GONE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            // With no network, nothing is sent; the stored barcode stays ready for onRetry.
            showNoInternetDialog();
            mBinding.checkingGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Resends the stored code. Before any scan this passes null.
        checkProductCall(barcode);
    }


    /**
     * Runs from onCreateView, onResume and scanner taps. A grant starts the preview. Only a
     * permanent denial opens the settings dialog. A plain denial does nothing, so the next resume
     * or tap asks again.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(mActivity)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (mCodeScanner != null) {
                            mCodeScanner.startPreview();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            // open device settings when the permission is
                            // denied permanently
                            new AlertDialog.Builder(mContext)
                                    .setTitle(getString(R.string.camera_permission))
                                    .setMessage(getString(R.string.camera_permission_msg))
                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The "package" URI opens this app's own details page in
                                        // system settings.
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(getString(R.string.cancel), ((dialog, which) -> {
                                        dialog.dismiss();
                                    }))
                                    .create()
                                    .show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues without a custom rationale, so the system prompt appears.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestCameraPermission();
    }

    @Override
    public void onPause() {
        // Frees the camera before leaving, so other apps or screens can use it.
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }
}
