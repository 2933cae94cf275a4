/*
 * Holds the server addresses the app's HTTP calls go to, as static strings. Most are built by
 * appending a path to the base in IP. That joining happens once, when the class is first
 * initialized.
 */
package com.mj6789.mjygh.http;

public class Url {

    /**
     * Base for the shop service endpoints. These fields are not final, so IP can be reassigned.
     * Every field built from it already holds the string joined during static initialization, so a
     * new IP only reaches strings built afterwards.
     */
    public static  String IP = "https://api.example/tuangou/api/service/shop";
    /**
     * Host root alone, without the service path that IP adds.
     */
    public static  String WebIP = "https://api.example";

    /**
     * The qualified Url.IP still reads IP in textual initialization order. It works only because
     * IP is declared above; moving this field above IP would make it start with "null".
     */
    public static  String WDQY = Url.IP + "/sideline/a/taboutus/tAboutus/disPlayDetail?id=e65d0de3a8184df8b5ea6ad0f3147555";// 我的券友
    public static  String sendSmsCode = Url.IP + "/sideline/api/sendSmsCode";// 发送短信
    public static  String login = Url.IP + "/sideline/api/login";// 登录
    /**
     * Both agreement pages share one path and differ only in the id query parameter.
     */
    public static  String YHXY = Url.IP + "/display/agreement?id=1";  // 用户协议
    public static  String YSXY = Url.IP + "/display/agreement?id=2";  // 隐私协议

    // 商家端接口
    public static String userLogin = IP + "/login"; // 用户登录
    public static String register = IP + "/api/register"; // 用户注册
    public static String getAuthCode = IP + "/getAuthCode";// 获取验证码
    public static String shopExist = IP + "/shopExist";// 检查商户是否存在
    public static String thirdLogin = IP + "/api/thirdLogin";// 第三方登录
    public static String bindPhone = IP + "/api/bindPhone";// 绑定手机号
    public static String userInfo = IP + "/api/userInfo";// 账号信息
    public static String home = IP + "/home";// 店铺首页
    public static String joinApply = IP +"/joinApply";// 店铺申请
    public static String updateOpening = IP +"/updateOpening";// 店铺歇业
    public static String updateCarriage = IP +"/updateCarriage";// 店铺配送
    public static String commentList = IP +"/commentList";//商品评论  最新评论
    public static String readmeList = IP +"/readmeList";//商品评论 差评

    public static String messageList = IP +"/messageList";// 消息
    public static String platformPhone = IP +"/platformPhone";// 平台电话
    public static String retrievePassword = IP +"/retrievePassword";// 找回密码
    public static String resetPassword = IP +"/resetPassword";// 重置密码
    public static String info = IP +"/info";// 个人信息

    public static String updateInfo = IP +"/updateInfo";// 修改用户信息
    public static String updateMobile = IP +"/updateMobile";// 修改手机号
    public static String deleteGoodsClassify = IP +"/deleteGoodsClassify";// 删除分类
    public static String saveGoodsClassify = IP +"/saveGoodsClassify";// 新增、编辑分类
    public static String goodsClassifyList = IP +"/goodsClassifyList";// 分类列表
    public static String goodsList = IP +"/goodsList";// 商品列表
    public static String goodsCategoryList = IP +"/goodsCategoryList";// 商品分类列表

    /**
     * Several endpoints serve both create and edit through one address. Which action the server
     * takes depends on the request parameters, not on the URL.
     */
    public static String saveGoods = IP +"/saveGoods";// 新增，编辑商品
    public static String updateGoodsStatus = IP +"/updateGoodsStatus";// 编辑商品状态
    public static String goodsSkuList = IP +"/goodsSkuList";// 商品规格列表
    public static String saveGoodsSkus = IP +"/saveGoodsSkus";// 新增、编辑商品规格列表
    public static String deleteGoodsSkus = IP +"/deleteGoodsSkus";// 删除商品规格
    public static String wallet = IP +"/wallet";// 账户钱包
    public static String dealList = IP +"/dealList";// 交易记录

    public static String couponList = IP +"/couponList";// 优惠券列表
    public static String deleteCoupon = IP +"/deleteCoupon";// 删除优惠券
    public static String addCoupon = IP +"/addCoupon";// 新增、编辑优惠券
    public static String goodsDetail = IP +"/goodsDetail";// 商品详情
    public static String orderList = IP +"/orderList";// 订单列表
    public static String orderDetail = IP +"/orderDetail";// 订单详情
    public static String feedback = IP +"/feedback";// 我要反馈
    public static String lastWithdrawAccount = IP +"/lastWithdrawAccount";// 获取最新提现账号
    public static String applyWithdraw = IP +"/applyWithdraw";// 申请提现
    public static String logisticsList = IP +"/logisticsList";// 物流列表
    public static String orderSend = IP +"/orderSend";// 发货
    public static String orderAudit = IP +"/orderAudit";// 同意、拒绝订单
    public static String refundNegotiateList = IP +"/refundNegotiateList";// 退款申请列表
    public static String shopCategoryList = IP +"/shopCategoryList";// 商铺类目列表

    public static String refundAudit = IP +"/refundAudit";// 商家审核退品
    public static String deleteGoods = IP +"/deleteGoods";// 删除商品
    public static String depositOrderPay = IP +"/depositOrderPay";// 订金二维码
    public static String depositOrder = IP +"/depositOrder";// 订金
    public static String rechargeOrder = IP +"/rechargeOrder";// 充值订金
    public static String rechargeOrderPay = IP +"/rechargeOrderPay";// 充值订金二维码

    public static String refundNegotiate = IP +"/refundNegotiate";// 发起协商
    public static String refundConfirm = IP +"/refundConfirm";// 确认退品
    public static String goodsCommentList = IP +"/goodsCommentList";// 评论列表
    public static String goodsLabelList = IP +"/goodsLabelList";// 商品标签列表
    public static String refundRefuseTake = IP +"/refundRefuseTake";// 拒绝退品

    public static String putGoodsBufferData = IP +"/putGoodsBufferData";// 加入缓存
    public static String getGoodsBufferData = IP +"/getGoodsBufferData";// 取出缓存数据
    /**
     * Unlike most fields, this is a full literal under the common path rather than IP plus a path.
     * Reassigning IP never changes it.
     */
    public static String logisticsInfo = "https://api.example/tuangou/api/common/logisticsInfo";// 物流信息
    public static String refundDetail = IP +"/refundDetail";// 退款订单详情
    public static String orderTotalCount = IP +"/orderTotalCount";//待发货订单数量通知
    /**
     * Also a full literal under the common path, so uploads keep this address whatever IP holds.
     */
    public static String uploadFile = "https://api.example/tuangou/api/common/fileUpload";//图片上传

}
