/*
 * Shows the agent's payment history and the amount still owed. The request starts from
 * onCreateView. A non-null body goes to prepareAgentListDetails, which puts an extra leading row
 * built from the response's old balance before the server's payment rows and fills in the
 * remaining-amount text. A false status, a null list or an empty list each show the no-payment
 * layout and hide the amount block. The progress bar is hidden on every path, and onRetry repeats
 * the request.
 */
package com.galrevio.elshabah.ui.agent.home.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentAgentPaymentsBinding;
import com.galrevio.elshabah.model.db.agent.payments.AgentPayment;
import com.galrevio.elshabah.model.db.agent.payments.AgentPaymentData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.AgentPaymentAdapter;
import com.galrevio.elshabah.utils.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentPaymentsFragment extends ParentFragment {

    private ApiService apiService;
    private FragmentAgentPaymentsBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_payments, container, false);

        mBinding.myPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Called once the binding exists so the callback can update it; the fetch repeats whenever
        // the view is recreated.
        getAllAgentPayments();

        return mBinding.getRoot();
    }

    private void getAllAgentPayments() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            // Shown only once the network check passes; the offline branch still calls hide so the
            // bar is not left visible.
            mBinding.progressBar.show();

            Call<AgentPayment> agentPaymentCall = apiService.getAllAgentPayment("Bearer "
                    + SharedPreferenceManager.getInstance().getString("USER_TOKEN", ""));
            agentPaymentCall.enqueue(new Callback<AgentPayment>() {
                @Override
                public void onResponse(Call<AgentPayment> call, Response<AgentPayment> response) {
                    // The response can arrive after the fragment detaches, and getString needs an
                    // attached fragment, so the method returns early.
                    if (getContext() == null) return;
                    // A null body, which Retrofit gives for a non-2xx response, shows the error
                    // toast instead of the empty state.
                    AgentPayment agentList = response.body();
                    if (agentList != null) {
                        prepareAgentListDetails(agentList);
                    } else {
                        mBinding.progressBar.hide();
                        Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AgentPayment> call, Throwable t) {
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
        // Sends the payment request again from the start, network check included.
        getAllAgentPayments();
    }

    private void prepareAgentListDetails(AgentPayment agentList) {
        if (agentList.getStatus()) {

            // Old balance as sent by the server, displayed as the first row of the list.
            String mOldPayment = agentList.getOld();
            List<AgentPaymentData> payments = agentList.getData();
            // The old-balance row is added only when there is at least one real payment; with
            // none, the empty layout is shown and the old balance is not displayed.
            if (payments != null && payments.size() > 0) {

                List<AgentPaymentData> paymentDataList = new ArrayList<>();

                // Synthetic row carrying the old balance; its other two constructor values are
                // fixed here and do not come from the response.
                AgentPaymentData oldBalanceRow = new AgentPaymentData("t", mOldPayment, 0);

                paymentDataList.add(oldBalanceRow);
                // Order matters: the old balance stays at position 0 and the server rows follow in
                // the order received, so 3 payments give the adapter 4 items.
                paymentDataList.addAll(payments);

                AgentPaymentAdapter mPaymentAdapter = new AgentPaymentAdapter(mActivity, paymentDataList);
                mBinding.myPaymentsRecyclerView.setVisibility(View.VISIBLE);
                mBinding.layoutYouOwn.setVisibility(View.VISIBLE);
                mBinding.layoutNoPayment.setVisibility(View.GONE);
                mBinding.myPaymentsRecyclerView.setAdapter(mPaymentAdapter);

                // Compared as the exact string "0"; any other text, such as "0.00", takes the else
                // branch and is shown as an amount.
                if (agentList.getRemaining().equals("0")) {
                    mBinding.tvRemaining.setText(R.string.no_dues);
                    mBinding.tvRemaining.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                } else {
                    if (getContext() != null) {
                        // For a remaining value of "150", the text reads "150 " followed by the
                        // localized currency word.
                        mBinding.tvRemaining.setText(agentList.getRemaining() + " " + getString(R.string.pound));

                        mBinding.tvRemaining.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    }
                }
            } else {
                mBinding.layoutNoPayment.setVisibility(View.VISIBLE);
                mBinding.myPaymentsRecyclerView.setVisibility(View.GONE);
                // INVISIBLE hides the amount block but keeps its space in the layout.
                mBinding.layoutYouOwn.setVisibility(View.INVISIBLE);
            }
        } else {
            mBinding.layoutNoPayment.setVisibility(View.VISIBLE);
            mBinding.myPaymentsRecyclerView.setVisibility(View.GONE);
            mBinding.layoutYouOwn.setVisibility(View.INVISIBLE);
        }

        // Single hide point for every branch once a body has been received.
        mBinding.progressBar.hide();

    }

}
