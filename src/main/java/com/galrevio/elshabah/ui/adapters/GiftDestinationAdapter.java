/*
 * Lists possible gift destinations by name. Tapping a row passes that item's id, converted to a
 * string, to the listener supplied at construction. The adapter keeps no selection state, so the
 * listener decides what a tap leads to.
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
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgentData;
import com.galrevio.elshabah.ui.adapters.listener.OnGiftDestinationSelectListener;

import java.util.List;

public class GiftDestinationAdapter extends RecyclerView.Adapter<GiftDestinationAdapter.GiftDestinationViewHolder> {
    private Activity activity;
    private List<SearchAgentData> dataList;
    /**
     * The click handler calls this directly with no null check, so it must be non-null whenever a
     * row can be tapped.
     */
    private OnGiftDestinationSelectListener listener;

    public GiftDestinationAdapter(Activity activity, List<SearchAgentData> dataList, OnGiftDestinationSelectListener listener) {
        this.activity = activity;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftDestinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_reciving_gift_destination, parent, false);
        return new GiftDestinationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftDestinationViewHolder holder, int position) {
        SearchAgentData data = dataList.get(position);
        holder.name.setText(data.getName());

        // Rebinding replaces the click handler, so a recycled row reports the id of the item it
        // currently shows, for example 12 becomes "12".
        holder.itemView.setOnClickListener(view -> listener.onSelect(String.valueOf(data.getId())));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class GiftDestinationViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView name;

        GiftDestinationViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_receiving_gift_destination_tv_name);
        }
    }
}
