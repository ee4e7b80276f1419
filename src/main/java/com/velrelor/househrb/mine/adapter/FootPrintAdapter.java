/*
 * Fills a list in which each row is one day's group of footprint records. The outer adapter shows
 * the day's date and puts a nested list of that day's records inside the row. On every bind it
 * builds a fresh FootItemListAdapter over that day's records. It also attaches a click listener
 * that opens a details screen chosen by the record's house type (0, 1 or 3). The inner adapter
 * lays each record out in the shared homehouse_item layout, switching views on and off by house
 * type, loading the first picture through Glide and filling a tag grid from comma-separated
 * characteristics.
 */
package com.velrelor.househrb.mine.adapter;

import android.annotation.SuppressLint;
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
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.mine.entity.FootprintnewEntity;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.DoubleFormat;

import java.util.List;

public class FootPrintAdapter extends BaseAdapter{

	/**
	 * The context is used to inflate rows, load images and start activities; the entity's result
	 * list is the only data source, read by position on every bind.
	 */
	private Context context;
	private FootprintnewEntity footprintnewEntity;
	public FootPrintAdapter(Context context,	FootprintnewEntity footprintnewEntity) {
		this.context=context;
		this.footprintnewEntity=footprintnewEntity;
	}

	@Override
	public int getCount() {
		// One row per element of the result list, so getResult() must return a non-null list.
		return footprintnewEntity.getResult().size();
	}

	@Override
	public Object getItem(int i) {
		// Row data is reached by position in the entity, not through getItem, which always returns
		// null; getItemId likewise returns 0 for every row.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		// A recycled row carries its holder in its tag, so the two findViewById lookups run only
		// when a row is first inflated.
		ViewHolder holder=null;

		if(view==null){
			view=View.inflate(context, R.layout.footprint_item, null);
			holder=new ViewHolder();

			holder.mFootPrintItemTitle=view.findViewById(R.id.mFootPrintItemTitle);
			holder.mFootPrintItemListView=view.findViewById(R.id.mFootPrintItemListView);
			view.setTag(holder);
		}else {
			holder=(ViewHolder) view.getTag();
		}
			// The title shows the day group's date string exactly as getDaildate returns it.
			holder.mFootPrintItemTitle.setText(footprintnewEntity.getResult().get(i).getDaildate());

			// A new inner adapter is built on every bind because the recycled inner list view may
			// still hold the adapter of another day; setAdapter replaces it.
			List<FootprintnewEntity.ResultBean.RecordBean> record=footprintnewEntity.getResult().get(i).getRecord();
		FootItemListAdapter footItemListAdapter=new FootItemListAdapter(record);
		holder.mFootPrintItemListView.setAdapter(footItemListAdapter);
		
		// The listener is replaced on each bind and captures this row's record list, so a tap on
		// inner position i always maps to record.get(i) of the same day. A type not equal to 0, 3
		// or 1 matches no branch and the tap does nothing.
		holder.mFootPrintItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Here i is the tapped position in the inner list and shadows the outer row index.
				if (record.get(i).getHouseType()==0){
					Intent intent=new Intent(context, HouseDetailsActivity.class);
					intent.putExtra("housing_id",record.get(i).getHousingId());
					intent.putExtra("mCommunityName",record.get(i).getCommunityName());
					intent.putExtra("mCommunityId",record.get(i).getCommunityId());
					context.startActivity(intent);
				}else if (record.get(i).getHouseType()==3){
					Intent intent=new Intent(context, NewHouseDetailsUdActivity.class);
					intent.putExtra("projectId",record.get(i).getProjectId());
					// Concatenating with an empty string sends both area bounds as String extras
					// rather than numbers.
					intent.putExtra("max",record.get(i).getMaxarea()+"");
					intent.putExtra("min",record.get(i).getMinarea()+"");
					intent.putExtra("getRoom",record.get(i).getRoom());
					context.startActivity(intent);
				}else if (record.get(i).getHouseType()==1){
					Intent intent=new Intent(context, RentHouseDetailsActivity.class);
					intent.putExtra("housing_id",record.get(i).getHousingId());
					context.startActivity(intent);
				}
			}
		});
		return view;
	}

	/**
	 * Holds the date view and nested list view of a day row so a recycled row skips the lookups.
	 */
	class ViewHolder{
		NoScrollListView mFootPrintItemListView;
		TextView mFootPrintItemTitle;
	}

	/**
	 * Adapts one day's record list to the nested list view, using the enclosing adapter's context
	 * for inflating and image loading.
	 */
	class FootItemListAdapter extends BaseAdapter {
		List<FootprintnewEntity.ResultBean.RecordBean> record;
		public FootItemListAdapter(List<FootprintnewEntity.ResultBean.RecordBean> record) {
		 this.record=record;
		}

		@Override
		public int getCount() {
			return record.size();
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@SuppressLint({"ResourceAsColor", "SetTextI18n"})
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This ViewHolder is the inner class declared below, not the outer one, so a
			// homehouse_item tag holds all twelve looked-up views.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.homehouse_item,
						null);
				holder = new ViewHolder();

                holder.mHomeHouseItemName = (TextView) convertView
                        .findViewById(R.id.mHomeHouseItemName);
				holder.mHomeHouseItemzPrice = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemzPrice);
				holder.mHomeHouseItemPrice = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemPrice);
				holder.mHomeHouseItemAspect = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemAspect);
				holder.mHomeHouseItemBuiltArea = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemBuiltArea);
				holder.mHomeHouseItemXq = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemXq);
				holder.mHomeHouseItemRoom = (TextView) convertView
						.findViewById(R.id.mHomeHouseItemRoom);
				holder.mHomeHouseItemPic = (ImageView) convertView
						.findViewById(R.id.mHomeHouseItemPic);
				holder.mHomeHouseItemGrid = (RecoGridView) convertView
						.findViewById(R.id.mHomeHouseItemGrid);
                holder.mHomeHouseItemViewOne = convertView
                        .findViewById(R.id.mHomeHouseItemViewOne);
				holder.mHomeHouseItemViewTwo = convertView
						.findViewById(R.id.mHomeHouseItemViewTwo);
                holder.mHomeHouseItemViewThree = convertView
                        .findViewById(R.id.mHomeHouseItemViewThree);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// getCount equals record.size(), so with an empty list this only hides the name view
			// and fills nothing else.
			if (record.size() <= 0) {
                holder.mHomeHouseItemName.setVisibility(View.GONE);
			} else {
				// Type 0 rows make visible every view that types 1 and 3 may have hidden, because
				// a recycled view can come from a row of another type.
				if (record.get(position).getHouseType()==0){
                    holder.mHomeHouseItemViewOne.setVisibility(View.VISIBLE);
                    holder.mHomeHouseItemGrid.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemXq.setVisibility(View.VISIBLE);
                    holder.mHomeHouseItemViewThree.setVisibility(View.VISIBLE);
                    holder.mHomeHouseItemViewTwo.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemAspect.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemBuiltArea.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemPrice.setVisibility(View.VISIBLE);

					holder.mHomeHouseItemName.setText(record.get(position).getTitle());
					// The unit price goes in the Price view and the total in the zPrice view, each
					// passed through DoubleFormat and given a fixed unit suffix.
					holder.mHomeHouseItemPrice.setText(DoubleFormat.format(record.get(position).getUnitPrice()) + "元/㎡");
					holder.mHomeHouseItemzPrice.setText(DoubleFormat.format(record.get(position).getTotalPrice()) + "万");
					holder.mHomeHouseItemAspect
							.setText(record.get(position).getOrientation());
					holder.mHomeHouseItemBuiltArea
							.setText(DoubleFormat.format(record.get(position).getBuiltArea()) + "m²");
					holder.mHomeHouseItemRoom.setText(record.get(position)
							.getApartment());
					holder.mHomeHouseItemXq.setText(record.get(position).getCommunityName());
					if (record.get(position).getPic()!=null){
						// only the first of the comma-separated pictures is shown
						Glide.with(context)
								.load("https://www.estate-portal.example" + record.get(position).getPic().split(",")[0])
								.placeholder(R.mipmap.weijiazai)
								.transition(DrawableTransitionOptions.withCrossFade())
								.into(holder.mHomeHouseItemPic);
					}else {
						// With no picture, clearing Glide cancels any load still pending for this
						// recycled ImageView, so an earlier row's image cannot arrive after the
						// placeholder is set.
						Glide.with(context).clear(holder.mHomeHouseItemPic);
						holder.mHomeHouseItemPic.setImageResource(R.mipmap.weijiazai);
					}

					// The tag grid is set non-clickable, unpressed and disabled before any tags
					// are placed in it.
					holder.mHomeHouseItemGrid.setClickable(false);
					holder.mHomeHouseItemGrid.setPressed(false);
					holder.mHomeHouseItemGrid.setEnabled(false);
					// Each comma-separated characteristic becomes one grid cell; for example
					// "a,b,c" splits into three cells. With null characteristics the grid is
					// hidden and keeps whatever adapter it had before.
					if (record.get(position).getCharacteristic() != null) {
						final   String[] characteristic = record.get(position).getCharacteristic().split(",");
						holder.mHomeHouseItemGrid.setAdapter(new BaseAdapter() {
							@Override
							public int getCount() {
								return characteristic.length;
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
							public View getView(int position, View convertView,
												ViewGroup parent) {
								// Each cell is inflated fresh on every call; convertView is not
								// reused.
								View v = View.inflate(context,
										R.layout.characteristic_item, null);
								TextView mCharacteristic = (TextView) v
										.findViewById(R.id.mCharacteristic);
								mCharacteristic
										.setText(characteristic[position]);
								return v;
							}
						});
					}else {
						holder.mHomeHouseItemGrid.setVisibility(View.GONE);
					}

				}else if (record.get(position).getHouseType()==1){
                    // Type 1 rows hide the unit-price view and the tag grid, and the total in
                    // zPrice gets a different suffix than type 0.
                    holder.mHomeHouseItemViewOne.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemXq.setVisibility(View.VISIBLE);
                    holder.mHomeHouseItemViewThree.setVisibility(View.VISIBLE);
                    holder.mHomeHouseItemViewTwo.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemName.setText(record.get(position).getTitle());

					holder.mHomeHouseItemPrice.setVisibility(View.GONE);
					holder.mHomeHouseItemAspect.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemBuiltArea.setVisibility(View.VISIBLE);

					holder.mHomeHouseItemGrid.setVisibility(View.GONE);
					holder.mHomeHouseItemzPrice.setText(DoubleFormat.format(record.get(position).getTotalPrice()) + "元/月");
					holder.mHomeHouseItemAspect
							.setText(record.get(position).getOrientation());
					holder.mHomeHouseItemBuiltArea
							.setText(DoubleFormat.format(record.get(position).getBuiltArea()) + "m²");
					holder.mHomeHouseItemRoom.setText(record.get(position)
							.getApartment());
					holder.mHomeHouseItemXq.setText(record.get(position).getCommunityName());
					// Picture handling matches type 0: the first comma-separated path through
					// Glide, or a cleared request and the placeholder when the path is null.
					if (record.get(position).getPic()!=null){
					Glide.with(context)
									.load("https://www.estate-portal.example" + record.get(position).getPic().split(",")[0])
									.placeholder(R.mipmap.weijiazai)
									.transition(DrawableTransitionOptions.withCrossFade())
									.into(holder.mHomeHouseItemPic);
				}else {
					Glide.with(context).clear(holder.mHomeHouseItemPic);
					holder.mHomeHouseItemPic.setImageResource(R.mipmap.weijiazai);
				}
				}
				else if (record.get(position).getHouseType()==3){
					// Type 3 rows describe a project, not a single house. zPrice holds the average
					// price, the name view holds the project name and the room view holds the
					// project address. Xq, Aspect, BuiltArea and the three ViewOne/Two/Three views
					// are hidden.
					holder.mHomeHouseItemzPrice.setText(DoubleFormat.format(record.get(position).getAveragePrice()) + "元/㎡");
					holder.mHomeHouseItemXq.setVisibility(View.GONE);
					holder.mHomeHouseItemPrice.setVisibility(View.VISIBLE);
					// The grid is shown here and hidden again below if the characteristics are
					// null.
					holder.mHomeHouseItemGrid.setVisibility(View.VISIBLE);
					holder.mHomeHouseItemViewThree.setVisibility(View.GONE);
					holder.mHomeHouseItemViewOne.setVisibility(View.GONE);
					holder.mHomeHouseItemViewTwo.setVisibility(View.GONE);
					holder.mHomeHouseItemName.setText(record.get(position).getProjectName());
					// The Price view is reused for the area range: a fixed prefix, the formatted
					// minimum, a dash, the formatted maximum and a square-metre suffix.
					holder.mHomeHouseItemPrice.setText("建面" + DoubleFormat.format(record.get(position).getMinarea()) + "-"
							+ DoubleFormat.format(record.get(position).getMaxarea()) + "m²");
					holder.mHomeHouseItemAspect.setVisibility(View.GONE);
					holder.mHomeHouseItemBuiltArea.setVisibility(View.GONE);
					holder.mHomeHouseItemRoom.setText(record.get(position)
							.getProjectAddress());
					if (record.get(position).getPic()!=null){
						Glide.with(context)
								.load("https://www.estate-portal.example" + record.get(position).getPic().split(",")[0])
								.placeholder(R.mipmap.weijiazai)
								.transition(DrawableTransitionOptions.withCrossFade())
								.into(holder.mHomeHouseItemPic);
					}else {
						Glide.with(context).clear(holder.mHomeHouseItemPic);
						holder.mHomeHouseItemPic.setImageResource(R.mipmap.weijiazai);
					}
					holder.mHomeHouseItemGrid.setClickable(false);
					holder.mHomeHouseItemGrid.setPressed(false);
					holder.mHomeHouseItemGrid.setEnabled(false);
					// Same tag-grid fill as type 0: one cell per comma-separated value, or the
					// grid hidden when characteristics are null.
					if (record.get(position).getCharacteristic() != null) {
						final   String[] characteristic = record.get(position).getCharacteristic().split(",");
						holder.mHomeHouseItemGrid.setAdapter(new BaseAdapter() {
							@Override
							public int getCount() {
								return characteristic.length;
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
							public View getView(int position, View convertView,
												ViewGroup parent) {
								View v = View.inflate(context,
										R.layout.characteristic_item, null);
								TextView mCharacteristic = (TextView) v
										.findViewById(R.id.mCharacteristic);
								mCharacteristic
										.setText(characteristic[position]);
								return v;
							}
						});
					}else {
						holder.mHomeHouseItemGrid.setVisibility(View.GONE);
					}
				}


			}
			return convertView;
		}

		/**
		 * Caches the views of one homehouse_item row, including the picture, the tag grid and the
		 * three plain ViewOne/Two/Three views that type 3 hides.
		 */
		class ViewHolder {
			TextView mHomeHouseItemName, mHomeHouseItemPrice, mHomeHouseItemzPrice,
					mHomeHouseItemAspect, mHomeHouseItemBuiltArea,

					mHomeHouseItemRoom,mHomeHouseItemXq;
            View mHomeHouseItemViewOne;
			View mHomeHouseItemViewTwo;
            View mHomeHouseItemViewThree;
			ImageView mHomeHouseItemPic;
			RecoGridView mHomeHouseItemGrid;
		}

	}

}
