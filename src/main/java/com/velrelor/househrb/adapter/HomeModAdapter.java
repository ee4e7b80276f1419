/*
 * Fills a grid of module entries. Each cell shows a label from mDocList and an image whose
 * resource id sits at the same index in mGridImage. mTag chooses one of two cell layouts, and the
 * usual ViewHolder kept in the row tag avoids repeated view lookups.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;

import java.util.List;

public class HomeModAdapter extends BaseAdapter
{
    private List<String> mDocList;//数据
    /**
     * Must have at least as many entries as mDocList, because getView reads it at the same
     * position that getCount allows.
     */
    private int[] mGridImage;//模块图片
    private Context context;
    /**
     * A value of 0 selects homemod_item and any other value selects peitao_item. It is fixed for
     * the adapter's lifetime.
     */
    private int mTag;


    public HomeModAdapter(Context context, List<String> documentAttentionList, int[] mGridImage,int Tag)
    {
        this.context = context;
        this.mDocList = documentAttentionList;
        this.mGridImage = mGridImage;
        this.mTag = Tag;
    }


    @Override
    public int getCount()
    {
        return mDocList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            if (mTag == 0){
                convertView = View.inflate(context, R.layout.homemod_item, null);
            }else {
                convertView = View.inflate(context, R.layout.peitao_item, null);
            }

            holder = new ViewHolder();
            holder.mHomeModItemText = convertView.findViewById(R.id.mHomeModItemText);
            holder.mHomeModItemImage = convertView.findViewById(R.id.mHomeModItemImage);

            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mHomeModItemText.setText(mDocList.get(position));
        // Glide loads the drawable resource id from the array, rebinding the image even on
        // recycled rows.
        Glide.with(context).load(mGridImage[position]).into(holder.mHomeModItemImage);
        return convertView;
    }


    class ViewHolder
    {
        TextView mHomeModItemText;
        ImageView mHomeModItemImage;
    }
}
