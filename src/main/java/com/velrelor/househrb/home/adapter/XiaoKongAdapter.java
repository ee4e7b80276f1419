/*
 * Builds a floor-by-floor sales table for one unit of a building: each row is a floor, pairing a
 * one-item ListView that shows the floor number with a GridView of that floor's houses. The data
 * is a ZjBodyEntity whose result holds two nested unit, floor and house lists: the unit list
 * drives the layout and house names, and the status list is searched by houseId to color each cell
 * and to fetch price, area and name when a cell is tapped. A tap stores the matching status
 * indices in mSelUnit, mSelFloor and mSelHouse and opens a reservation dialog. The dialog's
 * reserve button reads those indices back in mYuDing to post the reservation, then opens the
 * dialer. mTabPosition picks the unit and must be a valid index into the unit list.
 */
package com.velrelor.househrb.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.ZjBodyEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XiaoKongAdapter extends BaseAdapter {

    /**
     * Used to inflate row, cell and dialog layouts, to build the dialog and to start the dial
     * activity.
     */
    Context context;
    /**
     * Response holding both the unit list, which sets rows and cells, and the status list, which
     * sets cell colors and dialog values; every method reads it and none replaces it.
     */
    ZjBodyEntity frontZjBuildingTableEntity;
    /**
     * Index of the shown unit in the unit list; getCount and getView index that list with it
     * directly, so an out-of-range value throws.
     */
    int mTabPosition;
    /**
     * Number opened in the dialer after the reserve button is pressed.
     */
    String kfsTelephone;
    /**
     * Sent as "projectId" in the reservation request.
     */
    String phoneId;
    String mUserId;
    /**
     * Indices of the tapped house in the status list, written by the grid click listener just
     * before the dialog opens and matched again in mYuDing; they start at 0 until a tap sets them.
     */
    int mSelUnit;
    int mSelFloor;
    int mSelHouse;

    public XiaoKongAdapter(Context context, ZjBodyEntity frontZjBuildingTableEntity,
                           int mTabPosition, String kfsTelephone, String phoneId, String mUserId) {
        this.context = context;
        this.frontZjBuildingTableEntity = frontZjBuildingTableEntity;
        this.mTabPosition = mTabPosition;
        this.kfsTelephone = kfsTelephone;
        this.phoneId = phoneId;
        this.mUserId = mUserId;
    }

    @Override
    public int getCount() {
        List list = new ArrayList();
        for (int i = 0; i < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitVOList().size(); i++) {
            list.add(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitVOList().get(i).getFloorList().size());
        }
        return (int) list.get(mTabPosition);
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

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.xiaokongw_item, null);
            holder = new ViewHolder();
            holder.mXiaoKongWItemGrid = convertView.findViewById(R.id.mXiaoKongWItemGrid);
            holder.mXiaoKongWItemList = convertView.findViewById(R.id.mXiaoKongWItemList);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Captured by the inner ListView adapter, which shows it as that row's only item.
        String floorNum = frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitVOList().get(mTabPosition)
                .getFloorList().get(position).getFloorNum();

        List<ZjBodyEntity.ResultBean.ZjBuildingTableUnitVOListBean.FloorListBean.HouseListBean> houseList =
                frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitVOList().get(mTabPosition)
                        .getFloorList().get(position).getHouseList();

        // Single-row list whose only item is the floor number, shown in black.
        holder.mXiaoKongWItemList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 1;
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

                ViewHolder holder;
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.xiaokongbody_item, null);
                    holder = new ViewHolder();
                    holder.mXiaoKongBodyItemText = convertView.findViewById(R.id.mXiaoKongBodyItemText);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.mXiaoKongBodyItemText.setTextColor(Color.BLACK);
                holder.mXiaoKongBodyItemText.setText(floorNum);


                return convertView;
            }

            // Shadows the outer ViewHolder inside this anonymous adapter, so the casts from getTag
            // above refer to this one-field holder.
            class ViewHolder {
                TextView mXiaoKongBodyItemText;
            }
        });
        // One column per house on the floor keeps the whole floor on one grid line; a floor with 4
        // houses gives 4 columns.
        holder.mXiaoKongWItemGrid.setNumColumns(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitVOList().get(mTabPosition)
                .getFloorList().get(position).getHouseList().size());

        MyGridAdapter adapter = new MyGridAdapter(houseList);
        holder.mXiaoKongWItemGrid.setAdapter(adapter);
        adapter.refreshData(houseList);

        // Finds the tapped house in the status list by comparing houseId across every unit, floor
        // and house. Each match sets the selection indices and opens a dialog, so a houseId listed
        // twice opens two dialogs and leaves the indices of the last match. If the tapped house
        // has no entry in the status list, nothing happens.
        holder.mXiaoKongWItemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList().size(); i++) {
                    for (int j = 0; j < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                            .get(i).getFloorList().size(); j++) {
                        for (int k = 0; k < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                .get(i).getFloorList().get(j).getHouseList().size(); k++) {

                            if (houseList.get(position).getHouseId()
                                    .equals(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                            .get(i).getFloorList().get(j).getHouseList().get(k).getHouseId())) {

                                // Price, special price, area and detailed name are read from the
                                // status entry, not from the unit list that supplied the tapped
                                // cell.
                                int totalPrice = frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                        .get(i).getFloorList().get(j).getHouseList().get(k).getTotalPrice();
                                String specialHousePrice = frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                        .get(i).getFloorList().get(j).getHouseList().get(k).getSpecialHousePrice();
                                Object buildingArea = frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                        .get(i).getFloorList().get(j).getHouseList().get(k).getBuildingArea();
                                String houseNameDetailed = frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                        .get(i).getFloorList().get(j).getHouseList().get(k).getHouseNameDetailed();


                                // Stored so mYuDing, run later from the dialog's reserve button,
                                // can find this same status entry again.
                                mSelUnit = i;
                                mSelFloor = j;
                                mSelHouse = k;
                                mPhoneDialog(totalPrice, specialHousePrice, buildingArea, houseNameDetailed);
                            } else {
                                houseList.get(position).getHouseId()
                                        .equals(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                                .get(i).getFloorList().get(j).getHouseList().get(k).getHouseId());
                            }
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Grid adapter for the houses of one floor, taken from the unit list; each cell shows the
     * house name, colored by whether that house has an entry in the status list.
     */
    class MyGridAdapter extends BaseAdapter {
        List<ZjBodyEntity.ResultBean.ZjBuildingTableUnitVOListBean.FloorListBean.HouseListBean> houseList;

        public MyGridAdapter(List<ZjBodyEntity.ResultBean.ZjBuildingTableUnitVOListBean.FloorListBean.HouseListBean> houseList) {
            this.houseList = houseList;
        }

        /**
         * Swaps in a new house list and asks the GridView to redraw from it.
         */
        public void refreshData(List<ZjBodyEntity.ResultBean.ZjBuildingTableUnitVOListBean.FloorListBean.HouseListBean> houseList) {
            this.houseList = houseList;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Throws if houseList is null; an empty list gives an empty grid line.
            return houseList.size();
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

            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.xiaokongbody_item, null);
                holder = new ViewHolder();
                holder.mXiaoKongBodyItemText = convertView.findViewById(R.id.mXiaoKongBodyItemText);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // color_FB0D1C is set first, so a recycled cell never keeps the green of an earlier
            // house; it stays unless a matching status entry is found below.
            holder.mXiaoKongBodyItemText.setBackgroundResource(R.color.color_FB0D1C);
            // With an empty status list the search is skipped and the cell keeps color_FB0D1C.
            if (frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList().size() > 0) {

                List list = new ArrayList();
                List list1 = new ArrayList();

                for (int i = 0; i < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList().size(); i++) {
                    for (int j = 0; j < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                            .get(i).getFloorList().size(); j++) {
                        for (int k = 0; k < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                .get(i).getFloorList().get(j).getHouseList().size(); k++) {

                            if (houseList.get(position).getHouseId()
                                    .equals(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                            .get(i).getFloorList().get(j).getHouseList().get(k).getHouseId())) {

                                // Any house whose houseId appears in the status list is shown with
                                // color_48B985.
                                holder.mXiaoKongBodyItemText.setBackgroundResource(R.color.color_48B985);
                            }

                            list.add(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                    .get(i).getFloorList().get(j).getHouseList().get(k).getStatus());

                            list1.add(frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                    .get(i).getFloorList().get(j).getHouseList().get(k).getHouseId());
                        }
                    }
                }

            }
            // The label always comes from the unit list, whatever the status search found.
            holder.mXiaoKongBodyItemText.setText(houseList.get(position).getHouseName());

            return convertView;
        }

        class ViewHolder {
            TextView mXiaoKongBodyItemText;
        }
    }

    /**
     * Holds one floor row's views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        ListView mXiaoKongWItemList;
        GridView mXiaoKongWItemGrid;
    }


    // 弹出房源预订提示
    private void mPhoneDialog(int totalPrice, String specialHousePrice, Object buildingArea, String houseNameDetailed) {

        // Shows the tapped house's area, building name, original and current price, and offers
        // close and reserve buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_reserve_house, null);

        // The dialog cannot be dismissed by an outside touch, only by its close or reserve button.
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);// 点击外部不可关闭
        dialog.show();
        // The custom view is put on the window after show(), so the AlertDialog's own content,
        // installed when it is first shown, does not replace it.
        dialog.getWindow().setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // 设置宽度
        int width3 = context.getResources().getDisplayMetrics().widthPixels;
        // The transparent window background lets the custom layout's own shape and background
        // show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is two thirds of the screen, from integer division: 1080 px gives 1080 - 360 = 720
        // px; 1000 px gives 1000 - 333 = 667 px. Height wraps the content.
        dialog.getWindow().setLayout(width3 - width3 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button yuding = v.findViewById(R.id.dialog_btn_reserv);
        ImageView dialog_reserv_close = v.findViewById(R.id.dialog_reserv_close);


        TextView dialog_reserv_building_name = v.findViewById(R.id.dialog_reserv_building_name);
        TextView dialog_reserv_building_nam = v.findViewById(R.id.dialog_reserv_building_nam);
        TextView dialog_reserv_total_area = v.findViewById(R.id.dialog_reserv_total_area);
        TextView dialog_reserv_unit_name = v.findViewById(R.id.dialog_reserv_unit_name);
        TextView dialog_reserv_total_price = v.findViewById(R.id.dialog_reserv_total_price);
        TextView dialog_reserv_house_name = v.findViewById(R.id.dialog_reserv_house_name);

        // A missing area is shown as "--" instead of the text "null".
        if (buildingArea == null) {
            dialog_reserv_unit_name.setText("建筑面积：--㎡");
        } else {
            dialog_reserv_unit_name.setText("建筑面积：" + buildingArea + "㎡");
        }
        // Two of the layout's text views are hidden and the other building-name view is shown, so
        // this dialog shows the building number, area and the two prices. A null specialHousePrice
        // is concatenated as the text "null".
        dialog_reserv_building_name.setVisibility(View.GONE);
        dialog_reserv_total_area.setVisibility(View.GONE);
        dialog_reserv_building_nam.setVisibility(View.VISIBLE);
        dialog_reserv_building_nam.setText("楼栋号：" + houseNameDetailed);
        dialog_reserv_total_price.setText("原价：" + totalPrice + "元");
        dialog_reserv_house_name.setText("现价：" + specialHousePrice + "元");


        dialog_reserv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is dismissed, the request is sent asynchronously, and the dialer opens
        // without waiting for the response.
        yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mYuDing();

                callPhone(kfsTelephone);

            }
        });
    }

    /**
     * Scans the status list for the entry at mSelUnit, mSelFloor and mSelHouse and puts its floor
     * number and house name into the request; if those indices point past the current lists, the
     * two keys are left out.
     */
    private void mYuDing() {
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();

        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList().size(); i++) {
            for (int j = 0; j < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                    .get(i).getFloorList().size(); j++) {
                for (int k = 0; k < frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                        .get(i).getFloorList().get(j).getHouseList().size(); k++) {
                    if (i == mSelUnit && j == mSelFloor && k == mSelHouse) {
                        params.put("floorNo", frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                .get(i).getFloorList().get(j).getHouseList().get(k).getFloorNum());
                        params.put("houseNo", frontZjBuildingTableEntity.getResult().getZjBuildingTableUnitStatusVOList()
                                .get(i).getFloorList().get(j).getHouseList().get(k).getHouseName());
                    }
                }
            }
        }
        // Building and unit numbers are sent as empty strings; only the floor, house, project and
        // user values carry data.
        params.put("projectId", phoneId);
        params.put("buildingNo", "");
        params.put("unitNo", "");
        params.put("userId", mUserId);

        // Both callbacks are empty, so the user sees no result or error from this request.
        okhttp3Utils.postJsonRequest(context, "https://meeting-api.example:8099/yjgx_meeting/guest/housemeeting" +
                "/wantReserveByUserTelepoone", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user must still start the call,
     * and no call permission is used.
     */
    public void callPhone(String telephone) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        context.startActivity(intent);
    }


}
