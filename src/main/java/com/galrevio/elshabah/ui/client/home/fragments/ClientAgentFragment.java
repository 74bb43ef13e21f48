/*
 * Lets a client search agents by city, then narrow by area or sort order, and lists the results.
 * Each button opens a picker activity for a result. onActivityResult stores the chosen city, area
 * or order in fields, then calls the city fetch or the area fetch. Each fetch uses a plain
 * endpoint, or a location endpoint once an order is set. Both fetches share the progress bar, the
 * layout toggles in prepareAgentListDetails and the retry flag read by onRetry. A city must be
 * chosen before area or order, and ordering first needs location permission and a last known
 * location.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentClientAgentBinding;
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

public class ClientAgentFragment extends ParentFragment {

    /**
     * this fragment represents the screen where client
     * can choose city ، area
     * sort agents by nearest or top rated
     */
    private static final int CITY_INTENT_REQUEST_CODE = 11;
    /**
     * Together with the city code above, these request codes tell onActivityResult which picker
     * returned. They only need to differ from each other.
     */
    private static final int AREA_INTENT_REQUEST_CODE = 12;
    private static final int ORDER_INTENT_REQUEST_CODE = 13;
    /**
     * Set in onCreateView and read by the async callbacks, which check getContext() before
     * touching it.
     */
    private FragmentClientAgentBinding mBinding;
    private String city, cityId, area, areaId;  // جات عن طريق الانتنت
    /**
     * Null until the order picker returns. While it is null, both fetches use the endpoints
     * without location. Once set, it is sent together with latitude and longitude.
     */
    private Boolean nearest = null;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Stay empty until a last known location arrives. They are filled just before the order picker
     * opens, so they already hold coordinates whenever nearest is non-null.
     */
    private String latitude = "", longitude = "";
    private ApiService apiService;
    /**
     * Chooses which fetch onRetry repeats. A city fetch sets it true when it finds no network, and
     * an area fetch sets it false.
     */
    private boolean retryCitySearch = false;
    private String language;

    public ClientAgentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and reused by every fetch.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        //1- لتحديد مكان العميل لو المستخدم اختار ترتيب حسب المكان
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        // Read once, with "ar" when unset, and passed as the first argument of every agent query.
        // A later language change is only seen when the fragment is created again.
        language = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
    }

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_agent, container, false);

        // set layout manager for recycler view
        mBinding.agentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Hidden until a fetch starts. Every fetch outcome hides it again.
        mBinding.progressBar.hide();

        mBinding.btnOrderBy.setOnClickListener(v -> onOrderByButtonClicked()); // إما أقرب منك أو أعلى تقييماً

        // The city picker is always allowed; its result is handled in the CITY case of
        // onActivityResult.
        mBinding.btnChooseCity.setOnClickListener(v-> startForResult(ChooseCityActivity.class, CITY_INTENT_REQUEST_CODE));

        // Gated on a chosen city, the same as the order button.
        mBinding.btnChooseArea.setOnClickListener(v -> {
            // check for city first
            if (city != null) {
                startForResult(ChooseAreaActivity.class, AREA_INTENT_REQUEST_CODE);
            } else {
                Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Ordering needs a city because the refetch after ordering falls back to the city query when
     * no area is set.
     */
    private void onOrderByButtonClicked() {
        // check for city first
        if (city != null) {
            requestLocationPermission();
        } else {
            Toast.makeText(mContext, getString(R.string.choose_city_first), Toast.LENGTH_SHORT).show();
        }
    }

    private void requestLocationPermission() {
        // Coarse location is enough for the last known location. The success listener is bound to
        // mActivity, so it is dropped if that activity stops before the result arrives.
        Dexter.withActivity(mActivity)
                .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        fusedLocationClient.getLastLocation()
                                .addOnSuccessListener(mActivity, location -> {
                                    // A null location (no cached fix) only shows a toast. The
                                    // picker does not open, and nearest keeps its old value.
                                    if (location != null) {
                                        Log.d("wessam", "lat = " + location.getLatitude() + " /// long = " + location.getLongitude());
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
                        // Offers the app's system settings page, where the user can grant the
                        // permission by hand.
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.permion_location))
                                .setMessage(getString(R.string.location_permission_msg))
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // The "package" URI names this app, so settings opens its own
                                    // details page.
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

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues without a custom rationale, so the system permission prompt is
                        // shown again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Uses the fragment's own startActivityForResult, so the result comes back to this fragment's
     * onActivityResult with the same request code.
     */
    private void startForResult(Class<?> theClass, int requestCode) {
        Intent intent = new Intent(mActivity, theClass);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves all fields and views
        // unchanged. On OK, data is expected to carry the picker's extras.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CITY_INTENT_REQUEST_CODE:
                    city = data.getStringExtra("EXTRA_CITY_NAME");
                    cityId = data.getStringExtra("EXTRA_CITY_ID");
                    mBinding.btnChooseCity.setText(city);
                    // A new city drops the area chosen in the old one, shown and kept.
                    mBinding.btnChooseArea.setText("");
                    area = areaId = null;
                    Log.d("wessam", "City = " + city + "& id = " + cityId);
                    // Runs with the current nearest value, so an order chosen earlier carries over
                    // to the new city.
                    getAllAgentFilteredByCity();
                    break;
                case AREA_INTENT_REQUEST_CODE:
                    area = data.getStringExtra("EXTRA_AREA_NAME");
                    areaId = data.getStringExtra("EXTRA_AREA_ID");
                    mBinding.btnChooseArea.setText(area);
                    Log.d("wessam", "Area = " + area + "& id = " + areaId);
                    getAllAgentFilteredByArea();
                    break;
                case ORDER_INTENT_REQUEST_CODE:
                    // A missing extra counts as true.
                    nearest = data.getBooleanExtra("EXTRA_ORDER_BY", true);
                    Log.d("wessam", "OrderBy = " + nearest);
                    // Refetches at the narrowest filter chosen. For example, with a city and no
                    // area, the city query runs with latitude, longitude and nearest.
                    if (area != null) {
                        getAllAgentFilteredByArea();
                    } else {
                        getAllAgentFilteredByCity();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void getAllAgentFilteredByCity() {
        // check if network available
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // The choose prompt is hidden while loading. onFailure shows it again, and
            // prepareAgentListDetails keeps it hidden.
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.progressBar.show();
            Call<SearchAgent> call;
            // Picks the endpoint: with an order, the coordinates and flag are sent; without one,
            // only language, city id and the literal.
            if (nearest != null) {
                call = apiService.getAllAgentsFilteredByCityAndLocation(language, cityId, "agent", latitude, longitude, nearest);
                Log.d("wessam", "getAllAgentsFilteredByCityAndLocation called");
            } else {
                call = apiService.getAllAgentsFilteredByCity(language, cityId, "agent");
                Log.d("wessam", "getAllAgentsFilteredByCity called");
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(Call<SearchAgent> call, Response<SearchAgent> response) {
                    // The reply can arrive after the fragment is detached. Then getContext() is
                    // null, and calling getString or touching views would fail.
                    if (getContext() == null) return;
                    // Retrofit gives a null body for non-success responses, and that case ends in
                    // the error toast.
                    SearchAgent data = response.body();
                    if (data != null) {
                        prepareAgentListDetails(data);
                    } else {
                        Log.d("wessam", "response null");
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SearchAgent> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("wessam", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    mBinding.layoutChoose.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            showNoInternetDialog();
            // Makes onRetry repeat the city query.
            retryCitySearch = true;
            mBinding.progressBar.hide();
        }

    }


    private void getAllAgentFilteredByArea() {
        // check if network available
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // Unlike the city fetch, this does not hide the choose prompt first. Success hides it
            // in prepareAgentListDetails.
            mBinding.progressBar.show();
            Call<SearchAgent> call;
            // Same endpoint choice as the city fetch, keyed by areaId instead of cityId.
            if (nearest != null) {
                call = apiService.getAllAgentsFilteredByAreaAndLocation(language, areaId, "agent", latitude, longitude, nearest);
                Log.d("wessam", "getAllAgentsFilteredByAreaAndLocation called");
            } else {
                call = apiService.getAllAgentsFilteredByArea(language, areaId, "agent");
                Log.d("wessam", "getAllAgentsFilteredByArea called");
            }
            call.enqueue(new Callback<SearchAgent>() {
                @Override
                public void onResponse(Call<SearchAgent> call, Response<SearchAgent> response) {
                    // Same detachment guard as in the city fetch.
                    if (getContext() == null) return;
                    SearchAgent data = response.body();
                    if (data != null) {
                        prepareAgentListDetails(data);
                    } else {
                        Log.d("wessam", "response null");
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SearchAgent> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("wessam", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    mBinding.layoutChoose.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            showNoInternetDialog();
            // Makes onRetry repeat the area query.
            retryCitySearch = false;
            mBinding.progressBar.hide();
        }

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (retryCitySearch) {
            getAllAgentFilteredByCity();
        } else {
            getAllAgentFilteredByArea();
        }
        Log.d("wessam", "retryCitySearch: " + retryCitySearch);
    }

    /**
     * Builds a new adapter for each response and replaces the old one. A null or empty list shows
     * the no-results layout instead. Both branches hide the choose prompt and end the loading
     * state the fetch began.
     */
    private void prepareAgentListDetails(SearchAgent data) {
        List<SearchAgentData> dataList = data.getData();

        if(dataList != null && dataList.size() > 0){
            AgentSearchAdapter mAdapter = new AgentSearchAdapter(mActivity, dataList);
            mBinding.agentRecyclerView.setVisibility(View.VISIBLE);
            mBinding.layoutNoResults.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
            mBinding.agentRecyclerView.setAdapter(mAdapter);
        }else{
            mBinding.layoutNoResults.setVisibility(View.VISIBLE);
            mBinding.agentRecyclerView.setVisibility(View.GONE);
            mBinding.layoutChoose.setVisibility(View.GONE);
        }

        mBinding.progressBar.hide();
    }
}
