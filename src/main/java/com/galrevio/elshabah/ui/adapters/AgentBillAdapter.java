/*
 * Shows agent invoices, one row per entry. Each row shows the date reformatted for the saved app
 * language, the invoice number, subtotal, discount percent and total, plus a marker for returned
 * invoices. Tapping a row's details button navigates to the bill details screen with the invoice
 * number and id in a bundle. The adapter keeps the list it is given by reference, so a caller that
 * changes that list must notify the adapter.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.agent.bells.allbells.AgentBillsData;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.utils.CommonUtils;

import java.text.ParseException;
import java.util.List;

public class AgentBillAdapter extends RecyclerView.Adapter<AgentBillAdapter.AgentBillViewHolder> {

    private Activity activity;
    private List<AgentBillsData> agentDataList;
    /**
     * Reassigned from preferences on every bind, so a language change shows on rows bound after
     * it.
     */
    private String lang;

    public AgentBillAdapter(Activity activity, List<AgentBillsData> agentDataList) {
        this.activity = activity;
        this.agentDataList = agentDataList;
    }

    @NonNull
    @Override
    public AgentBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_agent_bill, parent, false);
        return new AgentBillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentBillViewHolder holder, int position) {

        // Falls back to ar when no language has been saved.
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        AgentBillsData billsData = agentDataList.get(position);
        // Stays empty if parsing fails, so a malformed invoice date shows a blank field instead of
        // stopping the bind.
        String formattedDate = "";
        try {
            // Converts a yyyy-MM-dd value into day, short month name and year, with lang passed
            // along to the formatter.
            formattedDate = CommonUtils.formatDateFromDateString("yyyy-MM-dd", "d MMM yyyy", billsData.getInvoice_date(), lang);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.date.setText(formattedDate);
        // Visibility is set in both branches because holders are reused; setting it only for
        // returned invoices would leave the marker on later rows. getType must not return null
        // here.
        if (billsData.getType().equals("returned"))
            holder.typeLayout.setVisibility(View.VISIBLE);
        else
            holder.typeLayout.setVisibility(View.GONE);
        holder.number.setText(billsData.getInvoice_no());
        // The numbers are joined as text with the currency label, so a subtotal of 150 shows as
        // "150 " followed by the pound string.
        holder.cost.setText(billsData.getSubtotal() + " " + activity.getString(R.string.pound));
        holder.discount.setText(billsData.getDiscount() + " %");
        holder.billAfterDiscount.setText(billsData.getTotal() + " " + activity.getString(R.string.pound));


        // A new listener on each bind captures this row's billsData, so a recycled holder opens
        // the invoice it currently shows.
        holder.btnShowDetails.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_ORDER_NUMBER", billsData.getInvoice_no());
            // The id is passed as a string, so the destination must read it with getString.
            bundle.putString("EXTRA_ORDER_ID", String.valueOf(billsData.getId()));
            Navigation.findNavController(v).navigate(R.id.action_agentBillsFragment_to_agentBillDetailsFragment, bundle);

        });

    }

    @Override
    public int getItemCount() {
        return agentDataList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets values.
     */
    static class AgentBillViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView date, number, cost, discount, billAfterDiscount;
        private AppCompatButton btnShowDetails;
        private LinearLayoutCompat typeLayout;

        AgentBillViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_item_agent_bill_order_date);
            typeLayout = itemView.findViewById(R.id.item_agent_bill_discarded_layout);
            number = itemView.findViewById(R.id.tv_item_agent_bill_order_number);
            cost = itemView.findViewById(R.id.tv_item_agent_bill_orders_cost);
            discount = itemView.findViewById(R.id.tv_item_agent_bill_discount_percentage);
            billAfterDiscount = itemView.findViewById(R.id.tv_item_agent_bill_after_discount);
            btnShowDetails = itemView.findViewById(R.id.btn_item_agent_bill_order_details);

        }
    }

}
