/*
 * Shows the signed-in agent's bills in a vertical list, fetched from the server each time the
 * fragment's view is created. onCreate builds the API service. onCreateView inflates the binding
 * and starts getAllAgentBills, whose asynchronous callback passes a non-null body to
 * prepareAgentListDetails. That method chooses between the list and the no-bills layout. The
 * progress bar is shown only when a request is sent, and every outcome path hides it again.
 * onRetry sends the same request again.
 */
package com.galrevio.elshabah.ui.agent.home.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentAgentBillsBinding;
import com.galrevio.elshabah.model.db.agent.bells.allbells.AgentBills;
import com.galrevio.elshabah.model.db.agent.bells.allbells.AgentBillsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.AgentBillAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentBillsFragment extends ParentFragment {

    private String lang;
    private ApiService apiService;
    private FragmentAgentBillsBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so every request this screen sends goes through the
        // same service object.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_bills, container, false);

        mBinding.myBillsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Tells RecyclerView that its own size does not depend on the adapter contents, so it can
        // skip a full relayout when the adapter is set.
        mBinding.myBillsRecyclerView.setHasFixedSize(true);

        // Fetching here, after the binding exists, guarantees the callback has views to update; it
        // also means the request repeats whenever the view is recreated, for example after
        // returning from the back stack.
        getAllAgentBills();

        return mBinding.getRoot();
    }

    private void getAllAgentBills() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.progressBar.show();
            // The token is read from shared preferences at call time rather than cached, so the
            // current stored value is always sent.
            Call<AgentBills> agentBillsCall = apiService.getAllAgentsBills("Bearer "
                    + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""));

            agentBillsCall.enqueue(new Callback<AgentBills>() {
                @Override
                public void onResponse(Call<AgentBills> call, Response<AgentBills> response) {
                    // The callback can arrive after the fragment has detached; getString needs an
                    // attached fragment, so the method returns before touching resources or the
                    // binding.
                    if (getContext() == null) return;
                    // Retrofit returns a null body for a non-2xx response, so that case falls
                    // through to the generic error toast.
                    AgentBills agentBills = response.body();
                    if (agentBills != null) {
                        prepareAgentListDetails(agentBills);
                    } else {
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AgentBills> call, Throwable t) {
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
        // Repeats the whole request, including the network check, so retrying while still offline
        // shows the no-internet dialog again.
        getAllAgentBills();
    }

    private void prepareAgentListDetails(AgentBills agentList) {
        // A false status is handled like an empty list: the no-bills layout is shown and no error
        // toast appears.
        if (agentList.getStatus()) {
            List<AgentBillsData> myBillList = agentList.getData();
            // A null list and an empty list both show the no-bills layout; the adapter is only
            // created when at least one bill exists.
            if (myBillList != null && myBillList.size() > 0) {
                AgentBillAdapter mBillAdapter = new AgentBillAdapter(mActivity, myBillList);
                mBinding.myBillsRecyclerView.setVisibility(View.VISIBLE);
                mBinding.layoutNoBills.setVisibility(View.GONE);
                mBinding.myBillsRecyclerView.setAdapter(mBillAdapter);
            } else {
                mBinding.layoutNoBills.setVisibility(View.VISIBLE);
                mBinding.myBillsRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mBinding.layoutNoBills.setVisibility(View.VISIBLE);
            mBinding.myBillsRecyclerView.setVisibility(View.GONE);
        }

        // One hide point for all three branches, because the caller leaves hiding to this method
        // whenever a body arrived.
        mBinding.progressBar.hide();

    }

}
