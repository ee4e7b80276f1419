/*
 * Shows house extension entries as list rows, with each row giving room layout, area, two prices
 * and house name. A tag passed at construction decides the row count: "0" limits the list to its
 * first entry, and any other tag shows every entry. Prices go through format2, which rounds up at
 * two decimals and drops the fraction when the result is whole. Rows are read straight from the
 * caller's list each time getView runs.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.BuildingHouseDetailsEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TeHuiAdapter extends BaseAdapter {
    private Context context;
    private List<BuildingHouseDetailsEntity.ResultBean.ZjHouseExtensionShowListBean> zjHouseExtensionShowList;
    private String mTag;

    public TeHuiAdapter(Context context,List<BuildingHouseDetailsEntity.ResultBean.ZjHouseExtensionShowListBean> zjHouseExtensionShowList,String tag) {
        this.context = context;
        this.zjHouseExtensionShowList = zjHouseExtensionShowList;
        this.mTag = tag;
    }

    @Override
    public int getCount() {
        int num;
        // With tag "0" the count is capped at one, so a list of 5 gives 1 and an empty list gives
        // 0; any other tag gives the full size. mTag must be non-null, or equals throws.
        if(mTag.equals("0")){
            if(zjHouseExtensionShowList.size() >= 1){
                num = zjHouseExtensionShowList.subList(0, 1).size();
            }else{
                num = 0;
            }
        }else{
            num = zjHouseExtensionShowList.size();
        }

        return num;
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
        // The layout is inflated and the five text views are looked up only for a fresh row; a
        // recycled row takes its holder back from the tag, which skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.tehui_item, null);
            holder = new ViewHolder();
            //获取item里面的组件，并进行赋值
            holder.mTeHuiItemRoom = convertView.findViewById(R.id.mTeHuiItemRoom);
            holder.mTeHuiItemArea = convertView.findViewById(R.id.mTeHuiItemArea);
            holder.mTeHuiItemPriceOne = convertView.findViewById(R.id.mTeHuiItemPriceOne);
            holder.mTeHuiItemPriceTwo = convertView.findViewById(R.id.mTeHuiItemPriceTwo);
            holder.mTeHuiItemHouseName = convertView.findViewById(R.id.mTeHuiItemHouseName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Joins the room, hall and bath counts, each followed by its unit character; for example,
        // 3, 2 and 1 appear in that order.
        holder.mTeHuiItemRoom.setText(zjHouseExtensionShowList.get(position).getRoom()+"室"+zjHouseExtensionShowList.get(position).getHall()+"厅"+zjHouseExtensionShowList.get(position).getBath()+"卫" );
        holder.mTeHuiItemArea.setText(zjHouseExtensionShowList.get(position).getBuildingArea());
        // Both prices pass through format2, so a total of 850000.0 shows as 850000元 and a present
        // price of 1234.561 shows as 1234.57元.
        holder.mTeHuiItemPriceOne.setText(format2(zjHouseExtensionShowList.get(position).getTotalPrice())+ "元");
        holder.mTeHuiItemPriceTwo.setText(format2(zjHouseExtensionShowList.get(position).getPresentPrice())+ "元");
        holder.mTeHuiItemHouseName.setText(zjHouseExtensionShowList.get(position).getHouseName());

        return convertView;
    }
    /**** java中double类型数据 取有效数字方式 ****/
    public static String format2(double num){
        // BigDecimal.valueOf uses the double's shortest decimal text, and UP rounds away from zero at two
        // decimals, so 1234.561 becomes 1234.57 and -1.231 becomes -1.24.
        BigDecimal bigDecimal=BigDecimal.valueOf(num);
        double newNum=bigDecimal.setScale(2, RoundingMode.UP).doubleValue();
        // If the rounded value equals its nearest long, as 1500.0 does, the long text "1500" is
        // returned instead of "1500.0". Otherwise the double's own text, such as "1234.57", is
        // kept.
        if(Math.round(newNum)-newNum==0){
            return String.valueOf((long)newNum);
        }
        return String.valueOf(newNum);
    }
    class ViewHolder {
        TextView mTeHuiItemRoom;
        TextView mTeHuiItemArea;
        TextView mTeHuiItemPriceOne;
        TextView mTeHuiItemPriceTwo;
        TextView mTeHuiItemHouseName;

    }
}
