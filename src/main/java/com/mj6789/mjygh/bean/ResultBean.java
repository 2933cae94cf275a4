/*
 * One reply type shared by every endpoint. The status is in result and resultNote, and each
 * endpoint fills only the data fields it has. Numbers, money, flags and dates are all kept as
 * strings, so readers compare and parse them themselves.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * Flat response envelope: "result" ("0" = ok), "resultNote" and the data fields of every endpoint.
 */
public class ResultBean {
    /**
     * A status string where "0" means success, so compare it with equals and not by reference.
     */
    public String result;
    public String resultNote;
    public String account;
    public String accountName;
    public String amount;
    public String androidFile;
    public String applyDate;
    public String backgroundImage;
    public String balance;
    public List<String> businessLicense;
    public String cancelDate;
    public String cancelReason;
    public List<String> carousel;
    public String carriage;
    public String couponValue;
    public List<DataListBean> dataList;
    public String deposit;
    public String detail;
    public String detailUrl;
    public String district;
    public String earnings;
    /**
     * The three goods category levels and goodsClassify use the bean package's AttributesBean,
     * which carries both an id and a name.
     */
    public AttributesBean goodsCategory1;
    public AttributesBean goodsCategory2;
    public AttributesBean goodsCategory3;
    public AttributesBean goodsClassify;
    public List<GoodsListBean> goodsList;
    public String id;
    public List<String> identityCard;
    public String intro;
    public String introContent;
    public List<String> introImages;
    public String leaderName;
    public String legalPerson;
    public String location;
    public String logisticsCode;
    public String logisticsName;
    public String logisticsNo;
    public String logo;
    public String memberRemarks;
    public String mid;
    public String minDeposit;
    public String mobile;
    public String money;
    public String name;
    public String negotiateRole;
    public String nickname;
    public String num;
    public String opening;
    public String orderCount0;
    public String orderNo;
    public String orderStatus;
    public String orderType;
    public String payChannel;
    public String phone;
    public String pinkage;
    public String placeDate;
    public String price;
    public String teamPrice;
    public String views;
    public String prompt;
    public String realAmount;
    public String received;
    public String refundAmount;
    public List<String> refundImage;
    public String refundIntoDate;
    public String refundLocation;
    public String refundName;
    public String refundPhone;
    public String refundReason;
    public String refundRemark;
    public String refundRemarks;
    public String refundStatus;
    public String secondTimeout;
    public String sendDate;
    public String shopCategoryId;
    public String shopCategoryName;
    public String sid;
    public String sort;
    /**
     * Spec groups whose values are SpecificationBean's own nested AttributesBean, which holds only
     * a name, not the id-bearing one used for categories above.
     */
    public List<SpecificationBean> specs;
    public String state;
    public String status;
    public String takeDate;
    public String todayEarnings;
    public String totalEarnings;
    public String totalPage;
    public List<String> urls;
    public String video;
    public String withdraw;

    /**
     * Returns the raw status string unchanged; the getters add no defaults.
     */
    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }
}
