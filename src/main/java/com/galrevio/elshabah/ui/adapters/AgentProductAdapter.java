/*
 * Lists the items of one bill, each row showing the item's name, its price with the currency
 * label, and the amount label followed by the quantity. Rows have no click handling, and the
 * adapter only reads the list it was given.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.agent.bells.details.BellDetailsData;

import java.util.List;

public class AgentProductAdapter extends RecyclerView.Adapter<AgentProductAdapter.AgentProductViewHolder> {

    private Activity activity;
    private List<BellDetailsData> agentBellDetailsList;

    public AgentProductAdapter(Activity activity, List<BellDetailsData> agentBellDetailsList) {
        this.activity = activity;
        this.agentBellDetailsList = agentBellDetailsList;
    }

    @NonNull
    @Override
    public AgentProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_agent_product, parent, false);
        return new AgentProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentProductViewHolder holder, int position) {
        BellDetailsData bellDetailsData = agentBellDetailsList.get(position);

        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.name.setText(String.valueOf(bellDetailsData.getName()));
        // A price of 25 shows as "25 " followed by the pound string.
        holder.price.setText(bellDetailsData.getPrice() + " " + activity.getString(R.string.pound));
        // The label comes before the number here, so a quantity of 3 shows as the amount label, a
        // space, then 3.
        holder.amount.setText(activity.getString(R.string.amount) + " " + bellDetailsData.getQuantity());

    }

    @Override
    public int getItemCount() {
        return agentBellDetailsList.size();
    }

    /**
     * Holds a product row's three text views, looked up once per inflated layout.
     */
    static class AgentProductViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView name, price, amount;

        AgentProductViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_agent_product_tv_name);
            price = itemView.findViewById(R.id.item_agent_product_tv_price);
            amount = itemView.findViewById(R.id.item_agent_product_tv_amount);
        }
    }

}
