/*
 * Shows gifts in a list that can be filtered. giftList holds every entry passed in, while
 * filteredGiftList holds the rows on screen. getFilter matches the query against each technician
 * name, ignoring case, and publishes the matches; an empty query brings back the full list.
 * Tapping a row opens GiftActivity with the gift's image, name, owner and id as extras, using a
 * slide transition.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.agent.gifts.display.AgentDisplayGiftsData;
import com.galrevio.elshabah.ui.agent.home.GiftActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AgentGiftAdapter extends RecyclerView.Adapter<AgentGiftAdapter.AgentGiftViewHolder> implements Filterable {

    private Activity activity;
    private ArrayList<AgentDisplayGiftsData> giftList;
    /**
     * Starts as the same list object as giftList and is replaced by a new list after each
     * non-empty filter. Binding and item count both read this list, so positions refer to the
     * filtered rows.
     */
    private ArrayList<AgentDisplayGiftsData> filteredGiftList;

    public AgentGiftAdapter(Activity activity, ArrayList<AgentDisplayGiftsData> agentGiftList) {
        this.activity = activity;
        this.giftList = agentGiftList;
        this.filteredGiftList = agentGiftList;
    }

    @NonNull
    @Override
    public AgentGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_agent_gift, parent, false);
        return new AgentGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentGiftViewHolder holder, int position) {

        AgentDisplayGiftsData giftsData = filteredGiftList.get(position);
        // Clipping to the outline makes the image follow the shape of its background.
        holder.imgGift.setClipToOutline(true);
        holder.ownerName.setText(giftsData.getTechnician_name());
        holder.giftName.setText(giftsData.getGift_name());
        // Glide loads the image asynchronously, and using the activity ties the request to the
        // activity's lifecycle.
        Glide.with(activity).load(giftsData.getGift_image()).into(holder.imgGift);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GiftActivity.class);
            intent.putExtra("INTENT_AGENT_GIFT_IMAGE", giftsData.getGift_image());
            intent.putExtra("INTENT_AGENT_GIFT_NAME", giftsData.getGift_name());
            intent.putExtra("INTENT_AGENT_GIFT_OWNER_NAME", giftsData.getTechnician_name());
            // The id is sent as a string extra, so GiftActivity must read it as a string.
            intent.putExtra("INTENT_AGENT_GIFT_ID", String.valueOf(giftsData.getId()));
            activity.startActivity(intent);
            // Called right after startActivity, so the new screen slides in from the right and
            // this one slides out to the left.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });

    }

    @Override
    public int getItemCount() {
        return filteredGiftList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // toString is called on the constraint, so it must not be null.
                String charString = charSequence.toString();
                // Runs on the filter's worker thread: only publishResults changes the shown list.
                ArrayList<AgentDisplayGiftsData> resultList = giftList;
                // An empty query skips the loop and returns giftList itself, with no copy made.
                if (!charString.isEmpty()) {
                    // The query and each name are both lowercased, so the query "ab" matches a
                    // name containing "AB".
                    String query = charString.toLowerCase();
                    ArrayList<AgentDisplayGiftsData> filteredList = new ArrayList<>();
                    for (AgentDisplayGiftsData gift : giftList) {
                        // Matches anywhere in the name, not only at the start; a null technician
                        // name would throw here.
                        if (gift.getTechnician_name().toLowerCase().contains(query)) {
                            filteredList.add(gift);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering always stores an ArrayList.
                // notifyDataSetChanged rebinds every row, since any number of rows may have
                // changed.
                filteredGiftList = (ArrayList<AgentDisplayGiftsData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    static class AgentGiftViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView imgGift;
        private AppCompatTextView giftName, ownerName;

        AgentGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGift = itemView.findViewById(R.id.item_agent_gift_img_gift);
            giftName = itemView.findViewById(R.id.item_agent_gift_tv_gift_name);
            ownerName = itemView.findViewById(R.id.item_agent_gift_tv_owner_name);
        }
    }

}
