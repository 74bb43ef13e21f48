/*
 * Gifts tab: it fetches the worker's gifts and point balance with the stored token each time the
 * fragment resumes. Depending on the response, it shows the points card with the gift list, the
 * points card with a no-gift layout, or an error toast. Its views start invisible and are revealed
 * only by a usable response. When offline, the parent's no-internet dialog is shown, and onRetry
 * repeats the fetch.
 */
package com.galrevio.elshabah.ui.worker.home.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentWorkerGiftsBinding;
import com.galrevio.elshabah.model.db.worker.gifts.display.DisplayGifts;
import com.galrevio.elshabah.model.db.worker.gifts.display.DisplayGiftsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.WorkerGiftAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no data between fetches; each response redraws the card, list and no-gift layout.
 */
public class WorkerGiftsFragment extends ParentFragment {

    // binding
    private FragmentWorkerGiftsBinding mBinding;

    // init
    private ApiService apiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before onResume triggers the first fetch.
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // using Data Binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_worker_gifts, container, false);
        // INVISIBLE, unlike GONE, keeps the layout space, so the screen does not jump when the
        // content appears.
        mBinding.cardView.setVisibility(View.INVISIBLE);
        mBinding.layoutNoGift.setVisibility(View.INVISIBLE);
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that item changes do not resize it, which avoids extra layout
        // passes.
        mBinding.recyclerView.setHasFixedSize(true);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads gifts and points every time the tab returns to the
        // foreground.
        getAllGifts();
    }

    private void getAllGifts() {
        // The spinner is shown before the network check, so the offline branch must hide it again.
        mBinding.progressBar.show();
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // The token is read from shared preferences on every fetch and sent with the "Bearer "
            // prefix.
            apiService.displayAllGifts("Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "")).enqueue(new Callback<DisplayGifts>() {
                @Override
                public void onResponse(Call<DisplayGifts> call, Response<DisplayGifts> response) {
                    // Ignores the response if the fragment has been detached.
                    if (getContext() == null) return;
                    DisplayGifts displayGifts = response.body();
                    if (displayGifts != null) {
                        prepareGiftListDetails(displayGifts);
                    } else {
                        // A null body ends silently: the spinner is hidden and every view stays
                        // invisible.
                        mBinding.progressBar.hide();
                    }
                }

                @Override
                public void onFailure(Call<DisplayGifts> call, Throwable t) {
                    if (getContext() == null) return;
                    Log.d("AppLog", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    // A transport failure shows a toast but leaves the views as they were.
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            showNoInternetDialog();
            mBinding.progressBar.hide();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Repeats the full fetch, including the network check.
        getAllGifts();
    }

    private void prepareGiftListDetails(DisplayGifts displayGifts) {
        // Four outcomes: status true with gifts shows card and list; otherwise a non-empty points
        // string shows the card with the no-gift layout; anything else shows a toast.
        if (displayGifts.getStatus()) {
            List<DisplayGiftsData> list = displayGifts.getData();
            if (list != null && list.size() > 0) {
                WorkerGiftAdapter workerGiftAdapter = new WorkerGiftAdapter(mActivity, list);
                mBinding.cardView.setVisibility(View.VISIBLE);
                // Points are shown as returned, followed by a space and the localized word, for
                // example "120" becomes "120 " plus the points string.
                mBinding.tvPoints.setText(displayGifts.getPoints() + " " + getString(R.string.points));
                mBinding.layoutNoGift.setVisibility(View.INVISIBLE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setAdapter(workerGiftAdapter);
            } else if (displayGifts.getPoints() != null && !displayGifts.getPoints().isEmpty()) {
                mBinding.cardView.setVisibility(View.VISIBLE);
                mBinding.tvPoints.setText(displayGifts.getPoints() + " " + getString(R.string.points));
                mBinding.layoutNoGift.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.INVISIBLE);
            } else {
                // A status true reply with no gifts and no points counts as an error; the views
                // keep their previous state.
                Toast.makeText(mContext, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
            }
        } else if (displayGifts.getPoints() != null && !displayGifts.getPoints().isEmpty()) {

            // Even when the status is false, a points value is still shown, with the no-gift
            // layout.
            mBinding.cardView.setVisibility(View.VISIBLE);
            mBinding.tvPoints.setText(displayGifts.getPoints() + " " + getString(R.string.points));
            mBinding.layoutNoGift.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            Toast.makeText(mContext, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
        }
        // Runs on every path through this method, so the spinner always ends here.
        mBinding.progressBar.hide();
    }

}
