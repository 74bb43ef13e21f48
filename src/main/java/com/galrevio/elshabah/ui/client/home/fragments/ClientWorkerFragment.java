/*
 * Lets a client browse technicians: the user picks a city (and optionally an area) through picker
 * activities, and each pick starts a Retrofit search whose result fills a RecyclerView or shows a
 * no-results layout. Choosing a sort order first needs coarse location permission and a last known
 * location; the returned flag then moves both searches to their location-aware endpoints. City,
 * area, coordinates and the sort flag are fields shared by the click handlers, the activity
 * results and the network callbacks, so the order of picks matters: an area needs a city, and a
 * new city clears the area. When the network is down, the skipped search is recorded so onRetry
 * can repeat it.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import android.Manifest;
import android.app.Activity;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentClientWorkerBinding;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgent;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.ClientWorkerSearchAdapter;
import com.galrevio.elshabah.ui.mutual.ChooseAreaActivity;
import com.galrevio.elshabah.ui.mutual.ChooseCityActivity;
import com.galrevio.elshabah.ui.mutual.OrderByActivity;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientWorkerFragment extends ParentFragment {

    private FragmentClientWorkerBinding mBinding;
    private static final int CITY_INTENT_REQUEST_CODE = 21;
    private static final int AREA_INTENT_REQUEST_CODE = 22;
    private static final int ORDER_INTENT_REQUEST_CODE = 23;
    private ApiService apiService;
    /**
     * City and area stay null until their picker returns RESULT_OK. The null check on city gates
     * the area and order-by buttons, and the null check on area decides which search a new sort
     * order reruns.
     */
    private String city, cityId, area, areaId, language;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Records which search was skipped for lack of network. Only onRetry reads it.
     */
    private boolean retryCitySearch = false;
    /**
     * Null means no sort order has been chosen yet, so the plain endpoints are used. Once the
     * order picker sets it, it stays set for every later city or area search.
     */
    private Boolean nearest = null;
    /**
     * Coordinates are kept as strings and stay empty until a last known location is read. The
     * order picker opens only after they are stored, so nearest is never set while they are still
     * empty.
     */
    private String latitude = "";
    private String longitude = "";

    public ClientWorkerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance. The language read here defaults to "ar" and is sent
        // with every search.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        language = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_worker, container, false);
        // Hidden at first; each search shows it, and each of its outcome paths hides it again.
        mBinding.progressBar.hide();
        mBinding.workerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.btnChooseCity.setOnClickListener(v -> startForResult(ChooseCityActivity.class, CITY_INTENT_REQUEST_CODE));
        mBinding.btnOrderBy.setOnClickListener(v -> onOrderByButtonClicked());
        // The area picker opens only after a city was chosen; otherwise a toast asks for a city
        // first.
        mBinding.btnChooseArea.setOnClickListener(v -> {
            if (city != null) {
                startForResult(ChooseAreaActivity.class, AREA_INTENT_REQUEST_CODE);
            } else {
                Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
            }

        });

        return mBinding.getRoot();
    }




    private void onOrderByButtonClicked() {
        if (city != null) {
            // Ordering also needs a city, because its result reruns a search that sends cityId or
            // areaId.
            requestLocationPermission();
        } else {
            Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
        }

    }

    private void requestLocationPermission() {
        Dexter.withActivity(mActivity)
                .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // getLastLocation can succeed with a null location when no fix is cached;
                        // then the order picker is not opened and a toast is shown. The listener
                        // is tied to mActivity, so Play Services removes it when that activity
                        // stops.
                        fusedLocationClient.getLastLocation()
                                .addOnSuccessListener(mActivity, location -> {
                                    if (location != null) {
                                        Log.d("devlog", "lat = " + location.getLatitude() + " /// long = " + location.getLongitude());
                                        latitude = String.valueOf(location.getLatitude());
                                        longitude = String.valueOf(location.getLongitude());
                                        startForResult(OrderByActivity.class, ORDER_INTENT_REQUEST_CODE);
                                    } else {
                                        Toast.makeText(mContext, R.string.can_not_reach_location, Toast.LENGTH_SHORT).show();
                                    }

                                });
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial, a dialog offers to open this app's system details page, where
                        // the user can grant the permission by hand.
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.permion_location))
                                .setMessage(getString(R.string.location_permission_msg))
                                .setPositiveButton(getString(R.string.ok),
                                        (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);

                                        }).setNegativeButton(getString(R.string.cancel),
                                (dialogInterface, i) -> dialogInterface.dismiss())
                                .create()
                                .show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing without custom rationale UI lets the system permission prompt
                        // appear again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Launched through the fragment's startActivityForResult so the result returns to this
     * fragment's onActivityResult with the same request code.
     */
    private void startForResult(Class<?> tClass, int requestCode) {
        Intent intent = new Intent(mActivity, tClass);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so earlier selections and the current list remain. On
        // RESULT_OK the pickers are expected to return a non-null data intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CITY_INTENT_REQUEST_CODE:
                    city = data.getStringExtra("EXTRA_CITY_NAME");
                    cityId = data.getStringExtra("EXTRA_CITY_ID");
                    mBinding.btnChooseCity.setText(city);
                    mBinding.btnChooseArea.setText("");
                    // a new city invalidates the previously chosen area
                    area = null;
                    areaId = null;
                    Log.d("devlog", "City = " + city + "& id = " + cityId);
                    // The city search runs with whatever sort flag is current, so an earlier order
                    // choice still applies to the new city.
                    getAllWorkersFilteredByCity();
                    break;


                case AREA_INTENT_REQUEST_CODE:
                    area = data.getStringExtra("EXTRA_AREA_NAME");
                    areaId = data.getStringExtra("EXTRA_AREA_ID");
                    mBinding.btnChooseArea.setText(area);
                    Log.d("devlog", "Area = " + area + "& id = " + areaId);
                    getAllWorkersFilteredByArea();
                    break;


                case ORDER_INTENT_REQUEST_CODE:
                    // A missing extra defaults to true. The search is rerun on the narrowest
                    // filter the user has set: the area if one exists, otherwise the city.
                    nearest = data.getBooleanExtra("EXTRA_ORDER_BY", true);
                    Log.d("devlog", "OrderBy = " + nearest);
                    if (area != null) {
                        getAllWorkersFilteredByArea();
                    } else {
                        getAllWorkersFilteredByCity();
                    }
                    break;
            }
        }

    }


    private void getAllWorkersFilteredByCity() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // Unlike the area search, the city search hides the choose prompt before the request
            // starts.
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.progressBar.show();
            Call<SearchAgent> call;
            // For example, with nearest true and latitude "30.1", the location endpoint receives
            // cityId, "technician", "30.1", the longitude string and true; with nearest null, only
            // the language, cityId and "technician" are sent.
            if (nearest != null) {
                call = apiService.getAllAgentsFilteredByCityAndLocation(language, cityId, "technician", latitude, longitude, nearest);
                Log.d("devlog", "getAllAgentsFilteredByCityAndLocation called");
            } else {
                call = apiService.getAllAgentsFilteredByCity(language, cityId, "technician");
                Log.d("devlog", "getAllAgentsFilteredByCity called");
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(@NonNull Call<SearchAgent> call, @NonNull Response<SearchAgent> response) {
                    // A null context means the fragment was detached before the callback arrived;
                    // returning early avoids touching the binding or resources.
                    if (getContext() == null) return;
                    SearchAgent searchAgent = response.body();
                    // Retrofit gives a null body for non-2xx responses. Then only a toast is
                    // shown, and the previous list or prompt stays visible.
                    if (searchAgent != null) {
                        prepareWorkerListDetails(searchAgent);
                    } else {
                        Log.d("devlog", "response null");
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchAgent> call, @NonNull Throwable t) {
                    if (getContext() == null) return;
                    Log.d("devlog", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    // On failure, the choose prompt is shown again so the screen is not left
                    // empty.
                    mBinding.layoutChoose.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showNoInternetDialog();
            // Marks the city search as the one onRetry should repeat.
            retryCitySearch = true;
            mBinding.progressBar.hide();
        }
    }


    private void getAllWorkersFilteredByArea() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // The area search leaves the choose prompt's visibility unchanged until a response
            // arrives.
            mBinding.progressBar.show();
            Call<SearchAgent> call;
            if (nearest != null) {
                // Same parameter order as the city variant, but filtered by areaId. With nearest
                // null, only the language, areaId and "technician" are sent.
                call = apiService.getAllAgentsFilteredByAreaAndLocation(language, areaId, "technician", latitude, longitude, nearest);
                Log.d("devlog", "getAllAgentsFilteredByAreaAndLocation called");
            } else {
                call = apiService.getAllAgentsFilteredByArea(language, areaId, "technician");
                Log.d("devlog", "getAllAgentsFilteredByArea called");
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(@NonNull Call<SearchAgent> call, @NonNull Response<SearchAgent> response) {
                    // The same detach guard as in the city search, since this callback can also
                    // arrive after the fragment is gone.
                    if (getContext() == null) return;
                    SearchAgent searchAgent = response.body();
                    if (searchAgent != null) {
                        prepareWorkerListDetails(searchAgent);
                    } else {
                        Log.d("devlog", "response null");
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchAgent> call, @NonNull Throwable t) {
                    if (getContext() == null) return;
                    Log.d("devlog", "fail: " + t.getMessage());
                    // A failed area search also restores the choose prompt and stops the progress
                    // indicator.
                    mBinding.progressBar.hide();
                    mBinding.layoutChoose.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showNoInternetDialog();
            // Marks the area search as the one onRetry should repeat.
            retryCitySearch = false;
            mBinding.progressBar.hide();
        }
    }


    private void prepareWorkerListDetails(SearchAgent searchAgent) {
        List<SearchAgentData> worker = searchAgent.getData();
        // A null or empty data list shows the no-results layout. Both branches hide the choose
        // prompt, and each call builds a new adapter, which replaces the whole previous list
        // instead of appending to it.
        if (worker != null && worker.size() > 0) {
            ClientWorkerSearchAdapter adapter = new ClientWorkerSearchAdapter(mActivity, worker);
            mBinding.workerRecyclerView.setVisibility(View.VISIBLE);
            mBinding.layoutNoResults.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.workerRecyclerView.setAdapter(adapter);
        } else {
            mBinding.layoutNoResults.setVisibility(View.VISIBLE);
            mBinding.workerRecyclerView.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
        }
        // Runs after either branch, so the progress indicator stops whether or not workers were
        // found.
        mBinding.progressBar.hide();
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // retryCitySearch is set only when a fetch is skipped for lack of network: true after a
        // skipped city fetch, false after a skipped area fetch. It keeps its last value, so a retry
        // repeats whichever fetch was skipped most recently.
        if (retryCitySearch) {
            getAllWorkersFilteredByCity();
        } else {
            getAllWorkersFilteredByArea();
        }
        Log.d("devlog", "retryCitySearch: " + retryCitySearch);
    }

}
