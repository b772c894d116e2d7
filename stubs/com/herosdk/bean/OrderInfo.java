/*
 * Stand-in for the Hero SDK's order, a payment service that no registry serves.
 */
package com.herosdk.bean;

public class OrderInfo {
    private String goodsId;
    private String cpOrderId;
    private String extraParams;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }
}
