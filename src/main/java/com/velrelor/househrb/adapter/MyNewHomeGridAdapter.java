/*
 * Supplies the cells for one page of a paged icon grid. Each instance covers the slice of a shared
 * product list that starts at the page index times the page size, and every cell position is
 * offset into that list. getView binds an icon name and image, then attaches a click handler that
 * picks a screen by the entry's absolute index. Before navigating, the handler logs an analytics
 * event through MobclickAgent, and some entries also require a stored login marker. Instances that
 * share one list with increasing page indexes split it into consecutive pages.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.entity.ProductListBean;
import com.velrelor.househrb.home.actity.DgxjActivity;
import com.velrelor.househrb.home.actity.FangDaiActivity;
import com.velrelor.househrb.home.actity.FangQiActivity;
import com.velrelor.househrb.home.actity.GongJiJinActivity;
import com.velrelor.househrb.home.actity.GuJiaActivity;
import com.velrelor.househrb.home.actity.XiaoKongActivity;
import com.velrelor.househrb.home.actity.YeZhuActivity;
import com.velrelor.househrb.mine.activity.FbZcActivity;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.List;

/**
 * 首页GridView
 */
public class MyNewHomeGridAdapter extends BaseAdapter {
    private Context context;
    private List<ProductListBean> listData;    //总的数据源
    private int mIndex;        //页数下标,表示第几页，从0开始
    private int mPagerSize;    //每页显示的最大的数量
    private LayoutInflater inflater;

    public MyNewHomeGridAdapter(Context context, List<ProductListBean> listData, int pageI,
                                int pageS) {
        this.context = context;
        this.listData = listData;
        mIndex = pageI;
        mPagerSize = pageS;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The last page gets what remains and every other page gets a full page; e.g. 10 entries with
     * page size 8 give 8 cells on page 0 and 10 − 8 = 2 on page 1. mIndex must not point past the
     * data, or the count goes negative.
     */
    @Override
    public int getCount() {
        //当前页显示的数量：最后一页为剩余数量，其余为每页最大数量
        return listData.size() <= (mIndex + 1) * mPagerSize ? listData.size()
                - mIndex * mPagerSize : mPagerSize;
    }

    /**
     * Adds the page offset to map the page-local position into the shared list, the same mapping
     * that getItemId and getView use.
     */
    @Override
    public Object getItem(int position) { //下标变化时 position的变化是（0~n-1）
        return listData.get(position + mIndex * mPagerSize);
    }
    @Override
    public long getItemId(int position) {
        //返回在总数据源中的下标
        return position + mIndex * mPagerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Login means the mUID key is present, checked through SPUtils when the cell is bound. The
        // click handler uses that captured value, so a login after binding only counts once the
        // cell is bound again.
        ViewHolder holder = null;
        //判断是否登录
        boolean mUID = SPUtils.contains(context, "mUID");
        // The click branches test this absolute index, so only entries 0 to 7 navigate; a cell at
        // index 8 or higher does nothing when clicked.
        final int pos = position + mIndex * mPagerSize; //0+0*8=0,1+0*8=1,4+0*8=4  2+1*8=10
        // Only a new view is inflated and gets its child views cached in a ViewHolder tag; a
        // recycled convertView reuses its tag and skips the lookups.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.newhomegrid_item,parent,false);
            holder = new ViewHolder();
            holder.proName = convertView.findViewById(R.id.proName);
            holder.imgUrl = convertView.findViewById(R.id.imgUrl);
            holder.mNewHomeGridBack = convertView.findViewById(R.id.mNewHomeGridBack);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductListBean bean = listData.get(pos);
        holder.proName.setText(bean.getProName());
        // imgUrl holds a drawable resource id, not a web address, since it goes to
        // setImageResource.
        holder.imgUrl.setImageResource(bean.getImgUrl());
        // The listener is replaced on every bind so that a recycled cell acts for its current
        // entry and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch logs its event before the login check, so a click is counted even
                // when the user only sees the 请先登录 toast. Entries 2, 4, 6 and 7 open their screen
                // without any login check.
                if (pos == 0){//业主自主发布
                    MobclickAgent.onEvent(context, "fabu_click");
                    if(mUID){
                        Intent intent = new Intent(context, YeZhuActivity.class);
                        context.startActivity(intent);
                    }else {
                        ToastUtils.toast("请先登录");
                    }
                }
                else if(pos==1){//房产估价
                    MobclickAgent.onEvent(context, "gujia_click");
                    if(mUID){
                        Intent intent = new Intent(context, GuJiaActivity.class);
                        context.startActivity(intent);
                    }else {
                        ToastUtils.toast("请先登录");
                    }
                }
                else if(pos==2){//销控查询
                    MobclickAgent.onEvent(context, "sales_control");
                    Intent intent = new Intent(context, XiaoKongActivity.class);
                    intent.putExtra("tag","xkcx");
                    context.startActivity(intent);
                }
                else if(pos==3){//公积金查询
                    MobclickAgent.onEvent(context, "gongjijin_click");
                    if(mUID){
                        Intent intent = new Intent(context, GongJiJinActivity.class);
                        context.startActivity(intent);
                    }else {
                        ToastUtils.toast("请先登录");
                    }
                }
                else if(pos==4){//装修公司
                    MobclickAgent.onEvent(context, "renovation_click");
                    Intent intent = new Intent(context, DgxjActivity.class);
                    context.startActivity(intent);
                }
                else if(pos==5){//看房记录
                    MobclickAgent.onEvent(context, "house_viewing_record");
                    if(mUID){
                        Intent intent = new Intent(context, FbZcActivity.class);
                        intent.putExtra("mTag","2");
                        context.startActivity(intent);
                    }else {
                        ToastUtils.toast("请先登录");
                    }
                }
                else if(pos==6){
                    MobclickAgent.onEvent(context, "ppfq_click");
                    Intent intent = new Intent(context, FangQiActivity.class);
                    context.startActivity(intent);
                }
                else if(pos==7){//房贷计算
                    MobclickAgent.onEvent(context, "mortgage_calculator");
                    Intent intent = new Intent(context, FangDaiActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }
    /**
     * Holds the cell's child views so that they are looked up once per inflated cell.
     */
    class ViewHolder{
        private TextView proName;  //图标名称
        private ImageView imgUrl;  //图标
        private LinearLayout mNewHomeGridBack;  //图标背景
    }
}
