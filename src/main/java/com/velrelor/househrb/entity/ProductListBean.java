/*
 * A mutable pair of a display name and an int image value, both given at construction and
 * changeable through the setters.
 */
package com.velrelor.househrb.entity;

/**
 * 首页九宫格的一项：名称和图标
 */
public class ProductListBean {

    private String proName;
    private int imgUrl;

    public ProductListBean(String proName, int imgUrl) {
        this.proName = proName;
        this.imgUrl = imgUrl;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }
}
