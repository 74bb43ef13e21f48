/*
 * Agent search tab: the worker picks a city, then optionally an area and a sort order, each in a
 * separate activity whose result returns through onActivityResult. Each city or area result is
 * stored and immediately runs a city or area search. Picking a sort order needs a city, then the
 * location permission and a last known location, whose coordinates are stored before the order
 * screen opens. A non-null nearest flag switches both searches to the location-aware endpoints.
 * Results fill a RecyclerView or show a no-results layout. An offline search records in
 * retryCitySearch which kind onRetry should repeat.
 */
package com.galrevio.elshabah.ui.worker.home.fragments;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentWorkerAgentBinding;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgent;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.AgentSearchAdapter;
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

/**
 * Holds the current filter state (city, area, order, coordinates) in fields that later searches
 * read, so the order of the picks matters.
 */
public class WorkerAgentFragment extends ParentFragment {


    /**
     * These three codes tell onActivityResult which picker returned; they must stay distinct.
     */
    private static final int CITY_INTENT_REQUEST_CODE = 31;
    private static final int AREA_INTENT_REQUEST_CODE = 32;
    private static final int ORDER_INTENT_REQUEST_CODE = 33;

    // binding
    private FragmentWorkerAgentBinding mBinding;

    // init
    private ApiService apiService;
    /**
     * Read once in onCreate with "ar" as default, so a language change is not seen until the
     * fragment is created again.
     */
    private String language;

    //for retry
    private boolean retryCitySearch = false;

    // for choosing city
    private String city;
    /**
     * The city name gates the area and order buttons, while the id is what the city search sends.
     */
    private String cityId;

    // for choosing area
    private String area;
    /**
     * A non-null area makes the order result rerun the area search instead of the city search;
     * both are cleared when a new city is chosen.
     */
    private String areaId;

    // for ordering by nearest
    private Boolean nearest = null;
    /**
     * Null means no order was picked, so the plain endpoints are used; once set, it is never reset
     * and applies to every later search, including after a new city.
     */
    private String latitude= "";
    private String longitude= "";
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // for location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        // Language code passed as the first argument of every search call.
        language = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_worker_agent, container, false);
        // Vertical, non-reversed list for the agent results.
        mBinding.agentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The spinner stays hidden until a search starts.
        mBinding.progressBar.hide();

        // click order by button to choose order
        mBinding.btnOrderBy.setOnClickListener(view -> onOrderByButtonClicked());

        // click choose city button to choose city
        mBinding.btnChooseCity.setOnClickListener(view ->
                startForResult(ChooseCityActivity.class, CITY_INTENT_REQUEST_CODE)
        );

        // click choose area button to choose area
        mBinding.btnChooseArea.setOnClickListener(view -> {
                    // An area can only be picked after a city; otherwise a toast asks for the city
                    // first.
                    if (city != null){
                        startForResult(ChooseAreaActivity.class, AREA_INTENT_REQUEST_CODE);
                    }
                    else {
                        Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        return mBinding.getRoot();
    }

    /**
     * Ordering needs a city because its result reruns the city or area search, and the city search
     * needs cityId.
     */
    private void onOrderByButtonClicked() {
        if (city != null){
            requestLocationPermission();
        }
        else {
            Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same permission flow as the home screen, but on success it stores the coordinates and then
     * opens the order screen, so those coordinates are what the location-aware searches send.
     */
    private void requestLocationPermission() {
        Dexter.withActivity(mActivity).withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        fusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                            if (location != null) {
                                Log.d("AppLog", "lat = " + location.getLatitude() + " /// long = " + location.getLongitude());
                                latitude = String.valueOf(location.getLatitude());
                                longitude = String.valueOf(location.getLongitude());
                                // Opened only after coordinates exist, so a non-null nearest
                                // always comes with filled latitude and longitude.
                                startForResult(OrderByActivity.class, ORDER_INTENT_REQUEST_CODE);
                            } else {
                                // Without a location, the order screen is not opened and nearest
                                // keeps its previous value.
                                Toast.makeText(mContext, R.string.can_not_reach_location, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial, offers to open this app's system settings page to grant the
                        // permission manually.
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.permion_location))
                                .setMessage(getString(R.string.location_permission_msg))
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                })
                                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                                .create().show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Lets the system prompt continue without a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Starts the picker from the fragment, so its result comes back to this fragment's
     * onActivityResult.
     */
    private void startForResult(Class<?> activity, int intentRequestCode) {
        startActivityForResult(new Intent(mActivity, activity), intentRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CITY_INTENT_REQUEST_CODE:
                    // The picker returns the name for display and the id for the request.
                    city = data.getStringExtra("EXTRA_CITY_NAME");
                    cityId = data.getStringExtra("EXTRA_CITY_ID");
                    mBinding.btnChooseCity.setText(city);
                    // The area button is blanked because a new city invalidates the area chosen
                    // before.
                    mBinding.btnChooseArea.setText("");
                    // the previously chosen area belongs to the old city
                    area = null;
                    areaId = null;
                    Log.d("AppLog", "City = " + city + "& id = " + cityId);
                    // A city pick searches at once, using the current order state.
                    getAllAgentFilteredByCity();
                    break;
                case AREA_INTENT_REQUEST_CODE:
                    area = data.getStringExtra("EXTRA_AREA_NAME");
                    areaId = data.getStringExtra("EXTRA_AREA_ID");
                    mBinding.btnChooseArea.setText(area);
                    Log.d("AppLog", "Area = " + area + "& id = " + areaId);
                    // An area pick searches at once, narrowing the results to that area.
                    getAllAgentFilteredByArea();
                    break;
                case ORDER_INTENT_REQUEST_CODE:
                    // A missing extra is read as true.
                    nearest = data.getBooleanExtra("EXTRA_ORDER_BY", true);
                    Log.d("AppLog", "OrderBy = " + nearest);
                    // Reruns the narrowest active filter: the area search if an area is set,
                    // otherwise the city search.
                    if (area != null)
                        getAllAgentFilteredByArea();
                    else
                        getAllAgentFilteredByCity();
                    break;
            }

        }
    }

    /**
     * Hides the choose prompt, shows the spinner, and calls the location-aware endpoint when an
     * order was picked, otherwise the plain city endpoint; "agent" is sent as a fixed type
     * argument.
     */
    private void getAllAgentFilteredByCity() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.progressBar.show();
            Call<SearchAgent> call = null;
            if (nearest != null) {
                call = apiService.getAllAgentsFilteredByCityAndLocation(language, cityId, "agent", latitude, longitude, nearest);
                Log.d("AppLog", "getAllAgentsFilteredByCityAndLocation called" );
            }
            else {
                call = apiService.getAllAgentsFilteredByCity(language, cityId, "agent");
                Log.d("AppLog", "getAllAgentsFilteredByCity called" );
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(Call<SearchAgent> call, Response<SearchAgent> response) {
                    // The callback can arrive after the fragment is detached; with no context, the
                    // UI is left alone.
                    if (getContext() == null) return;
                    SearchAgent searchAgent = response.body();
                    if (searchAgent != null) {
                        prepareAgentListDetails(searchAgent);
                    } else {
                        Log.d("AppLog", "response null");
                        // An empty body hides the spinner but leaves the choose prompt hidden.
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SearchAgent> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("AppLog", "fail: " + t.getMessage());
                    // On failure, the choose prompt comes back so the worker can pick again.
                    mBinding.progressBar.hide();
                    mBinding.layoutChoose.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Marks the city search as the one onRetry should repeat.
            showNoInternetDialog();
            retryCitySearch = true;
            mBinding.progressBar.hide();
        }
    }


    /**
     * Unlike the city search, it does not hide the choose prompt up front; prepareAgentListDetails
     * hides it once results arrive.
     */
    private void getAllAgentFilteredByArea() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.progressBar.show();
            Call<SearchAgent> call = null;
            if (nearest != null){
                call = apiService.getAllAgentsFilteredByAreaAndLocation(language, areaId, "agent", latitude, longitude, nearest);
                Log.d("AppLog", "getAllAgentsFilteredByAreaAndLocation called" );
            }
            else{
                call = apiService.getAllAgentsFilteredByArea(language, areaId, "agent");
                Log.d("AppLog", "getAllAgentsFilteredByArea called" );
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(Call<SearchAgent> call, Response<SearchAgent> response) {
                    // Skips UI work if the fragment is no longer attached.
                    if (getContext() == null) return;
                    SearchAgent searchAgent = response.body();
                    if (searchAgent != null) {
                        prepareAgentListDetails(searchAgent);
                    } else {
                        Log.d("AppLog", "response null");
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SearchAgent> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("AppLog", "fail: " + t.getMessage());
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


    /**
     * Repeats whichever search last failed for lack of network; retryCitySearch starts false, so
     * the area search is the default.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (retryCitySearch)
            getAllAgentFilteredByCity();
        else
            getAllAgentFilteredByArea();
        Log.d("AppLog", "retryCitySearch: " + retryCitySearch);
    }

    /**
     * Builds a new adapter on each search, replacing the previous list; a null or empty list shows
     * the no-results layout instead.
     */
    private void prepareAgentListDetails(SearchAgent agentList) {
        List<SearchAgentData> list = agentList.getData();
        if (list != null && list.size() > 0) {
            AgentSearchAdapter agentSearchAdapter = new AgentSearchAdapter(mActivity, list);
            mBinding.agentRecyclerView.setVisibility(View.VISIBLE);
            mBinding.layoutNoResults.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.agentRecyclerView.setAdapter(agentSearchAdapter);
        } else {
            mBinding.layoutNoResults.setVisibility(View.VISIBLE);
            mBinding.agentRecyclerView.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
        }
        // Hidden in both branches, so the spinner ends whether or not agents were found.
        mBinding.progressBar.hide();
    }
}
