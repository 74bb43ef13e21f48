/*
 * Shows areas as a single-choice list. Tapping a row stores that area's id and name in shared
 * preferences under CHOSEN_AREA_ID and CHOSEN_AREA_NAME. The check image is shown only on the
 * selected position.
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
import com.galrevio.elshabah.model.db.mutual.areas.AreaData;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;

import java.util.List;

public class AreasAdapter extends RecyclerView.Adapter<AreasAdapter.AreasViewHolder> {

    private Activity activity;
    private List<AreaData> areaDataList;
    /**
     * -1 means nothing is selected, so no row shows a check until the first tap; the selection is
     * kept only in this adapter and is not read back from preferences.
     */
    private int selectedValue = -1;

    public AreasAdapter(Activity activity, List<AreaData> areaDataList) {
        this.activity = activity;
        this.areaDataList = areaDataList;
    }

    @NonNull
    @Override
    public AreasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_city, parent, false);
        return new AreasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreasViewHolder holder, int position) {
        AreaData areaData = areaDataList.get(position);

        holder.name.setText(areaData.getName());

        if (selectedValue == position) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check's space, so the row layout does not shift
            // when the selection moves.
            holder.image.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            // Uses the position captured at bind time; notifyDataSetChanged rebinds every row so
            // the old check hides and the new one shows.
            selectedValue = position;
            notifyDataSetChanged();
            // The id is stored as a string, so readers must use getString rather than getInt; both
            // writes reach disk asynchronously through apply.
            SharedPreferenceManager.getInstance().put("CHOSEN_AREA_ID", String.valueOf(areaData.getId()));
            SharedPreferenceManager.getInstance().put("CHOSEN_AREA_NAME", areaData.getName());

        });

    }

    @Override
    public int getItemCount() {
        return areaDataList.size();
    }

    static class AreasViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView image;
        private AppCompatTextView name;

        AreasViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_city_img_check);
            name = itemView.findViewById(R.id.item_city_tv_city);
        }
    }

}
