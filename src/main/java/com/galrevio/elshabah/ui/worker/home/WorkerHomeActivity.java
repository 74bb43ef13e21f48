/*
 * Worker home screen: it wires the bottom navigation bar to the navigation host, then sends the
 * worker's last known location to the server once. It asks for the coarse location permission,
 * reads the last location, stores latitude and longitude as strings in fields, and sends them in
 * an update call authorized by the stored user token. When there is no network, a dialog offers a
 * retry that repeats the same update with the stored coordinates. The most recent such dialog is
 * kept in a field so onDestroy can dismiss it.
 */
package com.galrevio.elshabah.ui.worker.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityWorkerHomeBinding;
import com.galrevio.elshabah.model.db.worker.location.UpdateLocation;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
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

public class WorkerHomeActivity extends AppCompatActivity {

    // init
    private ApiService apiService;

    //location
    private String latitude = "";
    /**
     * Both coordinates stay empty until a non-null location arrives; every shown path into
     * updateLocationCall runs after they are set.
     */
    private String longitude = "";

    // for updating location
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Only the newest no-internet dialog is kept; each call to showNoInternetDialog overwrites
     * this reference.
     */
    private Dialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; the navigation host lookup below
        // depends on this having happened first.
        ActivityWorkerHomeBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_worker_home);
        // registered by JetPack Navigation component
        final NavController navController = Navigation.findNavController(this, R.id.worker_fragment);
        // Selecting a bottom navigation item now drives the navigation controller of the
        // worker_fragment host, and the selected item follows navigation changes.
        NavigationUI.setupWithNavController(mBinding.workerBottomNavigation, navController);
        // Must be created before the permission request, because the granted path ends in
        // updateLocationCall, which uses apiService.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // for location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        requestLocationPermission();
    }

    /**
     * Sends the stored coordinates with a "Bearer " header built from the saved token; every
     * outcome is only logged, so the user sees nothing on success or server refusal.
     */
    private void updateLocationCall() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            apiService.updateLocation("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""), latitude, longitude).enqueue(new Callback<UpdateLocation>() {
                @Override
                public void onResponse(Call<UpdateLocation> call, Response<UpdateLocation> response) {
                    // Retrofit returns a null body for non-2xx responses, which lands in the
                    // "location call null" branch.
                    UpdateLocation updateLocation = response.body();
                    if (updateLocation != null) {
                        if (updateLocation.getStatus()) {
                            Log.d("AppLog", "location Updated Successfully");
                        } else {
                            Log.d("AppLog", "false ");
                        }
                    } else {
                        Log.d("AppLog", "location call null");
                    }
                }

                @Override
                public void onFailure(Call<UpdateLocation> call, Throwable t) {
                    // Transport failures are only logged; no retry is scheduled.
                    Log.d("AppLog", "fail: " + t.getMessage());
                }
            });
        } else
            showNoInternetDialog(this);
    }

    private void requestLocationPermission() {
        // Dexter asks for coarse location and calls exactly one of the listener methods below with
        // the result.
        Dexter.withActivity(this).withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Passing the activity scopes the listener to its lifecycle, so the
                        // callback is removed when the activity stops.
                        fusedLocationClient.getLastLocation().addOnSuccessListener(WorkerHomeActivity.this, location -> {
                            if (location != null) {
                                Log.d("AppLog", "lat = " + location.getLatitude() + " /// long = " + location.getLongitude());
                                latitude = String.valueOf(location.getLatitude());
                                longitude = String.valueOf(location.getLongitude());
                                updateLocationCall();
                            } else {
                                // The last known location can be null (for example, no fix cached
                                // yet); in that case nothing is sent.
                                Toast.makeText(WorkerHomeActivity.this, R.string.can_not_reach_location, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // When denied, offers to open this app's system settings page so the
                        // worker can grant the permission by hand.
                        new AlertDialog.Builder(WorkerHomeActivity.this)
                                .setTitle(getString(R.string.permion_location))
                                .setMessage(getString(R.string.location_permission_msg))
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Builds a "package:<this app>" URI, which makes the settings
                                    // screen open this app's details.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                })
                                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                                .create().show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Skips any custom rationale and lets the system permission prompt
                        // proceed.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void onDestroy() {
        // a no-internet dialog still showing goes with the screen
        if (noInternetDialog != null)
            noInternetDialog.dismiss();
        super.onDestroy();
    }

    // shows the no-internet dialog whose retry button repeats the location update
    private void showNoInternetDialog(Activity activity) {
        // Assigned to both the field, for onDestroy, and a final local, which the retry lambda
        // captures.
        final Dialog dialog = noInternetDialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        // Width is set after setContentView so the dialog spans the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton mBtn_NoInternet_Retry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(mBtn_NoInternet_Retry);
        // Retry closes this dialog and repeats the update; if the device is still offline, a new
        // dialog replaces this one.
        mBtn_NoInternet_Retry.setOnClickListener(view -> {
            dialog.dismiss();
            updateLocationCall();
        });
        dialog.show();
    }
}
