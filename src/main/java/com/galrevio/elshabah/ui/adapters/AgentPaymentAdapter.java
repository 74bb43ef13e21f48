/*
 * Lists an agent's payments, one row per entry, each showing a date and the amount paid with the
 * currency label. Position 0 is treated differently: it shows the first-term indebtedness label
 * instead of a date, and both texts use the primary color. Every later row shows the payment's
 * reformatted date in black. The opening debt must therefore come first in the list.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.agent.payments.AgentPaymentData;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.utils.CommonUtils;

import java.text.ParseException;
import java.util.List;

public class AgentPaymentAdapter extends RecyclerView.Adapter<AgentPaymentAdapter.AgentBillViewHolder> {

    private Activity activity;
    private List<AgentPaymentData> agentDataList;
    private String lang;

    public AgentPaymentAdapter(Activity activity, List<AgentPaymentData> agentDataList) {
        this.activity = activity;
        this.agentDataList = agentDataList;
    }

    @NonNull
    @Override
    public AgentBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_agent_payment, parent, false);
        return new AgentBillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentBillViewHolder holder, int position) {
        // Read on each bind, so dates follow the currently saved language, with ar as the
        // fallback.
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        AgentPaymentData paymentData = agentDataList.get(position);

        // Rows are told apart only by index, so whatever entry sits first is shown as the opening
        // debt.
        if (position == 0) {
            holder.date.setText(activity.getString(R.string.first_term_indebtedness));
            // The color is set explicitly here as well, because a reused holder keeps whatever
            // color an earlier bind gave it.
            holder.date.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary));
            holder.cost.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary));
            // An amount of 200 shows as "200 " followed by the pound string.
            holder.cost.setText(paymentData.getPaid() + " " + activity.getString(R.string.pound));
        } else {
            // Stays empty if the timestamp does not parse, so the row shows no date instead of
            // failing.
            String formattedDate = "";
            try {
                // Payment dates include a time of day, so the input pattern has HH:mm:ss, which
                // the output pattern drops.
                formattedDate = CommonUtils.formatDateFromDateString("yyyy-MM-dd HH:mm:ss", "d MMM yyyy", paymentData.getDate(), lang);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.date.setText(formattedDate);
            // A recycled first-row holder gets back the plain color of the other rows.
            holder.date.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.black));
            holder.cost.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.black));
            holder.cost.setText(paymentData.getPaid() + " " + activity.getString(R.string.pound));
        }

    }

    @Override
    public int getItemCount() {
        return agentDataList.size();
    }

    /**
     * Holds a payment row's two text views, looked up once per inflated layout.
     */
    static class AgentBillViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView date, cost;

        AgentBillViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_item_agent_payment_date);
            cost = itemView.findViewById(R.id.tv_item_agent_payment_cost);
        }
    }

}
