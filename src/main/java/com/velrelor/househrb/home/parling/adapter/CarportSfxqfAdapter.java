/*
 * Fills a list of parking charge plans from one entity: each row shows the charge amount, the
 * months paid, the months given free, their sum, and a selection marker. getView reuses each row's
 * views through a ViewHolder kept in the view tag. changeSelected stores one chosen index in
 * mSelect and redraws the list, and getView compares each row index with it to pick the marker
 * image.
 */
package com.velrelor.househrb.home.parling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.parling.entity.CarportSfxqEntity;

public class CarportSfxqfAdapter extends BaseAdapter {
    private Context context;
    private CarportSfxqEntity carportSfxqEntity;

    /**
     * Index of the chosen row, read by getView and changed only through changeSelected; its
     * starting value 100 matches a row only if the list has more than 100 entries.
     */
    int mSelect = 100;

    public CarportSfxqfAdapter(Context context, CarportSfxqEntity carportSfxqEntity) {
        this.context = context;
        this.carportSfxqEntity = carportSfxqEntity;
    }

    @Override
    public int getCount() {
        // getData() and its charge detail list must be non-null here, or this throws a
        // NullPointerException.
        return carportSfxqEntity.getData().getParkChargeDetails().size();
    }

    /**
     * Every position gives null here and an id of 0 below, so callers can't look rows up through
     * these methods.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, so findViewById runs only
        // when a row is first inflated.
        if (view == null) {
            view = View.inflate(context, R.layout.carportsfxq_item, null);
            holder = new ViewHolder();
            holder.mCarportSfxqItemTextOne = view.findViewById(R.id.mCarportSfxqItemTextOne);
            holder.mCarportSfxqItemTextTwo = view.findViewById(R.id.mCarportSfxqItemTextTwo);
            holder.mCarportSfxqItemTextThree = view.findViewById(R.id.mCarportSfxqItemTextThree);
            holder.mCarportSfxqItemTextFour = view.findViewById(R.id.mCarportSfxqItemTextFour);
            holder.mCarportSfxqItemSelect = view.findViewById(R.id.mCarportSfxqItemSelect);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The amount is stored in hundredths and divided as a double, so 12050 shows as "120.5元"
        // and 12000 shows as "120.0元".
        holder.mCarportSfxqItemTextOne.setText(carportSfxqEntity.getData().getParkChargeDetails().get(i).getChargeMoney() / 100.00 + "元");
        holder.mCarportSfxqItemTextTwo.setText(carportSfxqEntity.getData().getParkChargeDetails().get(i).getChargeMos() + "月");
        holder.mCarportSfxqItemTextThree.setText("赠" + carportSfxqEntity.getData().getParkChargeDetails().get(i).getGiveMos() + "个月");
        // The total adds paid and free months, e.g. 12 paid plus 2 given shows "(14个月）".
        Integer totalMos = carportSfxqEntity.getData().getParkChargeDetails().get(i).getChargeMos() + carportSfxqEntity.getData().getParkChargeDetails().get(i).getGiveMos();
        holder.mCarportSfxqItemTextFour.setText("(" + totalMos + "个月）");

        if(mSelect == i){
            holder.mCarportSfxqItemSelect.setTextColor(Color.parseColor("#1FAD6C"));
            holder.mCarportSfxqItemSelect.setBackgroundResource(R.mipmap.check);
        }else {
            holder.mCarportSfxqItemSelect.setBackgroundResource(R.mipmap.zfwxz);
        }

        return view;
    }

    class ViewHolder {
        TextView mCarportSfxqItemTextOne,//XXXX元
                mCarportSfxqItemTextTwo,//X个月
                mCarportSfxqItemTextThree,//赠X个月
                mCarportSfxqItemTextFour,//（X个月）
                mCarportSfxqItemSelect;//是否选择
    }

    /**
     * The list is redrawn only when the position changes, so tapping the row that is already
     * selected does not call notifyDataSetChanged.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }
}
