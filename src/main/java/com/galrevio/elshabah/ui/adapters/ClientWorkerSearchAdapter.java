/*
 * Binds agent search results into rows that show a name, a phone number and an avatar, with a call
 * button for each row. Data moves one way, from the list into the views. The only action hands the
 * row's phone number to CommonUtils.callNumber. The list is kept by reference, and getItemCount
 * reads its size each time it is called.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.utils.CommonUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClientWorkerSearchAdapter extends RecyclerView.Adapter<ClientWorkerSearchAdapter.ClientWorkerViewHolder> {
    private Activity activity;
    private List<SearchAgentData> agentDataList;

    public ClientWorkerSearchAdapter(Activity activity, List<SearchAgentData> agentDataList) {
        this.activity = activity;
        this.agentDataList = agentDataList;
    }

    @NonNull
    @Override
    public ClientWorkerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_client_worker_search, parent, false);
        return new ClientWorkerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientWorkerViewHolder holder, int position) {
        SearchAgentData data = agentDataList.get(position);
        holder.name.setText(data.getName());
        holder.phone.setText(data.getPhone());
        // The listener is set again on every bind, so a recycled row dials the number of the item
        // it now shows, not the one it showed before.
        holder.btnCall.setOnClickListener(view -> CommonUtils.callNumber(activity.getApplicationContext(), data.getPhone()));
        // Glide loads the avatar asynchronously and shows the user drawable until it arrives.
        // Using the application context means the load is not tied to the activity's lifecycle.
        Glide.with(activity.getApplicationContext()).load(data.getAvatar()).placeholder(R.drawable.user).into(holder.imgUser);
    }

    @Override
    public int getItemCount() {
        return agentDataList.size();
    }

    static class ClientWorkerViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView name, phone;
        private AppCompatImageView btnCall;
        private CircleImageView imgUser;

        ClientWorkerViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_client_worker_search_name);
            phone = itemView.findViewById(R.id.item_client_worker_search_tv_phone);
            btnCall = itemView.findViewById(R.id.item_client_worker_search_btn_call);
            imgUser = itemView.findViewById(R.id.item_client_worker_search_img);
        }
    }
}
