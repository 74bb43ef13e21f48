/*
 * Lists the gifts available to the agent and lets the user filter them with a search box as they
 * type. The request is sent from onStart, so it runs on first display and again each time the
 * fragment returns to the started state. The gift layout stays invisible until a non-empty list
 * arrives. prepareAgentGiftListDetails installs a new adapter and points the search listener at
 * that adapter. onResume clears any query left in the box, and onRetry repeats the request.
 */
package com.galrevio.elshabah.ui.agent.home.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentAgentGiftsBinding;
import com.galrevio.elshabah.model.db.agent.gifts.display.AgentDisplayGifts;
import com.galrevio.elshabah.model.db.agent.gifts.display.AgentDisplayGiftsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.AgentGiftAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentGiftsFragment extends ParentFragment {

    private ApiService apiService;
    private FragmentAgentGiftsBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_gifts, container, false);

        // INVISIBLE rather than GONE hides the search box and list until data loads, while keeping
        // their space in the layout.
        mBinding.layoutGifts.setVisibility(View.INVISIBLE);

        mBinding.giftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.giftRecyclerView.setHasFixedSize(true);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The view already exists by onStart, so the callback can use the binding; a new request
        // goes out each time the screen becomes visible again.
        getAllGifts();
    }

    private void getAllGifts() {
        // Shown before the connectivity check, so the offline branch has to hide it again.
        mBinding.progressBar.show();
        if (NetworkHelper.isNetworkAvailable(mContext)) {

            Call<AgentDisplayGifts> displayGiftsCall = apiService.agentDisplayAllGifts("Bearer "
                    + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""));
            displayGiftsCall.enqueue(new Callback<AgentDisplayGifts>() {
                @Override
                public void onResponse(@NonNull Call<AgentDisplayGifts> call, @NonNull Response<AgentDisplayGifts> response) {
                    // Stops here if the fragment has detached before the response arrives, because
                    // getString and the binding need an attached fragment.
                    if (getContext() == null) return;
                    // Retrofit gives a null body for a non-2xx response; that case shows the
                    // generic error toast instead of the empty state.
                    AgentDisplayGifts displayGift = response.body();
                    if (displayGift != null) {
                        prepareAgentGiftListDetails(displayGift);
                    } else {
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AgentDisplayGifts> call, @NonNull Throwable t) {
                    if (getContext() == null) return;
                    Log.d("AppLog", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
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
        // Re-runs the full load, network check included.
        getAllGifts();
    }

    private void prepareAgentGiftListDetails(AgentDisplayGifts displayGift) {
        if (displayGift.getStatus()) {
            // Copies the server's data into a new ArrayList, which is the list handed to the
            // adapter.
            ArrayList<AgentDisplayGiftsData> giftsList = new ArrayList<>(displayGift.getData());
            if (giftsList.size() > 0) {
                AgentGiftAdapter giftAdapter = new AgentGiftAdapter(mActivity, giftsList);
                mBinding.layoutGifts.setVisibility(View.VISIBLE);
                mBinding.tvNoGifts.setVisibility(View.GONE);
                mBinding.giftRecyclerView.setAdapter(giftAdapter);

                // Tapping anywhere on the collapsed search view expands it into an editable field,
                // not only tapping its icon.
                mBinding.searchView.setOnClickListener(v -> mBinding.searchView.setIconified(false));
                // Set again after every successful load, replacing the earlier listener, so typing
                // always filters the adapter currently attached to the list.
                mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit handling to SearchView's default
                        // behaviour; filtering has already happened on each text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Each keystroke filters again with the full current text. Typing "c" then
                        // "a" filters with "c" and then with "ca", and the Filter publishes its
                        // results asynchronously.
                        giftAdapter.getFilter().filter(newText);
                        return true;
                    }
                });

            } else {
                mBinding.tvNoGifts.setVisibility(View.VISIBLE);
                mBinding.layoutGifts.setVisibility(View.GONE);
            }
        } else {
            // A false status shows the same no-gifts message as an empty list.
            mBinding.tvNoGifts.setVisibility(View.VISIBLE);
            mBinding.layoutGifts.setVisibility(View.GONE);
        }

        mBinding.progressBar.hide();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.searchView.getQuery() != null) {
            // Clears the field, and the change reaches any registered text listener as an empty
            // string, so the adapter is filtered with an empty query. Submit is not triggered for
            // empty text.
            mBinding.searchView.setQuery("", true);
        }
    }
}
