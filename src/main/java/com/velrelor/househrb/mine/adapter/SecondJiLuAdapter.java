/*
 * Binds a list of viewing records for sale or rental houses to list rows, each showing the
 * listing, who led the viewing and when. The constructor takes the response entity and a type
 * string; getView reads the record at its position from getResult().getRecords() on every call and
 * uses type to choose sale or rental price formatting. Row views are inflated once and their
 * children cached in a ViewHolder kept as the view tag. Each row's feature tags are shown through
 * a new inner adapter on its RecoGridView, one cell per comma-separated value.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.SecondJiLuEntity;
import com.velrelor.househrb.ui.RecoGridView;

public class SecondJiLuAdapter extends BaseAdapter {
    private Context context;
    private SecondJiLuEntity secondJiLuEntity;
    /**
     * Listing type; only the exact value "0" selects sale formatting and every other value selects
     * rental. It must be non-null because equals is called on it.
     */
    private String type;

    public SecondJiLuAdapter(Context context, SecondJiLuEntity secondJiLuEntity, String type) {
        this.context=context;
        this.secondJiLuEntity=secondJiLuEntity;
        this.type=type;
    }

    @Override
    public int getCount() {
        // Row count is the size of the records list; an empty list shows no rows.
        return secondJiLuEntity.getResult().getRecords().size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
      ViewHolder holder=null;
      // Children are looked up only when no recycled view is passed in; otherwise the holder comes
      // from the view's tag.
      if (view==null){
          view=View.inflate(context, R.layout.kfjl_item,null);
          holder=new ViewHolder();
          holder.mHomeHouseItemName=view.findViewById(R.id.mHomeHouseItemName);
          holder.mKfjlName=view.findViewById(R.id.mKfjlName);
          holder.mKfjlTime=view.findViewById(R.id.mKfjlTime);
          holder.mHomeHouseItemzPrice=view.findViewById(R.id.mHomeHouseItemzPrice);
          holder.mHomeHouseItemPrice=view.findViewById(R.id.mHomeHouseItemPrice);
          holder.mHomeHouseItemAspect=view.findViewById(R.id.mHomeHouseItemAspect);
          holder.mHomeHouseItemXq=view.findViewById(R.id.mHomeHouseItemXq);
          holder.mHomeHouseItemBuiltArea=view.findViewById(R.id.mHomeHouseItemBuiltArea);
          holder.mHomeHouseItemRoom=view.findViewById(R.id.mHomeHouseItemRoom);
          holder.mHomeHouseItemPic=view.findViewById(R.id.mHomeHouseItemPic);
          holder.mHomeHouseItemGrid=view.findViewById(R.id.mHomeHouseItemGrid);
          holder.mHomeHouseItemZy=view.findViewById(R.id.mHomeHouseItemZy);
          view.setTag(holder);
      }else {
          holder= (ViewHolder) view.getTag();
      }
      holder.mHomeHouseItemName.setText(secondJiLuEntity.getResult().getRecords().get(position).getTitle());
      // Viewer name and viewing time are appended as returned behind fixed labels, with no date
      // formatting.
      holder.mKfjlName.setText("带看人："+secondJiLuEntity.getResult().getRecords().get(position).getRealname());
      holder.mKfjlTime.setText("带看时间："+secondJiLuEntity.getResult().getRecords().get(position).getDailDate());
      holder.mHomeHouseItemAspect.setText(secondJiLuEntity.getResult().getRecords().get(position).getOrientation());
      holder.mHomeHouseItemXq.setText(secondJiLuEntity.getResult().getRecords().get(position).getCommunityName());
      // Area is the built area with m² appended, so 89 becomes 89m².
      holder.mHomeHouseItemBuiltArea.setText(secondJiLuEntity.getResult().getRecords().get(position).getBuiltArea()+"m²");
      // "0" means sale listing, anything else is rental
      if (type.equals("0")){
          holder.mHomeHouseItemzPrice.setText(secondJiLuEntity.getResult().getRecords().get(position).getTotalPrice()+"万");
      }else {
          holder.mHomeHouseItemzPrice.setText(secondJiLuEntity.getResult().getRecords().get(position).getTotalPrice()+"/月");
      }
      // For sales the unit price is shown with 元/㎡ and for rentals that view is hidden; for
      // example a sale with total 150 and unit 16000 reads 150万 and 16000元/㎡, while a rental total
      // of 2500 reads 2500/月.
      if (type.equals("0")){
          holder.mHomeHouseItemPrice.setText(secondJiLuEntity.getResult().getRecords().get(position).getUnitPrice()+"元/㎡");
      }else {
          holder.mHomeHouseItemPrice.setVisibility(View.GONE);
      }
      // Room layout joins room and hall counts, so 3 and 2 give 3室2厅.
      holder.mHomeHouseItemRoom.setText(secondJiLuEntity.getResult().getRecords().get(position).getRoomNum()+"室"+secondJiLuEntity.getResult().getRecords().get(position).getHallNum()+"厅");
      // The image URL is a fixed host prefix plus the record's file path, used whole without
      // splitting.
      Glide.with(context).load("https://www.property-portal.example"+secondJiLuEntity.getResult().getRecords().get(position).getFilePath()).placeholder(R.mipmap.weijiazai).into(holder.mHomeHouseItemPic);
       // The Zy label is hidden on every row of this list.
       holder.mHomeHouseItemZy.setVisibility(View.GONE);
       // When characteristics are present a new grid adapter is built on each bind; otherwise the
       // adapter is cleared so recycled rows drop earlier tags.
       if (secondJiLuEntity.getResult().getRecords().get(position).getCharacteristic()!=null)
        {
            // toString is applied before splitting on commas, so "a,b" yields two cells.
            final String[] characteristic=secondJiLuEntity.getResult().getRecords().get(position).getCharacteristic().toString().split(",");
            holder.mHomeHouseItemGrid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return characteristic.length;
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
                    // Each cell is inflated fresh, ignoring the recycled view argument.
                    View item = View.inflate(context, R.layout.characteristic_item, null);
                    TextView textView1 = item.findViewById(R.id.mCharacteristic);
                    textView1.setText(characteristic[i]);
                    return item;
                }
            });
        }
        else
        {
            holder.mHomeHouseItemGrid.setAdapter(null);
        }
        return view;
    }

    /**
     * Holds a row's child views; all twelve fields are assigned when the row is first inflated.
     */
    class ViewHolder{
        TextView mHomeHouseItemName;
        TextView mKfjlName;
        TextView mKfjlTime;
        TextView mHomeHouseItemXq;
        TextView mHomeHouseItemzPrice;
        TextView mHomeHouseItemPrice;
        TextView mHomeHouseItemAspect;
        TextView mHomeHouseItemBuiltArea;
        TextView mHomeHouseItemRoom;
        ImageView mHomeHouseItemPic;
        RecoGridView mHomeHouseItemGrid;
        TextView mHomeHouseItemZy;
    }
}
