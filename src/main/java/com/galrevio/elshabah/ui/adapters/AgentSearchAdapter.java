/*
 * Shows agent search results with each agent's name, phone and type, plus two actions per row. The
 * call button hands the agent's phone number to CommonUtils.callNumber. The directions button
 * passes the agent's latitude and longitude, converted to strings, to CommonUtils.showMapDirection
 * along with the activity. Both listeners are set on every bind, so they act on the agent the row
 * currently shows.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.utils.CommonUtils;

import java.util.List;

public class AgentSearchAdapter extends RecyclerView.Adapter<AgentSearchAdapter.AgentSearchViewHolder> {

    private Activity activity;
    private List<SearchAgentData> agentDataList;

    public AgentSearchAdapter(Activity activity, List<SearchAgentData> agentDataList) {
        this.activity = activity;
        this.agentDataList = agentDataList;
    }


    @NonNull
    @Override
    public AgentSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_client_agent_search, parent, false);
        return new AgentSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentSearchViewHolder holder, int position) {
        SearchAgentData searchAgentData = agentDataList.get(position);

        holder.name.setText(searchAgentData.getName());
        holder.phone.setText(searchAgentData.getPhone());
        holder.type.setText(searchAgentData.getType());

        // Uses the application context rather than the activity, and reads the phone from the
        // entry captured at bind time.
        holder.btnCall.setOnClickListener(v -> CommonUtils.callNumber(activity.getApplicationContext(), searchAgentData.getPhone()));

        // The location is read only when the button is tapped, so an entry without a location
        // fails on tap, not while binding. A coordinate such as 30.5 is passed as the string
        // "30.5".
        holder.btnShowDirections.setOnClickListener(v -> CommonUtils.showMapDirection(activity,
                String.valueOf(searchAgentData.getLocation().getLatitude()), String.valueOf(searchAgentData.getLocation().getLongitude())));
    }

    @Override
    public int getItemCount() {
        return agentDataList.size();
    }

    static class AgentSearchViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView name, type, phone;
        /**
         * The call action is an image view, not a button, but it takes clicks the same way.
         */
        private AppCompatImageView btnCall;
        private AppCompatButton btnShowDirections;

        AgentSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_agent_search_tv_name);
            type = itemView.findViewById(R.id.item_agent_search_tv_type);
            phone = itemView.findViewById(R.id.item_agent_search_tv_phone);
            btnCall = itemView.findViewById(R.id.item_agent_search_btn_call);
            btnShowDirections = itemView.findViewById(R.id.item_agent_search_btn_show_directions);
        }
    }

}
