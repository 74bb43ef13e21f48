/*
 * Shows a list of cities with a check image on the row the user tapped, and stores that city as
 * the chosen one in shared preferences. A tap records the row's position, rebinds every row so
 * only that row shows the check, then writes the city's id (as a string) and name under two
 * preference keys. No row is checked until the first tap.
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
import com.galrevio.elshabah.model.db.mutual.cities.CitiesData;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;

import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.CitiesViewHolder> {
    private Activity activity;
    private List<CitiesData> citiesDataList;
    /**
     * Position of the tapped row. The starting value -1 matches no position, so every row starts
     * unchecked; tapping the third row sets it to 2.
     */
    private int selectedValue = -1;

    public CitiesAdapter(Activity activity, List<CitiesData> citiesDataList) {
        this.activity = activity;
        this.citiesDataList = citiesDataList;
    }

    @NonNull
    @Override
    public CitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_city, parent, false);
        return new CitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CitiesViewHolder holder, int position) {
        CitiesData data = citiesDataList.get(position);
        holder.name.setText(data.getName());
        // INVISIBLE rather than GONE keeps the check's space, so the text does not shift when a
        // row's selection changes.
        if (selectedValue == position)
            holder.image.setVisibility(View.VISIBLE);
        else
            holder.image.setVisibility(View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            selectedValue = position;
            // Rebinds all rows so the row that was checked before hides its image and only the new
            // one shows it.
            notifyDataSetChanged();
            // The id is stored as text, for example 7 becomes "7", next to the display name.
            SharedPreferenceManager.getInstance().put("CHOSEN_CITY_ID", String.valueOf(data.getId()));
            SharedPreferenceManager.getInstance().put("CHOSEN_CITY_NAME", data.getName());
        });
    }

    @Override
    public int getItemCount() {
        return citiesDataList.size();
    }

    static class CitiesViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView image;
        private AppCompatTextView name;

        CitiesViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.item_city_img_check);
            name=itemView.findViewById(R.id.item_city_tv_city);
        }
    }
}
