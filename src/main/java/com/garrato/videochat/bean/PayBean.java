/*
 * Holds one product's id, type, price text, numeric amount, currency code and token, each behind a
 * plain getter and setter with no checks.
 */
package com.garrato.videochat.bean;

public class PayBean {


    private String productId;
    private String type;
    private String price;
    /**
     * The long type holds values above the int limit of 2147483647. An amount counted in
     * millionths, such as 2500 held as 2500000000, still fits, and an unset value reads 0.
     */
    private long price_amount_micros;
    private String price_currency_code;
    private String skuDetailsToken;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getPrice_amount_micros() {
        return price_amount_micros;
    }

    public void setPrice_amount_micros(long price_amount_micros) {
        this.price_amount_micros = price_amount_micros;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    public String getSkuDetailsToken() {
        return skuDetailsToken;
    }

    public void setSkuDetailsToken(String skuDetailsToken) {
        this.skuDetailsToken = skuDetailsToken;
    }
}
