/*
 * Shows a list of text options, each with a radio button, and keeps a single choice across all
 * rows in choiceId. Every bind sets the row's check state from choiceId. A click that leaves a
 * button checked stores that position and calls notifyDataSetChanged, so the redraw clears the
 * button of the row that was chosen before.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.List;

public class ComplaintLbAdapter extends BaseAdapter {
    /**
     * Index of the checked row; -1, or any value that matches no position, leaves every button
     * unchecked.
     */
    int choiceId=-1;
    private Context context;
    private List<String> mDocList;

    public ComplaintLbAdapter(Context context,List<String> mDocList,int choiceId) {
        this.context = context;
        this.mDocList=mDocList;
        this.choiceId=choiceId;

    }


    @Override
    public int getCount() {
        return mDocList.size();
    }



    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.complaintlb_item, null);
            holder = new ViewHolder();
            holder.mComplaintLbItemText = convertView.findViewById(R.id.mComplaintLbItemText);
            holder.mComplaintLbItemRb = convertView.findViewById(R.id.mComplaintLbItemRb);

            //item中用到了粗体，这里需要加粗一下
            holder.mComplaintLbItemText.getPaint().setFakeBoldText(true);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.mComplaintLbItemText.setText(mDocList.get(position));

        // The checked state is set in both branches because a recycled row still carries the state
        // of the row it last showed.
        if(choiceId==position){
            holder.mComplaintLbItemRb.setChecked(true);
        }else{
            holder.mComplaintLbItemRb.setChecked(false);
        }
        ViewHolder finalHolder = holder;
        // The listener is replaced on each bind so that it captures the current position;
        // finalHolder exists because the anonymous class can only use an effectively final local.
        holder.mComplaintLbItemRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( finalHolder.mComplaintLbItemRb.isChecked()){

                    choiceId=position;
                    notifyDataSetChanged();

                }

            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView mComplaintLbItemText;
        RadioButton mComplaintLbItemRb;
    }
}
