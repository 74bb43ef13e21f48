/*
 * Callback through which a destination row reports the chosen item's id as a string.
 */
package com.galrevio.elshabah.ui.adapters.listener;

public interface OnGiftDestinationSelectListener {
    void onSelect(String id);
}
