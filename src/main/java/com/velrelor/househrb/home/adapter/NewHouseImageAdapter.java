/*
 * Lists picture groups, where each row shows a group name and a grid of thumbnails built from that
 * group's comma-separated file path. The outer getView splits the path, builds the full URL list
 * and hands the raw paths to a FootItemListAdapter, which loads each thumbnail with Glide. Tapping
 * a thumbnail starts BigImageActivity with the group's full URL list and the tapped index, so the
 * large view pages through the same group.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.entity.NewHouseImageEntity;
import com.velrelor.househrb.ui.RecoGridView;

import java.util.ArrayList;

public class NewHouseImageAdapter extends BaseAdapter {

    private Context context;
    private NewHouseImageEntity newHouseImageEntity;

    public NewHouseImageAdapter(Context context, NewHouseImageEntity newHouseImageEntity) {
        this.context = context;
        this.newHouseImageEntity = newHouseImageEntity;
    }

    @Override
    public int getCount() {
        return newHouseImageEntity.getResult().size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.newhouseimage_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseImageItemTitle =convertView.findViewById(R.id.mNewHouseImageItemTitle);
            viewHolder.mNewHouseImageItemListView =convertView.findViewById(R.id.mNewHouseImageItemListView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mNewHouseImageItemTitle.setText(newHouseImageEntity.getResult().get(position).getFileName());

        // For example, "/a.jpg,/b.jpg" yields two paths, two thumbnails and two URLs in the same
        // order, so each grid index matches its list index.
        final String[] filePath = newHouseImageEntity.getResult().get(position).getFilePath().split(",");

        final ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0;i < filePath.length;i++){
            mImageList.add("https://www.house-listings.example" +filePath[i]);
        }

        // A new inner adapter and click listener are set on every bind, replacing the ones a
        // recycled grid kept from another group.
        FootItemListAdapter footItemListAdapter = new FootItemListAdapter(filePath);
        viewHolder.mNewHouseImageItemListView.setAdapter(footItemListAdapter);

        viewHolder.mNewHouseImageItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, BigImageActivity.class);
                // The extras go under the keys mBigImageList and mPosition, and tapping the second
                // thumbnail passes position 1.
                intent.putStringArrayListExtra("mBigImageList",mImageList);
                intent.putExtra("mPosition",i);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mNewHouseImageItemTitle;
        RecoGridView mNewHouseImageItemListView;
    }

    /**
     * Shows one thumbnail per raw path and adds the same host prefix that the outer URL list uses.
     */
    class FootItemListAdapter extends  BaseAdapter{

        String[] filePath;

        public FootItemListAdapter(String[] filePath) {
            this.filePath = filePath;
        }

        @Override
        public int getCount() {
            return filePath.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.newhouseimageitem_item, null);
                viewHolder = new ViewHolder();
                viewHolder.mNewHouseImageItem_ItemImage =convertView.findViewById(R.id.mNewHouseImageItem_ItemImage);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String url = "https://www.house-listings.example" + filePath[i];
            Glide.with(context).load(url).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mNewHouseImageItem_ItemImage);

            return convertView;
        }

        /**
         * This nested holder is separate from the outer one and holds only the thumbnail view.
         */
        class ViewHolder{
            ImageView mNewHouseImageItem_ItemImage;
        }

    }

}
