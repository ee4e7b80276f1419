/*
 * Lists up to five points of interest from a Baidu map search, each with its name and an
 * approximate straight-line distance in metres. The distance is measured from a fixed point given
 * at construction. getView passes that point and the POI's location to Distance and formats the
 * result with DoubleFormat.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.DoubleFormat;

import java.math.BigDecimal;
import java.util.List;

public class HouseDetailsMapAdapter extends BaseAdapter {
    private Context context;
    private List<PoiInfo> allPoi;
    private double mLat;
    private double mLong;

    public HouseDetailsMapAdapter(Context context, List<PoiInfo> allPoi, double mLat, double mLong) {
        this.context = context;
        this.allPoi = allPoi;
        this.mLat = mLat;
        this.mLong = mLong;
    }

    @Override
    public int getCount() {
        // Caps the list at five rows: eight POIs show five, three show three, and an empty list
        // shows none.
        if (allPoi.size() < 5) {
            return allPoi.size();
        } else {
            return 5;
        }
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.housemap_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHouseMapText = convertView.findViewById(R.id.mHouseMapText);
            viewHolder.mHouseMapText2 = convertView.findViewById(R.id.mHouseMapText2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mHouseMapText.setText(allPoi.get(position).getName());
        // getLocation() must be non-null for every shown POI, or this line throws.
        Double aDouble = Distance(mLat, mLong, allPoi.get(position).getLocation().latitude, allPoi.get(position).getLocation().longitude);
        viewHolder.mHouseMapText2.setText("约" + DoubleFormat.format(aDouble.doubleValue()) + "m");
        return convertView;
    }

    /**
     * Uses a flat-earth approximation. Longitude difference is scaled by the cosine of the mean
     * latitude, both differences are turned into metres on a sphere of radius R, and hypot
     * combines them. For example, at latitude 45 on both ends and 0.01 degrees of longitude apart,
     * x ≈ 1111.95 × 0.7071 ≈ 786.27 and y is 0, giving 786.
     */
    public Double Distance(double lat1, double lng1, double lat2, double lng2) {
        //地球半径
        Double R = 6370996.81;
        Double x = (lng2 - lng1) * Math.PI * R * Math.cos((lat1 + lat2) / 2 * Math.PI / 180) / 180;
        Double y = (lat2 - lat1) * Math.PI * R / 180;
        Double distance = Math.hypot(x, y);
        // Rounds half up to whole metres, so 786.5 becomes 787 and 786.27 becomes 786.
        BigDecimal bigDecimal = new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP);
        Double aDouble = bigDecimal.doubleValue();
        return aDouble;
    }

    class ViewHolder {
        TextView mHouseMapText;
        TextView mHouseMapText2;
    }
}
