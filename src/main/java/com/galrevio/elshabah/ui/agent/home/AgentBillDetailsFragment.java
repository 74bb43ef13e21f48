/*
 * Fetches one agent bill by the order id in the fragment arguments. It shows the bill's date,
 * invoice number, subtotal, discount, total and product lines. onCreate builds the API client and
 * reads the language, and onCreateView sets up the product list and title and then calls
 * getBillDetails. On a true status the response goes to prepareBillDetails, which formats and
 * fills the views and attaches an AgentProductAdapter. A false status shows the no-details layout,
 * a failed call shows a toast, and with no connection the no-internet dialog appears; onRetry
 * repeats the request.
 */
package com.galrevio.elshabah.ui.agent.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.FragmentAgentBillDetailsBinding;
import com.galrevio.elshabah.model.db.agent.bells.details.AgentBellDetails;
import com.galrevio.elshabah.model.db.agent.bells.details.BellDetailsData;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.parent.ParentFragment;
import com.galrevio.elshabah.ui.adapters.AgentProductAdapter;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;

import java.text.ParseException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentBillDetailsFragment extends ParentFragment {
    private FragmentAgentBillDetailsBinding mBinding;
    private ApiService apiService;
    private String lang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // Read once on creation; used by prepareBillDetails to format the date for this
        // language.
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_bill_details, container, false);
        mBinding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that changes to the adapter's contents do not change the list's
        // own size, which saves re-measuring it.
        mBinding.productsRecyclerView.setHasFixedSize(true);

        // Only the title depends on arguments being present. getBillDetails uses requireArguments,
        // which throws when the fragment has no arguments, so EXTRA_ORDER_ID must be supplied.
        if (getArguments() != null)
            mBinding.toolbarTitle.setText(getArguments().getString("EXTRA_ORDER_NUMBER"));
        getBillDetails();

        mBinding.btnBack.setOnClickListener(view -> mActivity.onBackPressed());
        return mBinding.getRoot();
    }

    private void getBillDetails() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            mBinding.progressBar.show();
            apiService.getAgentsBillDetails(
                    requireArguments().getString("EXTRA_ORDER_ID"),
                    "Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "")
            ).enqueue(new Callback<AgentBellDetails>() {
                @Override
                public void onResponse(@NonNull Call<AgentBellDetails> call, @NonNull Response<AgentBellDetails> response) {
                    // The callback can arrive after the fragment is detached. In that case it
                    // returns early, before getString or the views are used without a context.
                    if (getContext() == null) return;
                    AgentBellDetails details = response.body();
                    // Retrofit gives a null body for unsuccessful HTTP responses. That case skips
                    // both branches, so only the progress bar is hidden and the views keep their
                    // previous state.
                    if (details != null) {
                        if (details.isStatus()) {
                            mBinding.nestedScrollView.setVisibility(View.VISIBLE);
                            mBinding.layoutNoDetails.setVisibility(View.GONE);
                            // Shows the raw date first; prepareBillDetails replaces it with
                            // the formatted one.
                            mBinding.tvOrderDate.setText(details.getDate());
                            prepareBillDetails(details);
                        } else {
                            // INVISIBLE keeps the scroll area's space while the no-details layout
                            // is shown in its place.
                            mBinding.nestedScrollView.setVisibility(View.INVISIBLE);
                            mBinding.layoutNoDetails.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(@NonNull Call<AgentBellDetails> call, @NonNull Throwable t) {
                    if (getContext() == null) return;
                    Log.d("applog", "fail: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(mContext, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Hides the progress bar for consistency, even though it was not shown on this path.
            showNoInternetDialog();
            mBinding.progressBar.hide();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        getBillDetails();
    }

    @SuppressLint("SetTextI18n")
    private void prepareBillDetails(AgentBellDetails details) {
        String date = "";
        try {
            // Reformats a yyyy-MM-dd string into day, short month name and year. The day has no
            // leading zero, and the month name is in the language read in onCreate.
            date = CommonUtils.formatDateFromDateString("yyyy-MM-dd", "d MMM yyyy", details.getDate(), lang);
        } catch (ParseException e) {
            // On a parse failure date stays empty, so the next line clears the raw date that was
            // shown before this method ran.
            e.printStackTrace();
        }
        mBinding.tvOrderDate.setText(date);
        mBinding.tvOrderNumber.setText(String.valueOf(details.getInvoice_no()));
        mBinding.tvOrdersCost.setText(details.getSubtotal() + " " + getString(R.string.pound));
        // Shows the discount as a percentage with a space before the sign, for example 10 becomes
        // "10 %".
        mBinding.tvDiscountPercentage.setText(details.getDiscount() + " %");
        mBinding.tvBillAfterDiscount.setText(details.getTotal() + " " + getString(R.string.pound));

        List<BellDetailsData> data = details.getData();
        // A null or empty product list hides the products section. INVISIBLE keeps its space in
        // the layout.
        if (data != null && data.size() > 0) {
            // Each successful response builds a new adapter over that response's product list.
            AgentProductAdapter productAdapter = new AgentProductAdapter(mActivity, data);
            mBinding.parentLayout.setVisibility(View.VISIBLE);
            mBinding.productsRecyclerView.setAdapter(productAdapter);
        } else
            mBinding.parentLayout.setVisibility(View.INVISIBLE);

        mBinding.progressBar.hide();
    }
}
