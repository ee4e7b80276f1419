/*
 * Binds an array of strings to a RecyclerView, one characteristic_item row per array element. Each
 * row's text view is found once in the ViewHolder constructor and reset on every bind, and the row
 * count always equals the array length.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelor.househrb.R;

public class CharaAdapter extends RecyclerView.Adapter<CharaAdapter.ViewHolder>{
   private String[] characteristic;
    Context mContext;


    public CharaAdapter(String[] characteristic , Context mContext) {
       this.characteristic=characteristic;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent but with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.characteristic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       // position is always below characteristic.length because getItemCount returns that length.
       holder.mCharacteristic.setText(characteristic[position]);

    }

    @Override
    public int getItemCount() {
        return characteristic.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mCharacteristic;

        public ViewHolder(@NonNull View view) {
            super(view);
            mCharacteristic = view.findViewById(R.id.mCharacteristic);
        }
    }
}
