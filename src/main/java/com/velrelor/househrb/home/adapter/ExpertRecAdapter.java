/*
 * Binds a list of strings to a RecyclerView and reports row clicks through the OnItemClickLitener
 * interface. Each ViewHolder finds its text view once, and onBindViewHolder sets the text on every
 * bind. A click listener is attached to a row only if a listener was registered before that row
 * was bound.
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

import java.util.List;

public class ExpertRecAdapter extends RecyclerView.Adapter<ExpertRecAdapter.ViewHolder> {
    private List<String> strings;
    Context mContext;
    private int defItem=-1;

    public ExpertRecAdapter(List<String> strings, Context mContext) {
        this.strings = strings;
        this.mContext = mContext;

    }
    /**
     * Read at bind time, so it must be registered before rows are bound; rows bound earlier get no
     * click handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expertgrid_item, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Stores the position and forces every visible row to bind again.
     */
    public void setDefSelect(int position){
        this.defItem = position;
        notifyDataSetChanged();
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mExpertGridItemCh.setText(strings.get(position));


        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's position at click time, which stays
                    // correct if items shift after the row was bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }


    }



    @Override
    public int getItemCount() {
        return strings.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mExpertGridItemCh;

        public ViewHolder(@NonNull View view) {
            super(view);
            mExpertGridItemCh = view.findViewById(R.id.mExpertGridItemCh);
        }
    }


    /**
     * Receives the clicked row's view and its layout position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
