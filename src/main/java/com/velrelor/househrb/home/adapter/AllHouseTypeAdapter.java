/*
 * Supplies list rows for house layouts held in one response entity, reading each record by
 * position from its result's record list. getView inflates a row once, caches its views in a
 * ViewHolder tag and refills them on every call, so a recycled row shows the record for the
 * current position. Each row shows a room, hall and bath title, an approximate area formatted by
 * format2, a layout name and a picture loaded with Glide.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.AllHouseTypeEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AllHouseTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The record list inside this entity's result is read on every getCount and getView call, so
     * the entity and its result must be non-null before the adapter is attached.
     */
    private AllHouseTypeEntity allHxBodyEntity;


    public AllHouseTypeAdapter(Context context, AllHouseTypeEntity allHxBodyEntity) {
        this.context = context;
        this.allHxBodyEntity = allHxBodyEntity;

    }


    @Override
    public int getCount() {
        return allHxBodyEntity.getResult().getRecords().size();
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
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // views are looked up once; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.allhousetype_item, null);
            holder = new ViewHolder();
            holder.mDingDanItemTitle = convertView.findViewById(R.id.mAllHouseTypeItemText);
            holder.mAllHouseTypeItemPrice=  convertView.findViewById(R.id.mAllHouseTypeItemPrice);
            holder.mAllHouseTypeItemImage=  convertView.findViewById(R.id.mAllHouseTypeItemImage);
            holder.mAllHouseTypeItemHuXing=  convertView.findViewById(R.id.mAllHouseTypeItemHuXing);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mDingDanItemTitle.setText(allHxBodyEntity.getResult().getRecords().get(position).getRoom()+"室"+allHxBodyEntity.getResult().getRecords().get(position).getHall()+"厅"+allHxBodyEntity.getResult().getRecords().get(position).getBath()+"卫");
        // The build area, not a price, goes into this view: a build area of 89.5 is shown as
        // "约89.5㎡".
        holder.mAllHouseTypeItemPrice.setText("约"+format2(allHxBodyEntity.getResult().getRecords().get(position).getBuildArea())+"㎡");
        holder.mAllHouseTypeItemHuXing.setText(allHxBodyEntity.getResult().getRecords().get(position).getLayoutName());
        // The picture path is appended to a fixed base address; the placeholder shows until
        // loading finishes, and then the image cross-fades in.
        Glide.with(context).load("https://www.estate-portal.example" + allHxBodyEntity.getResult().getRecords().get(position).getHouselayouPicture())
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())

                .into(holder.mAllHouseTypeItemImage);

        return convertView;
    }
    /**
     * RoundingMode.UP rounds away from zero to two decimals, and a zero fraction is dropped:
     * 12.341 becomes 12.35 and prints "12.35", while 79.999 becomes 80.00, equals its rounded
     * value and prints "80".
     */
    public static String format2(double d) {
        // 新建一个BigDecimal对象，传入你要格式化的数字
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        // 利用setScale()方法，将数据格式化到小数点后两位，参数2，常量代表了格式化的方式
        d = bigDecimal.setScale(2, RoundingMode.UP).doubleValue();
        // 为了去除后面的多余的零，新建一个double类型的数字等于四舍五入后的数字
        double d2 = (double)Math.round(d);
        // 判断二者是否相等，相等则返回二者都相同的整数部分
        // 不相等则返回格式化后的数字
        if (d2 - d==0){
            return String.valueOf((long)d);
        }
        return String.valueOf(d);
    }
    class ViewHolder {
        TextView mDingDanItemTitle;
        ImageView mAllHouseTypeItemImage;
        TextView mAllHouseTypeItemPrice;
        TextView mAllHouseTypeItemHuXing;
    }
}
