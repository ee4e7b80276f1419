/*
 * Binds a list of collected new-house projects to list rows, reading each row's data from the
 * nested result list of the entity given to the constructor. getView inflates a row once, caches
 * its child views in a ViewHolder kept as the view tag, then on every call fills name, address,
 * price, area range, sale status and a cover image loaded through Glide. Each row also gets a new
 * inner adapter for its RecoGridView that shows one cell per comma-separated feature. The entity
 * is read on every call, so it and its inner list must stay non-null while the adapter is in use.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.NewHouseCollectEntity;
import com.velrelor.househrb.ui.RecoGridView;

public class NewHouseCollectAdapter extends BaseAdapter {
    private  Context context;
    private NewHouseCollectEntity newHouseCollectEntity;


    public NewHouseCollectAdapter(Context context, NewHouseCollectEntity newHouseCollectEntity) {
        this.context=context;
        this.newHouseCollectEntity=newHouseCollectEntity;
    }

    @Override
    public int getCount() {
        // Row count is the size of the inner result list; an empty list shows no rows.
        return newHouseCollectEntity.getResult().getResult().size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed, so position lookups through the list view yield null and row
        // data must be read from the entity.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
       ViewHolder holder=null;
       // A null view means no recycled row is available, so the layout is inflated and its
       // children looked up once; recycled rows reuse the holder stored in their tag.
       if (view==null){
           view=View.inflate(context, R.layout.newhouse_item,null);
           holder=new ViewHolder();
           holder.mNewHouseItemName=view.findViewById(R.id.mNewHouseItemName);
           holder.mNewHouseItemAddress=view.findViewById(R.id.mNewHouseItemAddress);
           holder.mNewHouseItemPrice=view.findViewById(R.id.mNewHouseItemPrice);
           holder.mNewHouseItemArea=view.findViewById(R.id.mNewHouseItemArea);
           holder.mNewHouseItemType=view.findViewById(R.id.mNewHouseItemType);
           holder.mNewHouseItemGrid=view.findViewById(R.id.mNewHouseItemGrid);
           holder.mNewHouseItemPic=view.findViewById(R.id.mNewHouseItemPic);
           view.setTag(holder);
       }else {
           holder= (ViewHolder) view.getTag();
       }
       holder.mNewHouseItemName.setText(newHouseCollectEntity.getResult().getResult().get(position).getProjectName());
       holder.mNewHouseItemAddress.setText(newHouseCollectEntity.getResult().getResult().get(position).getProjectAddress());
       // Price text is the average price followed directly by the unit string, with no separator
       // between them.
       holder.mNewHouseItemPrice.setText(newHouseCollectEntity.getResult().getResult().get(position).getAveragePrice()+newHouseCollectEntity.getResult().getResult().get(position).getUnit());
       // Builds the area range; for example a minimum of 80 and a maximum of 120 give
       // 建面80m²-120m².
       holder.mNewHouseItemArea.setText("建面"+newHouseCollectEntity.getResult().getResult().get(position).getMinarea()+"m²-"+newHouseCollectEntity.getResult().getResult().get(position).getMaxarea()+"m²");
       // The feature grid is made non-clickable, unpressed and disabled so it only displays tags
       // and does not react to presses.
       holder.mNewHouseItemGrid.setClickable(false);
       holder.mNewHouseItemGrid.setPressed(false);
       holder.mNewHouseItemGrid.setEnabled(false);
       // file paths are comma-separated; the first one is shown as cover
       String[] Pic=newHouseCollectEntity.getResult().getResult().get(position).getFilePath().split(",");
        // The image URL is a fixed host prefix joined with the first path; the placeholder shows
        // while loading and the image cross-fades in.
        Glide.with(context).load("https://www.property-portal.example"+Pic[0]).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(holder.mNewHouseItemPic);
       // Status codes 1, 2 and 3 map to not yet open, on sale and sold out; any other value leaves
       // the label text as it was.
       if (newHouseCollectEntity.getResult().getResult().get(position).getSalesStatus().equals("1")){
           holder.mNewHouseItemType.setText("未开盘");
       }else if (newHouseCollectEntity.getResult().getResult().get(position).getSalesStatus().equals("2")){
           holder.mNewHouseItemType.setText("在售");
       }else if (newHouseCollectEntity.getResult().getResult().get(position).getSalesStatus().equals("3")){
           holder.mNewHouseItemType.setText("售罄");
       }
       // A new inner adapter is built on every bind because features differ per row; with no
       // features the grid's adapter is cleared so a recycled row does not keep another project's
       // tags.
       if (newHouseCollectEntity.getResult().getResult().get(position).getFeatures()!=null)
       {
           // For example features "a,b,c" split into three strings, giving three grid cells.
           final String[] features=newHouseCollectEntity.getResult().getResult().get(position).getFeatures().split(",");
           holder.mNewHouseItemGrid.setAdapter(new BaseAdapter() {
               @Override
               public int getCount() {
                   return features.length;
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
               public View getView(int i, View view, ViewGroup viewGroup) {
                   // Each cell is inflated anew; the recycled view passed in is not reused.
                   View item = View.inflate(context, R.layout.characteristic_item, null);
                   TextView textView1 = item.findViewById(R.id.mCharacteristic);
                   textView1.setText(features[i]);
                   return item;
               }
           });
       }else {
           holder.mNewHouseItemGrid.setAdapter(null);
       }
       return view;
    }
    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated; getView
     * assigns only the first seven fields.
     */
    class ViewHolder{
        TextView mNewHouseItemName;
        TextView mNewHouseItemAddress;
        TextView mNewHouseItemPrice;
        TextView mNewHouseItemArea;
        TextView mNewHouseItemType;
        RecoGridView mNewHouseItemGrid;
        ImageView mNewHouseItemPic;
        TextView mHomeHouseItemPrice;
        TextView mHomeHouseItemAspect;
        TextView mHomeHouseItemBuiltArea;
        TextView mHomeHouseItemRoom;
    }
}
