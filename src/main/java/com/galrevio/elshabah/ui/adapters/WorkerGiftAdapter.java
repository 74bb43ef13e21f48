/*
 * Shows the gifts a worker can receive, each with an image, a name and a points label. Each row's
 * receive button starts GiftDestinationActivity from the host activity. The gift's id goes along
 * as a string extra under INTENT_WORKER_GIFT_ID. Data moves only from the list into the row views;
 * the button is the only way control leaves the adapter.
 */
package com.galrevio.elshabah.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.db.worker.gifts.display.DisplayGiftsData;
import com.galrevio.elshabah.ui.worker.GiftDestinationActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class WorkerGiftAdapter extends RecyclerView.Adapter<WorkerGiftAdapter.WorkerGiftViewHolder> {
    private Activity activity;
    private List<DisplayGiftsData> giftList;

    public WorkerGiftAdapter(Activity activity, List<DisplayGiftsData> giftList) {
        this.activity = activity;
        this.giftList = giftList;
    }

    @NonNull
    @Override
    public WorkerGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_worker_gift, parent, false);
        return new WorkerGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkerGiftViewHolder holder, int position) {
        DisplayGiftsData data = giftList.get(position);
        // Clips the image to its view outline, so a shaped background such as rounded corners also
        // trims the loaded picture.
        holder.imgGift.setClipToOutline(true);
        // Joins the localized label and the value with one space, for example the label followed
        // by " 150".
        holder.points.setText(activity.getString(R.string.points2) + " " + data.getPoints());
        holder.giftName.setText(data.getName());
        // Unlike the search adapter, this load is bound to the activity, so Glide stops it along
        // with that activity's lifecycle.
        Glide.with(activity).load(data.getImage()).into(holder.imgGift);

        holder.btnReceive.setOnClickListener(v -> {
            // Each row's button carries its own gift's id, so recycled rows start the destination
            // screen for the gift they currently show.
            Intent intent = new Intent(activity, GiftDestinationActivity.class);
            intent.putExtra("INTENT_WORKER_GIFT_ID", String.valueOf(data.getId()));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    static class WorkerGiftViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imgGift;
        private AppCompatTextView giftName, points;
        private AppCompatButton btnReceive;

        WorkerGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGift = itemView.findViewById(R.id.item_worker_gift_image);
            giftName = itemView.findViewById(R.id.item_worker_gift_name);
            points = itemView.findViewById(R.id.item_worker_gift_tv_points);
            btnReceive = itemView.findViewById(R.id.item_worker_gift_btn_receive);
        }
    }
}
