/*
 * Scans product barcodes with the camera and asks the server to credit the worker with points for
 * each one. The decode callback stores the scanned text and passes it to collectingPointsCall.
 * That method checks connectivity, shows a loading group and sends the text with the stored user
 * token. It then turns the reply into a happy dialog, a sad dialog or a toast. Camera permission
 * is requested when the view is created, on every resume and when the scanner view is tapped; a
 * grant starts the preview, while onPause releases the scanner. onRetry reruns the check with the
 * last stored barcode.
 */
package com.galrevio.elshabah.ui.worker.home.fragments;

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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentWorkerPointsBinding;
import com.galrevio.elshabah.model.db.worker.barcode.WorkerBarcodeCheck;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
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

public class WorkerPointsFragment extends ParentFragment {

    private FragmentWorkerPointsBinding mBinding;
    /**
     * Created in onCreateView, so it is null until the view exists; the permission callback and
     * onPause both check for that.
     */
    private CodeScanner mCodeScanner;
    /**
     * Built once in onCreate from the shared Retrofit client and reused for every barcode check.
     */
    private ApiService apiService;
    // used to save barcode text for retry
    private String barcode;

    public WorkerPointsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_worker_points, container, false);
        // hide the checking group once the view is created
        mBinding.checkingGroup.setVisibility(View.GONE);

        mCodeScanner = new CodeScanner(mActivity, mBinding.scannerView);

        // request camera permission
        requestCameraPermission();

        // The work is posted to the UI thread because collectingPointsCall changes view visibility
        // and shows dialogs. The text is saved in the barcode field before the call so that a
        // later retry sends the same value.
        mCodeScanner.setDecodeCallback(result -> mActivity.runOnUiThread(() -> {
            // setup barcode value to used it in retry option
            barcode = result.getText();
            collectingPointsCall(result.getText());
            Log.d("devuser", "barcode = " + result.getText());
        }));
        // Tapping the scanner repeats the permission request, and a grant starts the preview
        // again.
        mBinding.scannerView.setOnClickListener(view -> {
            requestCameraPermission();
        });


        return mBinding.getRoot();
    }


    /**
     * Without a network the request is never sent: the no-internet dialog is shown and the loading
     * group stays hidden.
     */
    private void collectingPointsCall(String barcode) {


        // check internet connection first
        if (NetworkHelper.isNetworkAvailable(mContext)) {

            // show loading bar
            mBinding.checkingGroup.setVisibility(View.VISIBLE);
            // calling network to check
            apiService.workerCollectingPoints("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""), barcode)
                    .enqueue(new Callback<WorkerBarcodeCheck>() {
                        @Override
                        public void onResponse(Call<WorkerBarcodeCheck> call, Response<WorkerBarcodeCheck> response) {
                            // The reply can arrive after the fragment is detached; returning early
                            // skips getString and the view updates, since getString throws when no
                            // context is attached.
                            if (getContext() == null) return;
                            // hide loading bar
                            mBinding.checkingGroup.setVisibility(View.GONE);
                            // Retrofit gives a null body for an unsuccessful HTTP status or an
                            // empty reply, and both fall through to the generic error toast.
                            WorkerBarcodeCheck workerBarcodeCheck = response.body();
                            if (workerBarcodeCheck != null) {
                                // A true status means points were added. For example, 5 added
                                // points build the message as the you_earned string, then " 5 ",
                                // then the more_points string. With a false status only error
                                // codes 1 and 2 produce a dialog; any other code just leaves the
                                // loading group hidden.
                                if (workerBarcodeCheck.getStatus()) {
                                    String pointsMsg = getString(R.string.you_earned) + " " + workerBarcodeCheck.getAdded_points() + " " + getString(R.string.more_points);
                                    CustomDialog.showHappyDialog(mActivity, getString(R.string.congratulations), pointsMsg
                                            , getString(R.string.done), false);
                                } else {
                                    // status false
                                    if (workerBarcodeCheck.getError() == 1) {
                                        // product checked before
                                        CustomDialog.showSadDialog(mActivity, getString(R.string.sorry), getString(R.string.this_product_checked_before));
                                    } else if (workerBarcodeCheck.getError() == 2) {
                                        // not from our products
                                        CustomDialog.showSadDialog(mActivity, getString(R.string.sorry), getString(R.string.not_from_our_products));
                                    }
                                }
                            } else {
                                Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<WorkerBarcodeCheck> call, Throwable t) {
                            // Same detachment guard as onResponse, here for network or parsing
                            // failures.
                            if (getContext() == null) return;
                            Log.d("devuser", "fail: " + t.getMessage());
                            // hide loading bar
                            mBinding.checkingGroup.setVisibility(View.GONE);
                            Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else {
            showNoInternetDialog();
            // hide loading bar
            mBinding.checkingGroup.setVisibility(View.GONE);
        }
    }


    //used for retrying the last barcode check
    @Override
    protected void onRetry() {
        super.onRetry();
        // barcode holds the text of the most recent decode, so the retry resends exactly that
        // value.
        collectingPointsCall(barcode);
    }

    /**
     * Dexter checks the camera permission and asks for it if needed. Only a permanent denial gets
     * a dialog; an ordinary denial does nothing until the next request.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(mActivity)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The permission result can come back before the scanner is created, so
                        // the preview start is guarded.
                        if (mCodeScanner != null) {
                            mCodeScanner.startPreview();
                        }
                    }


                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            // After a permanent denial the system prompt no longer appears, so
                            // this dialog offers to open the app's details page in system
                            // settings, where the camera can be enabled.
                            new AlertDialog.Builder(mContext)
                                    .setTitle(getString(R.string.camera_permission))
                                    .setMessage(getString(R.string.camera_permission_msg))
                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" URI carrying this app's package name makes
                                        // the settings action open this app's own page.
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                                        dialog.dismiss();
                                    }).create().show();
                        }


                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing any custom
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The scanner is released in onPause, so each resume rechecks the permission and a grant
        // restarts the preview.
        requestCameraPermission();

    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause so it is freed while the fragment is off
        // screen; the null check covers a pause before the view was created.
        if (mCodeScanner != null)
            mCodeScanner.releaseResources();
        super.onPause();
    }
}
