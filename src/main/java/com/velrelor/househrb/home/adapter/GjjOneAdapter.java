/*
 * Fills a list with one labelled row for each entry in a fetched record, where each row shows an
 * entry's title on the left and its value on the right. Each row's value starts as the entry's raw
 * info text. It is then replaced in three cases: for the name and unit-name rows, by strings
 * supplied by the caller; for code-valued rows, by a readable label; and for amount rows, by the
 * value with a currency suffix. Rows are read by position straight from the entity's result list
 * on every bind, so the adapter keeps no copy of the data.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.GjjGrjbxxEntity;
import com.velrelor.househrb.ui.TextLinearLayout;

/**
 * Drives the list by position only: the count and every row's content come from the held entity's
 * result list, and views are recycled through a tag-stored holder.
 */
public class GjjOneAdapter extends BaseAdapter {

    private Context context;
    /**
     * The record whose result list is the row source. It must be non-null and have a non-null
     * result list before the adapter is first asked for a count.
     */
    private GjjGrjbxxEntity gjjGrjbxxEntity;
    /**
     * Display value for the borrower-name row. It is shown in place of whatever the record holds
     * for that row.
     */
    private String mAccName;
    /**
     * Display value for the unit-name row. It works the same way as the borrower-name override.
     */
    private String mUnitaccname;
    /**
     * Stores the references as given and does no validation, so a null entity only fails later,
     * when getCount or getView reads it.
     */
    public GjjOneAdapter(Context context, GjjGrjbxxEntity gjjGrjbxxEntity,String mAccName,String mUnitaccname){
        this.context = context;
        this.gjjGrjbxxEntity = gjjGrjbxxEntity;
        this.mAccName = mAccName;
        this.mUnitaccname = mUnitaccname;
    }

    @Override
    public int getCount() {
        // The row count is exactly the size of the result list. An empty list gives an empty list
        // view, and getView is then never called.
        return gjjGrjbxxEntity.getResult().size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed. Callers that rely on getItem receive null, and row data is
        // only reachable through getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child view is looked up once and cached in a holder.
        if(convertView == null){
            // Inflating with a null parent means any layout parameters set on the item layout's
            // root are not applied from a parent here.
            convertView = View.inflate(context, R.layout.gjj_item,null);
            holder = new ViewHolder();
            holder.mGjjItemText = convertView.findViewById(R.id.mGjjItemText);
            // Storing the holder as the tag lets later binds of this recycled view skip the
            // findViewById lookup.
            convertView.setTag(holder);
        }else{
            // A recycled view already carries its holder from an earlier inflation, so the cast
            // relies on every view this adapter hands out having been tagged above.
            holder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every bind, so a recycled row never keeps the previous row's title.
        holder.mGjjItemText.setTvLeftName(gjjGrjbxxEntity.getResult().get(position).getTitle());
        // The raw info is always written first. Each later block only overwrites it, so an
        // unmatched title or an unknown code leaves this raw text on screen rather than stale text
        // from a recycled row.
        holder.mGjjItemText.setTextDes(gjjGrjbxxEntity.getResult().get(position).getInfo());

        // Titles are matched by exact string equality, including any trailing full-width colon.
        // Some titles below end in "：" and some do not, so the text must match the record exactly.
        // A null title here would throw.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("借款人姓名")){
            // When the record's name equals mAccName, the text already shown is that same value.
            // Otherwise mAccName replaces it. Either way the row ends up showing mAccName's value,
            // for example record "A" with mAccName "B" shows "B".
            if(!gjjGrjbxxEntity.getResult().get(position).getInfo().equals(mAccName)){
                holder.mGjjItemText.setTextDes(mAccName);
            }
        }
        // Same rule as the borrower name: this row always ends up showing mUnitaccname's text,
        // whether or not the record's value already matches it.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("单位名称")){
            if (!gjjGrjbxxEntity.getResult().get(position).getInfo().equals(mUnitaccname)) {
                holder.mGjjItemText.setTextDes(mUnitaccname);
            }
        }

        // Replaces a two-digit code with a short label. The match is on the whole string, so "1"
        // does not match "01", and any code outside this table keeps the raw text.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("放款银行：")){
            // The branches are else-if, so at most one label is written. Their order does not
            // matter because each compares against a distinct literal.
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("01")){
                holder.mGjjItemText.setTextDes("工行");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("02")){
                holder.mGjjItemText.setTextDes("农行");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("03")){
                holder.mGjjItemText.setTextDes("中行");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("04")){
                holder.mGjjItemText.setTextDes("建行");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("05")){
                holder.mGjjItemText.setTextDes("交行");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("06")){
                holder.mGjjItemText.setTextDes("兴业");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("07")){
                holder.mGjjItemText.setTextDes("浦发");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("08")){
                holder.mGjjItemText.setTextDes("招商");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("09")){
                holder.mGjjItemText.setTextDes("哈行");
            }
        }
        // Contract-state codes are mapped to stage labels. The same code-to-label table is
        // repeated in the current-step block further down.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("合同状态：")){
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00")){
                holder.mGjjItemText.setTextDes("申请");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("01")){
                holder.mGjjItemText.setTextDes("审批");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("02")){
                holder.mGjjItemText.setTextDes("合同签订");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("07")){
                holder.mGjjItemText.setTextDes("抵押登记");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("17")){
                holder.mGjjItemText.setTextDes("办事处审核");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("08")){
                holder.mGjjItemText.setTextDes("通知放款");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("09")){
                holder.mGjjItemText.setTextDes("放款");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("90")){
                holder.mGjjItemText.setTextDes("合同终止");
            }
        }
        // House-type codes are checked from "99" downwards. Because every comparison is exact
        // equality, this ordering has no effect on the result, and an unlisted code such as "00"
        // keeps its raw value.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("房屋类型：")){
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("99")){
                holder.mGjjItemText.setTextDes("其他");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("16")){
                holder.mGjjItemText.setTextDes("危改房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("15")){
                holder.mGjjItemText.setTextDes("集资房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("14")){
                holder.mGjjItemText.setTextDes("两限房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("13")){
                holder.mGjjItemText.setTextDes("保障性住房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("12")){
                holder.mGjjItemText.setTextDes("房改房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("11")){
                holder.mGjjItemText.setTextDes("抵押房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("10")){
                holder.mGjjItemText.setTextDes("大修自住住房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("09")){
                holder.mGjjItemText.setTextDes("翻建自住住房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("08")){
                holder.mGjjItemText.setTextDes("建造自住住房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("07")){
                holder.mGjjItemText.setTextDes("拆迁房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("06")){
                holder.mGjjItemText.setTextDes("拍卖房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("05")){
                holder.mGjjItemText.setTextDes("棚改房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("04")){
                holder.mGjjItemText.setTextDes("自建房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("03")){
                holder.mGjjItemText.setTextDes("存量房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("02")){
                holder.mGjjItemText.setTextDes("经济适用房");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("01")){
                holder.mGjjItemText.setTextDes("商品房");
            }
        }
        // The settlement flag uses single-character codes, so "01" would not match "1" and would
        // stay raw.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("结清标志：")){
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("0")){
                holder.mGjjItemText.setTextDes("未结清");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("1")){
                holder.mGjjItemText.setTextDes("正常还清");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("2")){
                holder.mGjjItemText.setTextDes("提前还清");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("3")){
                holder.mGjjItemText.setTextDes("理赔还清");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("4")){
                holder.mGjjItemText.setTextDes("核销还清");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("9")){
                holder.mGjjItemText.setTextDes("其他");
            }
        }
        // A yes/no flag where only "0" and "1" are translated. Any other value is shown unchanged.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("归档标志：")){
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("0")){
                holder.mGjjItemText.setTextDes("否");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("1")){
                holder.mGjjItemText.setTextDes("是");
            }
        }
        // Uses the same code table as the contract-state block. Keep the two in step if either is
        // edited.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("当前环节：")){
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00")){
                holder.mGjjItemText.setTextDes("申请");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("01")){
                holder.mGjjItemText.setTextDes("审批");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("02")){
                holder.mGjjItemText.setTextDes("合同签订");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("07")){
                holder.mGjjItemText.setTextDes("抵押登记");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("17")){
                holder.mGjjItemText.setTextDes("办事处审核");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("08")){
                holder.mGjjItemText.setTextDes("通知放款");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("09")){
                holder.mGjjItemText.setTextDes("放款");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("90")){
                holder.mGjjItemText.setTextDes("合同终止");
            }
        }
        // Maps eight-digit institution codes to names. This title has no trailing colon, unlike
        // the code-valued titles above it.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("机构名称")){
            // The chain is a long else-if sequence of exact string matches. Some distinct codes
            // map to the same label, and an unlisted code falls through to the raw value written
            // earlier.
            if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00000000")){
                holder.mGjjItemText.setTextDes("住房公积金管理中心");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00009001")){
                holder.mGjjItemText.setTextDes("查询机虚拟机构");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080000")){
                holder.mGjjItemText.setTextDes("哈尔滨住房公积金管理中心");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080002")){
                holder.mGjjItemText.setTextDes("哈会计处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080003")){
                holder.mGjjItemText.setTextDes("哈道外办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080004")){
                holder.mGjjItemText.setTextDes("哈松北办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080005")){
                holder.mGjjItemText.setTextDes("哈平房办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080006")){
                holder.mGjjItemText.setTextDes("哈香坊办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080007")){
                holder.mGjjItemText.setTextDes("哈道里办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080008")){
                holder.mGjjItemText.setTextDes("哈南岗办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080009")){
                holder.mGjjItemText.setTextDes("哈双城办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080010")){
                holder.mGjjItemText.setTextDes("哈尚志办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080011")){
                holder.mGjjItemText.setTextDes("哈五常办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080012")){
                holder.mGjjItemText.setTextDes("哈宾县办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080013")){
                holder.mGjjItemText.setTextDes("哈阿城办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080014")){
                holder.mGjjItemText.setTextDes("哈呼兰办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080015")){
                holder.mGjjItemText.setTextDes("哈依兰办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080016")){
                holder.mGjjItemText.setTextDes("哈通河办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080017")){
                holder.mGjjItemText.setTextDes("哈延寿办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080018")){
                holder.mGjjItemText.setTextDes("哈木兰办事处(建行)");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080019")){
                holder.mGjjItemText.setTextDes("哈巴彦办事处(建行)");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080020")){
                holder.mGjjItemText.setTextDes("哈方正办事处(建行)");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080021")){
                holder.mGjjItemText.setTextDes("哈筹资处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080022")){
                holder.mGjjItemText.setTextDes("哈信贷处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080023")){
                holder.mGjjItemText.setTextDes("哈计算机处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("90000001")){
                holder.mGjjItemText.setTextDes("查询机虚拟机构");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("81500024")){
                holder.mGjjItemText.setTextDes("哈计划处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("81600001")){
                holder.mGjjItemText.setTextDes("铁路分中心");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("81700024")){
                holder.mGjjItemText.setTextDes("哈稽核处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("81800024")){
                holder.mGjjItemText.setTextDes("哈人事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("81900024")){
                holder.mGjjItemText.setTextDes("哈办公室");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("90200002")){
                holder.mGjjItemText.setTextDes("网厅虚拟机构");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("82100001")){
                holder.mGjjItemText.setTextDes("哈法规稽查处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("71300001")){
                holder.mGjjItemText.setTextDes("哈巴彦办事处(工行)");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("71400001")){
                holder.mGjjItemText.setTextDes("哈方正办事处(工行)");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090000")){
                holder.mGjjItemText.setTextDes("哈尔滨住房公积金管理中心铁路分中心");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090002")){
                holder.mGjjItemText.setTextDes("哈铁会计科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090003")){
                holder.mGjjItemText.setTextDes("哈尔滨铁路办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090004")){
                holder.mGjjItemText.setTextDes("哈铁齐齐哈尔办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090005")){
                holder.mGjjItemText.setTextDes("哈铁牡丹江办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090006")){
                holder.mGjjItemText.setTextDes("哈铁佳木斯办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090007")){
                holder.mGjjItemText.setTextDes("哈铁海拉尔办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090021")){
                holder.mGjjItemText.setTextDes("哈铁筹资科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090022")){
                holder.mGjjItemText.setTextDes("哈铁信贷科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00090023")){
                holder.mGjjItemText.setTextDes("哈铁计算机科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("91500024")){
                holder.mGjjItemText.setTextDes("哈铁计划科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("91700024")){
                holder.mGjjItemText.setTextDes("哈铁稽核科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("91800024")){
                holder.mGjjItemText.setTextDes("哈铁人事科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("91900024")){
                holder.mGjjItemText.setTextDes("哈铁办公室");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("92100001")){
                holder.mGjjItemText.setTextDes("哈铁法规稽查科");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080024")){
                holder.mGjjItemText.setTextDes("哈哈西办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080025")){
                holder.mGjjItemText.setTextDes("哈群力办事处");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080026")){
                holder.mGjjItemText.setTextDes("和兴路服务大厅");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080027")){
                holder.mGjjItemText.setTextDes("开发区服务大厅");
            }else if(gjjGrjbxxEntity.getResult().get(position).getInfo().equals("00080028")){
                holder.mGjjItemText.setTextDes("幸福路服务大厅");
            }
        }

        // Amount rows are chosen by any of seven exact titles. For these the raw info gets a
        // currency suffix. No other block matches these titles, so this is the only rewrite they
        // get.
        if(gjjGrjbxxEntity.getResult().get(position).getTitle().equals("账户余额")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("缴存基数")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("个人缴存金额")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("单位缴存金额")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("缴存总额")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("贷款金额")
                ||gjjGrjbxxEntity.getResult().get(position).getTitle().equals("贷款余额")){
            // The suffix is appended to the raw text with no parsing or formatting, so "1234.5" is
            // shown as "1234.5 元", and an empty info shows only " 元".
            holder.mGjjItemText.setTextDes(gjjGrjbxxEntity.getResult().get(position).getInfo() + " 元");
        }

        // Logs the account-name override at error level on every row bind, including each time a
        // recycled row is rebound.
        Log.e("adsqw2222ddd",mAccName);
        return convertView;
    }

    /**
     * A non-static inner class. Each instance keeps a reference to the enclosing adapter along
     * with the cached row view.
     */
    class ViewHolder{
        /**
         * The custom row view that exposes separate setters for the left title and the value text,
         * looked up once per inflated row.
         */
        TextLinearLayout mGjjItemText;
    }
}
