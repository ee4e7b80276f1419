/*
 * Supplies fixed option lists for filter menus and pickers through static methods that take no
 * input and share no state. Each call builds a fresh ArrayList, so a caller may sort, add to or
 * clear its list without changing what the next caller gets. Most String lists hold 不限 at index 0,
 * and each DropdownItemObject list starts with a row whose ids are all -1. getRegionProvince,
 * getRegionCity and getRegionArea form one tree: each city or area row repeats its parent's ids in
 * its leading arguments, and getAnimalSingle and getAnimalDouble pair up the same way.
 */
package com.velrelor.househrb.entity;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

import java.util.ArrayList;
import java.util.List;

public class DataBean {

    /**
     * Returns two entries. The first is the -1 row labelled 全部. The loop bound is 1, so the body
     * runs only for i = 0 and adds one row with id 0. A bound of n would give n rows with ids 0 to
     * n-1, all with the same label.
     */
    public static List<DropdownItemObject> getType() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, "全部", "全部"));
        for (int i = 0; i < 1; i++) {
            list.add(new DropdownItemObject(i, "平台自营", "平台自营"));
        }
        return list;
    }

    /**
     * Five labels in a fixed order; a caller reading by position gets a different label for every
     * later index if one is inserted here.
     */
    public static List<String> getPx() {
        List<String> list = new ArrayList<>();
        list.add("默认排序");
        list.add("总价从低到高");
        list.add("总价从高到低");
        list.add("开盘时间最近");
        list.add("开盘时间最远");
        return list;
    }

    public static List<String> getRegion() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("香坊区");
        list.add("南岗区");
        list.add("道里区");
        list.add("道外区");
        list.add("松北区");
        list.add("平房区");
        list.add("阿城区");
        list.add("双城区");
        list.add("呼兰区");
        return list;
    }

    /**
     * Eight entries, with open ends marked ≤ and ≥. Neighbouring bands share a boundary, so 50 is
     * the edge of both ≤50万 and 50-70万.
     */
    public static List<String> getPrice() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("≤50万");
        list.add("50-70万");
        list.add("70-90万");
        list.add("90-120万");
        list.add("120-150万");
        list.add("150-200万");
        list.add("≥200万");
        return list;
    }
    /**
     * Four entries in 元 with no band below 500; as in getPrice, neighbouring bands share an edge
     * such as 1000.
     */
    public static List<String> getBzfPrice() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("500-1000元");
        list.add("1000-1500元");
        list.add("1500元以上");
        return list;
    }
    public static List<String> getBzfRoomNum() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("一居室");
        list.add("两居室");
        return list;
    }
    public static List<String> getBzfArea() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("40m\u00B2-50m\u00B2");
        list.add("50m\u00B2-70m\u00B2");
        list.add("70m\u00B2-90m\u00B2");
        list.add("90m\u00B2以上");
        return list;
    }
    /**
     * The same first three labels as getPx, without the two after them.
     */
    public static List<String> getBzfPx() {
        List<String> list = new ArrayList<>();
        list.add("默认排序");
        list.add("总价从低到高");
        list.add("总价从高到低");
        return list;
    }
    public static List<String> getArea() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("≤50m\u00B2");
        list.add("50-70m\u00B2");
        list.add("70-90m\u00B2");
        list.add("90-110m\u00B2");
        list.add("110-130m\u00B2");
        list.add("130-150m\u00B2");
        list.add("≥150m\u00B2");
        return list;
    }

    /**
     * The loop runs i = 1 to 34, so the list holds the 34 strings 1 to 34; "" + i turns each int
     * into its decimal text.
     */
    public static List<String> getLc() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 35; i++) {
            list.add("" + i);
        }
        return list;
    }

    public static List<String> getNewZt() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("未开盘");
        list.add("在售");
        list.add("售罄");
        return list;
    }

    /**
     * Five entries; 5 and 10 each close one band and open the next, as in the price lists.
     */
    public static List<String> getYear() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("≤5年");
        list.add("5-10年");
        list.add("10-20年");
        list.add("20年以上");
        return list;
    }

    public static List<String> getRoomNum() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("一居");
        list.add("二居");
        list.add("三居");
        list.add("四居");
        list.add("五居");
        list.add("五居以上");
        return list;
    }
    public static List<String> getChara() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("随时可看");
        list.add("临近地铁");
        list.add("满五年");
        list.add("满两年");
        list.add("7日新上");
        list.add("南北通透");
        list.add("学区房");
        return list;
    }
    public static List<String> getRentPrice() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("≤1000");
        list.add("1000-2000");
        list.add("2000-3000");
        list.add("3000-4000");
        list.add("≥4000");
        return list;
    }
    public static List<String> getRentType() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("整租");
        list.add("合租");
        return list;
    }
    /**
     * The same two choices as getRentType without the leading 不限, so index 0 here is 整租, not 不限.
     */
    public static List<String> getRentType2() {
        List<String> list = new ArrayList<>();
        list.add("整租");
        list.add("合租");
        return list;
    }
    /**
     * Nine labels with no 不限 row. With getPickerRoomTwo and getPickerRoomThree it forms three
     * parallel lists of nine, where index k holds the count k + 1, for example index 2 gives 3室,
     * 3厅 and 3卫.
     */
    public static List<String> getPickerRoomOne() {
        List<String> list = new ArrayList<>();
        list.add("1室");
        list.add("2室");
        list.add("3室");
        list.add("4室");
        list.add("5室");
        list.add("6室");
        list.add("7室");
        list.add("8室");
        list.add("9室");
        return list;
    }
    /**
     * Plain digits 1 to 9, written out one by one; same count as the picker room lists.
     */
    public static List<String> getFangDai() {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        return list;
    }
    public static List<String> getPickerRoomTwo() {
        List<String> list = new ArrayList<>();
        list.add("1厅");
        list.add("2厅");
        list.add("3厅");
        list.add("4厅");
        list.add("5厅");
        list.add("6厅");
        list.add("7厅");
        list.add("8厅");
        list.add("9厅");
        return list;
    }

    public static List<String> getPickerRoomThree() {
        List<String> list = new ArrayList<>();
        list.add("1卫");
        list.add("2卫");
        list.add("3卫");
        list.add("4卫");
        list.add("5卫");
        list.add("6卫");
        list.add("7卫");
        list.add("8卫");
        list.add("9卫");
        return list;
    }

    public static List<String> getPickerType() {
        List<String> list = new ArrayList<>();
        list.add("毛坯");
        list.add("精装");
        list.add("简装");
        list.add("高档");
        return list;
    }
    /**
     * Fourteen entries: 不限 first, then the direction labels in the order written, then 环形 and 拐角
     * last.
     */
    public static  List<String> getPickerChaoxiang(){
        List<String>list = new ArrayList<>();
        list.add("不限");
        list.add("北");
        list.add("东");
        list.add("东北");
        list.add("东南");
        list.add("东西");
        list.add("南");
        list.add("南北");
        list.add("其他");
        list.add("西");
        list.add("西北");
        list.add("西南");
        list.add("环形");
        list.add("拐角");
        return list;
    }
    /**
     * A bound of 31 yields 30 strings, 1 to 30, against 34 in getLc.
     */
    public static List<String> getFangDaiYear() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 31; i++) {
            list.add("" + i);
        }
        return list;
    }

    public static List<String> getFangDaiFs() {
        List<String> list = new ArrayList<>();
        list.add("商业贷款");
        list.add("公积金贷款");
        return list;
    }

    public static List<DropdownItemObject> getAnimalSingle() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, "全部动物", "全部动物"));
        list.add(new DropdownItemObject(1, "狗", "狗"));
        list.add(new DropdownItemObject(2, "猫", "猫"));
        return list;
    }

    /**
     * Two leading ints per row. The first matches an id in getAnimalSingle (1 or 2), and the
     * second is -1 for that group's 全部 row or 1 to 3 for a member. Rows stay grouped by the first
     * id, and the opening row is -1, -1.
     */
    public static List<DropdownItemObject> getAnimalDouble() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, -1, "全部动物", "全部动物"));
        list.add(new DropdownItemObject(1, -1, "全部狗", "全部狗"));
        list.add(new DropdownItemObject(1, 1, "藏獒", "藏獒"));
        list.add(new DropdownItemObject(1, 2, "二哈", "二哈"));
        list.add(new DropdownItemObject(1, 3, "土狗", "土狗"));
        list.add(new DropdownItemObject(2, -1, "全部猫", "全部猫"));
        list.add(new DropdownItemObject(2, 1, "暹罗", "暹罗"));
        list.add(new DropdownItemObject(2, 2, "波斯", "波斯"));
        return list;
    }

    public static List<DropdownItemObject> getRegionProvince() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, "全部地区", "全部地区"));
        list.add(new DropdownItemObject(1, "云南", "云南"));
        list.add(new DropdownItemObject(2, "四川", "四川"));
        list.add(new DropdownItemObject(3, "江苏", "江苏"));
        return list;
    }

    /**
     * Each row's first argument is a province id from getRegionProvince, and its second is -1 for
     * that province's 全部市 row or 1 to 3 for a city. The label 全部市 appears four times (once as -1,
     * -1 and once per province), so only the ids tell those rows apart. For example, (2, 1) is 成都
     * under province 2, 四川.
     */
    public static List<DropdownItemObject> getRegionCity() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, -1, "全部市", "全部市"));
        list.add(new DropdownItemObject(1, -1, "全部市", "全部市"));
        list.add(new DropdownItemObject(1, 1, "昆明", "昆明"));
        list.add(new DropdownItemObject(1, 2, "红河州", "红河州"));
        list.add(new DropdownItemObject(1, 3, "曲靖", "曲靖"));
        list.add(new DropdownItemObject(2, -1, "全部市", "全部市"));
        list.add(new DropdownItemObject(2, 1, "成都", "成都"));
        list.add(new DropdownItemObject(2, 2, "攀枝花", "攀枝花"));
        list.add(new DropdownItemObject(2, 3, "自贡", "自贡"));
        list.add(new DropdownItemObject(3, -1, "全部市", "全部市"));
        list.add(new DropdownItemObject(3, 1, "南京", "南京"));
        list.add(new DropdownItemObject(3, 2,"无锡", "无锡"));
        list.add(new DropdownItemObject(3, 3, "徐州", "徐州"));
        return list;
    }

    /**
     * Three leading ids per row (province, city, area), where -1 marks a 全部区 row for the levels
     * above it. Each province p gets (p, -1, -1); then each city c gets (p, c, -1) and areas (p,
     * c, 1) and (p, c, 2). That gives 1 + 3 × (1 + 3 × 3) = 31 rows.
     */
    public static List<DropdownItemObject> getRegionArea() {
        List<DropdownItemObject> list = new ArrayList<>();
        list.add(new DropdownItemObject(-1, -1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(1, -1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(1, 1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(1, 1, 1, "五华区", "五华区"));
        list.add(new DropdownItemObject(1, 1, 2, "盘龙区", "盘龙区"));
        list.add(new DropdownItemObject(1, 2, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(1, 2, 1, "蒙自", "蒙自"));
        list.add(new DropdownItemObject(1, 2, 2, "建水", "建水"));
        list.add(new DropdownItemObject(1, 3, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(1, 3, 1, "麒麟区", "麒麟区"));
        list.add(new DropdownItemObject(1, 3, 2, "沾益区", "沾益区"));
        list.add(new DropdownItemObject(2, -1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(2, 1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(2, 1, 1, "锦江区", "锦江区"));
        list.add(new DropdownItemObject(2, 1, 2, "青羊区", "青羊区"));
        list.add(new DropdownItemObject(2, 2, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(2, 2, 1, "东区", "东区"));
        list.add(new DropdownItemObject(2, 2, 2, "西区", "西区"));
        list.add(new DropdownItemObject(2, 3, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(2, 3, 1, "自流井区", "自流井区"));
        list.add(new DropdownItemObject(2, 3, 2, "贡井区", "贡井区"));
        list.add(new DropdownItemObject(3, -1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(3, 1, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(3, 1, 1, "玄武区", "玄武区"));
        list.add(new DropdownItemObject(3, 1, 2, "秦淮区", "秦淮区"));
        list.add(new DropdownItemObject(3, 2, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(3, 2, 1, "锡山区", "锡山区"));
        list.add(new DropdownItemObject(3, 2, 2, "惠山区", "惠山区"));
        list.add(new DropdownItemObject(3, 3, -1, "全部区", "全部区"));
        list.add(new DropdownItemObject(3, 3, 1, "鼓楼区", "鼓楼区"));
        list.add(new DropdownItemObject(3, 3, 2, "云龙区", "云龙区"));
        return list;
    }
}
