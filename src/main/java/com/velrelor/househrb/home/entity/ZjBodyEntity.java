/*
 * Holds a sales table for one building as two parallel trees under one result. One tree lists each
 * unit's floors and the house ids and names on them; the other lists floors and houses with status
 * and price. The trees share house ids, but nothing here joins them, so a caller must match a
 * layout house to its status entry by id. A separate list of unit names sits beside them, and
 * nothing ties its order to the units.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 销控表：各单元的楼层与房屋，以及房屋的销售状态
 */
public class ZjBodyEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Names only; the layout list also carries a name per unit, and the two may differ in
         * length or order because neither is derived from the other.
         */
        private List<String> unitNameList;
        private List<ZjBuildingTableUnitVOListBean> zjBuildingTableUnitVOList;
        /**
         * Its entries carry no unit name, so matching a status entry to a unit can only go through
         * position or house id.
         */
        private List<ZjBuildingTableUnitStatusVOListBean> zjBuildingTableUnitStatusVOList;

        public List<String> getUnitNameList() {
            return unitNameList;
        }

        public void setUnitNameList(List<String> unitNameList) {
            this.unitNameList = unitNameList;
        }

        public List<ZjBuildingTableUnitVOListBean> getZjBuildingTableUnitVOList() {
            return zjBuildingTableUnitVOList;
        }

        public void setZjBuildingTableUnitVOList(List<ZjBuildingTableUnitVOListBean> zjBuildingTableUnitVOList) {
            this.zjBuildingTableUnitVOList = zjBuildingTableUnitVOList;
        }

        public List<ZjBuildingTableUnitStatusVOListBean> getZjBuildingTableUnitStatusVOList() {
            return zjBuildingTableUnitStatusVOList;
        }

        public void setZjBuildingTableUnitStatusVOList(List<ZjBuildingTableUnitStatusVOListBean> zjBuildingTableUnitStatusVOList) {
            this.zjBuildingTableUnitStatusVOList = zjBuildingTableUnitStatusVOList;
        }

        /**
         * A unit in the layout tree: its name and its floors, each floor holding id and name pairs
         * for its houses.
         */
        public static class ZjBuildingTableUnitVOListBean {

            private String unitName;
            private List<FloorListBean> floorList;

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public List<FloorListBean> getFloorList() {
                return floorList;
            }

            public void setFloorList(List<FloorListBean> floorList) {
                this.floorList = floorList;
            }

            public static class FloorListBean {

                /**
                 * The floor number is text here and also text on each status house, so floors
                 * compare by string equality unless parsed.
                 */
                private String floorNum;
                private List<HouseListBean> houseList;

                public String getFloorNum() {
                    return floorNum;
                }

                public void setFloorNum(String floorNum) {
                    this.floorNum = floorNum;
                }

                public List<HouseListBean> getHouseList() {
                    return houseList;
                }

                public void setHouseList(List<HouseListBean> houseList) {
                    this.houseList = houseList;
                }

                /**
                 * Shares its simple name with the status-tree house class; code outside this file
                 * must name the enclosing class to pick the right one.
                 */
                public static class HouseListBean {

                    private String houseId;
                    private String houseName;

                    public String getHouseId() {
                        return houseId;
                    }

                    public void setHouseId(String houseId) {
                        this.houseId = houseId;
                    }

                    public String getHouseName() {
                        return houseName;
                    }

                    public void setHouseName(String houseName) {
                        this.houseName = houseName;
                    }
                }
            }
        }

        public static class ZjBuildingTableUnitStatusVOListBean {

            private List<FloorListBean> floorList;

            public List<FloorListBean> getFloorList() {
                return floorList;
            }

            public void setFloorList(List<FloorListBean> floorList) {
                this.floorList = floorList;
            }

            /**
             * A status floor has no floor number of its own; the number sits on each house in it
             * instead.
             */
            public static class FloorListBean {

                private List<HouseListBean> houseList;

                public List<HouseListBean> getHouseList() {
                    return houseList;
                }

                public void setHouseList(List<HouseListBean> houseList) {
                    this.houseList = houseList;
                }

                public static class HouseListBean {

                    private String houseId;
                    private String houseName;
                    private String houseNameDetailed;
                    /**
                     * Floor of this house as text, the only floor marker in the status tree.
                     */
                    private String floorNum;
                    /**
                     * Status is free text; this class defines no fixed set of values.
                     */
                    private String status;
                    /**
                     * Total price is an int, defaulting to 0, while the special price is a string,
                     * so showing or comparing the two needs the string parsed first.
                     */
                    private int totalPrice;
                    private String specialHousePrice;
                    /**
                     * Typed as Object, so the area may hold any type; callers must test its type
                     * before treating it as a number or text.
                     */
                    private Object buildingArea;

                    public String getHouseId() {
                        return houseId;
                    }

                    public void setHouseId(String houseId) {
                        this.houseId = houseId;
                    }

                    public String getHouseName() {
                        return houseName;
                    }

                    public void setHouseName(String houseName) {
                        this.houseName = houseName;
                    }

                    public String getHouseNameDetailed() {
                        return houseNameDetailed;
                    }

                    public void setHouseNameDetailed(String houseNameDetailed) {
                        this.houseNameDetailed = houseNameDetailed;
                    }

                    public String getFloorNum() {
                        return floorNum;
                    }

                    public void setFloorNum(String floorNum) {
                        this.floorNum = floorNum;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getTotalPrice() {
                        return totalPrice;
                    }

                    public void setTotalPrice(int totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public String getSpecialHousePrice() {
                        return specialHousePrice;
                    }

                    public void setSpecialHousePrice(String specialHousePrice) {
                        this.specialHousePrice = specialHousePrice;
                    }

                    public Object getBuildingArea() {
                        return buildingArea;
                    }

                    public void setBuildingArea(Object buildingArea) {
                        this.buildingArea = buildingArea;
                    }
                }
            }
        }
    }
}
