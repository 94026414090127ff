/*
 * Holds an item's price, product id, description, diamond amount, recommend flag, icon and VIP day
 * values, each behind a plain getter and setter.
 */
package com.garrato.videochat.bean;

public class PayItemBean {


    private String price;
    private String product_id;
    private String desc;
    /**
     * diamond and price are Strings, so any sum or comparison needs a parse, and a non-numeric
     * value would throw NumberFormatException there.
     */
    private String diamond;
    private int is_recommend;
    private String icon;
    /**
     * desc_vip_days is text while vip_days is an int. The two are set independently, so nothing
     * here keeps them in step.
     */
    private String desc_vip_days;
    private int vip_days;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc_vip_days() {
        return desc_vip_days;
    }

    public void setDesc_vip_days(String desc_vip_days) {
        this.desc_vip_days = desc_vip_days;
    }

    public int getVip_days() {
        return vip_days;
    }

    public void setVip_days(int vip_days) {
        this.vip_days = vip_days;
    }
}
