/*
 * Provides one static getter per request type, and each getter builds a fresh instance with that
 * type's no-argument constructor and returns it under its concrete type. The types come from eight
 * packages: com.fx.proto.apis, com.belvotia.proto.apis, com.galtelix.proto.apis,
 * com.torneVo.proto.apis, and the catering, common, cy and fx packages under com.daltetia. Callers
 * therefore need only this class. The class has no fields and caches nothing, so the getters share
 * no state and need no call order. Two calls for the same type yield two separate objects, and an
 * exception from a constructor passes straight to the caller.
 */
package com.fx.proto;

import com.fx.proto.apis.ApiMSaveVipCard;
import com.fx.proto.apis.ApiMVipCardBalance;
import com.fx.proto.apis.ApiMVipCardChange;
import com.fx.proto.apis.ApiMVipCardList;
import com.fx.proto.apis.ApiMVipCardReviewed;
import com.belvotia.proto.apis.ApiMGetLatestAppVersion;
import com.belvotia.proto.apis.ApiMHotSearchKeywords;
import com.belvotia.proto.apis.ApiMSysSet;
import com.galtelix.proto.apis.ApiMCommitServiceOrder;
import com.galtelix.proto.apis.ApiMConventionServiceDetail;
import com.galtelix.proto.apis.ApiMConventionServiceOrder;
import com.galtelix.proto.apis.ApiMGuessYouLike;
import com.galtelix.proto.apis.ApiMGuessYouLikeStore;
import com.galtelix.proto.apis.ApiMHotServicesList;
import com.galtelix.proto.apis.ApiMInStoreCateList;
import com.galtelix.proto.apis.ApiMPromoterInfo;
import com.galtelix.proto.apis.ApiMSaveServiceAssess;
import com.galtelix.proto.apis.ApiMSaveStore;
import com.galtelix.proto.apis.ApiMServiceAssess;
import com.galtelix.proto.apis.ApiMServiceAssessList;
import com.galtelix.proto.apis.ApiMServiceList;
import com.galtelix.proto.apis.ApiMServiceStoreHot;
import com.galtelix.proto.apis.ApiMServicesDetail;
import com.galtelix.proto.apis.ApiMSoldFood;
import com.galtelix.proto.apis.ApiMSoldGoods;
import com.galtelix.proto.apis.ApiMSoldServices;
import com.galtelix.proto.apis.ApiMStoreCardRecharge;
import com.galtelix.proto.apis.ApiMStoreProfit;
import com.galtelix.proto.apis.ApiMStoreTypeList;
import com.galtelix.proto.apis.ApiMUpdateServiceOrder;
import com.galtelix.proto.apis.ApiMVerifyServiceOrder;
import com.torneVo.proto.apis.ApiMBecomeJunior;
import com.torneVo.proto.apis.ApiMFocusList;
import com.torneVo.proto.apis.ApiMMyFriends;
import com.torneVo.proto.apis.ApiMMyQRCode;
import com.torneVo.proto.apis.ApiMNearStoreList2;
import com.torneVo.proto.apis.ApiMPlatformFocusList;
import com.torneVo.proto.apis.ApiMSearchStore;
import com.torneVo.proto.apis.ApiMStoreDetail;
import com.daltetia.catering.proto.apis.ApiMAddComment2;
import com.daltetia.catering.proto.apis.ApiMAddCommentService2;
import com.daltetia.catering.proto.apis.ApiMAddCommentStore;
import com.daltetia.catering.proto.apis.ApiMAddOrderFood;
import com.daltetia.catering.proto.apis.ApiMAddOrderFood2;
import com.daltetia.catering.proto.apis.ApiMAddOrderFoodDeskOrder;
import com.daltetia.catering.proto.apis.ApiMCancelDeskOrder;
import com.daltetia.catering.proto.apis.ApiMCatchDeskOrderCoupons;
import com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons;
import com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons2;
import com.daltetia.catering.proto.apis.ApiMCommentListStore;
import com.daltetia.catering.proto.apis.ApiMDeskOrderBindPhone;
import com.daltetia.catering.proto.apis.ApiMDeskOrderWeiXinLogin;
import com.daltetia.catering.proto.apis.ApiMGetCurDeskCart;
import com.daltetia.catering.proto.apis.ApiMGetDeskMenuInfo;
import com.daltetia.catering.proto.apis.ApiMMyOrderListFood;
import com.daltetia.catering.proto.apis.ApiMOperateDeskCart;
import com.daltetia.catering.proto.apis.ApiMServing;
import com.daltetia.catering.proto.apis.ApiMShareAwardMoney;
import com.daltetia.catering.proto.apis.ApiMShowDeskOrderHistory;
import com.daltetia.catering.proto.apis.ApiMStoreMenu;
import com.daltetia.catering.proto.apis.ApiMToPayDeskOrder;
import com.daltetia.common.proto.apis.ApiMAddComment;
import com.daltetia.common.proto.apis.ApiMAddCommentService;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddOrder2;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMAddress;
import com.daltetia.common.proto.apis.ApiMApplyCertification;
import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCatchSingleGoodsOrServiceCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckAccountExists;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMDefaultAddress;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMDelServiceOrder;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMDelUserSelfOrder;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCartSn;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetAuthInfo;
import com.daltetia.common.proto.apis.ApiMGetLatestNotifies;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetUserCreditByLevel;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMGiftPackage;
import com.daltetia.common.proto.apis.ApiMGoodsDetail;
import com.daltetia.common.proto.apis.ApiMHasNews;
import com.daltetia.common.proto.apis.ApiMIndexQuickShopping;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLoginByPhone;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.common.proto.apis.ApiMMyRobTreasure;
import com.daltetia.common.proto.apis.ApiMMyRobTreasureDetail;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMOfflineScanPayment;
import com.daltetia.common.proto.apis.ApiMOfflineScanPaymentRecords;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMPresentCoupons;
import com.daltetia.common.proto.apis.ApiMPresentCredit;
import com.daltetia.common.proto.apis.ApiMReadNotify;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMResetPayPasswd;
import com.daltetia.common.proto.apis.ApiMRobTreasureAnnounceList;
import com.daltetia.common.proto.apis.ApiMRobTreasureDetail;
import com.daltetia.common.proto.apis.ApiMRobTreasureList;
import com.daltetia.common.proto.apis.ApiMRobTreasureOrder;
import com.daltetia.common.proto.apis.ApiMSaveCoupon;
import com.daltetia.common.proto.apis.ApiMSetPwd;
import com.daltetia.common.proto.apis.ApiMSetTreasureAddress;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.common.proto.apis.ApiMShopCartNum;
import com.daltetia.common.proto.apis.ApiMSotreRegist;
import com.daltetia.common.proto.apis.ApiMStoreTicketList;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.common.proto.apis.ApiMToPayService;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.common.proto.apis.ApiMUploadFile2;
import com.daltetia.common.proto.apis.ApiMVipCardApplyStatus;
import com.daltetia.common.proto.apis.ApiMcarLoanDetail;
import com.daltetia.common.proto.apis.ApiMcarLoanList;
import com.daltetia.common.proto.apis.ApiMcarLoanToPay;
import com.daltetia.cy.proto.apis.ApiMAddBankCard;
import com.daltetia.cy.proto.apis.ApiMCheckMoneyToPay;
import com.daltetia.cy.proto.apis.ApiMDelBankCard;
import com.daltetia.cy.proto.apis.ApiMGetBankCardList;
import com.daltetia.cy.proto.apis.ApiMGetBankList;
import com.daltetia.cy.proto.apis.ApiMGetCreditLog;
import com.daltetia.cy.proto.apis.ApiMMyMoney;
import com.daltetia.cy.proto.apis.ApiMMyMoneyLog;
import com.daltetia.cy.proto.apis.ApiMOfflineScanPaymentH5;
import com.daltetia.cy.proto.apis.ApiMRechargeMoney;
import com.daltetia.cy.proto.apis.ApiMRechargeMoneyH5;
import com.daltetia.cy.proto.apis.ApiMStoreIncome;
import com.daltetia.cy.proto.apis.ApiMToPayH5;
import com.daltetia.cy.proto.apis.ApiMToPayServiceH5;
import com.daltetia.cy.proto.apis.ApiMTxApply;
import com.daltetia.cy.proto.apis.ApiMcarLoanToPayH5;
import com.daltetia.fx.proto.apis.ApiMActivityCategories;
import com.daltetia.fx.proto.apis.ApiMActivityStores;
import com.daltetia.fx.proto.apis.ApiMAppCateList;
import com.daltetia.fx.proto.apis.ApiMAreaActivity;
import com.daltetia.fx.proto.apis.ApiMBalanceCredit;
import com.daltetia.fx.proto.apis.ApiMCarGoodsList;
import com.daltetia.fx.proto.apis.ApiMCateActList;
import com.daltetia.fx.proto.apis.ApiMCateGoodsList;
import com.daltetia.fx.proto.apis.ApiMCateringCreditOrderDetail;
import com.daltetia.fx.proto.apis.ApiMCityList;
import com.daltetia.fx.proto.apis.ApiMCityMatch;
import com.daltetia.fx.proto.apis.ApiMConfirmOrder;
import com.daltetia.fx.proto.apis.ApiMConfirmRefund;
import com.daltetia.fx.proto.apis.ApiMCouponList;
import com.daltetia.fx.proto.apis.ApiMCreditExOrderList;
import com.daltetia.fx.proto.apis.ApiMCreditExchange;
import com.daltetia.fx.proto.apis.ApiMCreditExchangeList;
import com.daltetia.fx.proto.apis.ApiMCreditGoodsDetails;
import com.daltetia.fx.proto.apis.ApiMCreditGoodsList;
import com.daltetia.fx.proto.apis.ApiMDelCredit;
import com.daltetia.fx.proto.apis.ApiMDelStoreCate;
import com.daltetia.fx.proto.apis.ApiMDelStoreFoods;
import com.daltetia.fx.proto.apis.ApiMDelStoreGoods;
import com.daltetia.fx.proto.apis.ApiMDelStoreServices;
import com.daltetia.fx.proto.apis.ApiMDelStoreSn;
import com.daltetia.fx.proto.apis.ApiMDeliverGoods;
import com.daltetia.fx.proto.apis.ApiMEditCollect;
import com.daltetia.fx.proto.apis.ApiMGasCharge;
import com.daltetia.fx.proto.apis.ApiMGetCateBtns;
import com.daltetia.fx.proto.apis.ApiMGetCouponByPanorama;
import com.daltetia.fx.proto.apis.ApiMGetFxRelation;
import com.daltetia.fx.proto.apis.ApiMGetFxUserList;
import com.daltetia.fx.proto.apis.ApiMGetMoreIconBth;
import com.daltetia.fx.proto.apis.ApiMGetNearStorePanorama;
import com.daltetia.fx.proto.apis.ApiMGetRegionList;
import com.daltetia.fx.proto.apis.ApiMGetTicket;
import com.daltetia.fx.proto.apis.ApiMGetTradeAreas;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMHotCity;
import com.daltetia.fx.proto.apis.ApiMIndexModuleList;
import com.daltetia.fx.proto.apis.ApiMIndexNewsList;
import com.daltetia.fx.proto.apis.ApiMModuleList;
import com.daltetia.fx.proto.apis.ApiMNewsCateList;
import com.daltetia.fx.proto.apis.ApiMNewsDetail;
import com.daltetia.fx.proto.apis.ApiMNewsList;
import com.daltetia.fx.proto.apis.ApiMPanoramaInfo;
import com.daltetia.fx.proto.apis.ApiMPeriodTimeRobWinners;
import com.daltetia.fx.proto.apis.ApiMPhoneCharge;
import com.daltetia.fx.proto.apis.ApiMPromoterApply;
import com.daltetia.fx.proto.apis.ApiMPromoterApplyQuery;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;
import com.daltetia.fx.proto.apis.ApiMRandomCoupon;
import com.daltetia.fx.proto.apis.ApiMSaveActivityGoods;
import com.daltetia.fx.proto.apis.ApiMSaveStoreCate;
import com.daltetia.fx.proto.apis.ApiMSaveStoreDishes;
import com.daltetia.fx.proto.apis.ApiMSaveStoreDishes2;
import com.daltetia.fx.proto.apis.ApiMSaveStoreGoods;
import com.daltetia.fx.proto.apis.ApiMSaveStoreGoods2;
import com.daltetia.fx.proto.apis.ApiMSaveStoreService;
import com.daltetia.fx.proto.apis.ApiMSaveStoreService2;
import com.daltetia.fx.proto.apis.ApiMSaveStoreSn;
import com.daltetia.fx.proto.apis.ApiMSaveVisitCity;
import com.daltetia.fx.proto.apis.ApiMSeasonList;
import com.daltetia.fx.proto.apis.ApiMServiceCollectList;
import com.daltetia.fx.proto.apis.ApiMShareGoods;
import com.daltetia.fx.proto.apis.ApiMShareService;
import com.daltetia.fx.proto.apis.ApiMShareStore;
import com.daltetia.fx.proto.apis.ApiMShareSuccess;
import com.daltetia.fx.proto.apis.ApiMShowExchangeExpress;
import com.daltetia.fx.proto.apis.ApiMShowJuheGoods;
import com.daltetia.fx.proto.apis.ApiMShowStoreProduct;
import com.daltetia.fx.proto.apis.ApiMShowStoreSn;
import com.daltetia.fx.proto.apis.ApiMStoreAct;
import com.daltetia.fx.proto.apis.ApiMStoreAnnounce;
import com.daltetia.fx.proto.apis.ApiMStoreCateInfo;
import com.daltetia.fx.proto.apis.ApiMStoreCateList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreFoods;
import com.daltetia.fx.proto.apis.ApiMStoreGoods;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreServices;
import com.daltetia.fx.proto.apis.ApiMStoreSnList;
import com.daltetia.fx.proto.apis.ApiMToPayCreditVip;
import com.daltetia.fx.proto.apis.ApiMUpdateStorePanoramaView;
import com.daltetia.fx.proto.apis.ApiMUserStoreList;
import com.daltetia.fx.proto.apis.ApiMVerifyIsBindPhone;
import com.daltetia.fx.proto.apis.ApiMVisitCityList;

/**
 * Only static getters are declared and no constructor is written, so Java supplies a public
 * no-argument one; an instance of this class holds nothing. Callers compile against the exact
 * concrete return types, so pointing an import at another package changes the type every caller
 * sees.
 */
public class ApisFactory {

    /**
     * Each getter has the same shape: allocate with the no-argument constructor, hold the object
     * in a local, return it. Calling this one three times yields three separate ApiMStoreGoodsList
     * objects, so state set on one never reaches another.
     */
    public static ApiMStoreGoodsList getApiMStoreGoodsList() {
        // The local is the only reference the factory ever takes, and it is dropped on return, so
        // the caller is the sole owner of the object.
        ApiMStoreGoodsList api = new ApiMStoreGoodsList();
        return api;
    }

    /**
     * Same shape as the getters around it. Every getter from the top of the class through
     * getApiMActivityStores returns a com.daltetia.fx.proto.apis type.
     */
    public static ApiMStoreAct getApiMStoreAct() {
        // A new expression either yields a non-null object or throws, so callers need no null
        // check on the result; a constructor exception reaches the caller unchanged.
        ApiMStoreAct api = new ApiMStoreAct();
        return api;
    }

    // /MGoodsList
    public static ApiMGoodsList getApiMGoodsList() {
        // Built fresh on each call; the factory keeps no copy, so once the caller drops the result
        // nothing else holds it.
        ApiMGoodsList api = new ApiMGoodsList();
        return api;
    }

    /**
     * ApiMCarGoodsList and ApiMGoodsList are separate classes from the same fx package, so one
     * getter cannot stand in for the other at a typed call site.
     */
    public static ApiMCarGoodsList getApiMCarGoodsList() {
        ApiMCarGoodsList api = new ApiMCarGoodsList();
        return api;
    }

    // /MCateActList
    public static ApiMCateActList getApiMCateActList() {
        // No arguments reach the constructor, so any request values must be set on the returned
        // object by the caller after this call.
        ApiMCateActList api = new ApiMCateActList();
        return api;
    }

    // /MCateGoodsList
    public static ApiMCateGoodsList getApiMCateGoodsList() {
        // Returned under its concrete type, so the caller needs no cast.
        ApiMCateGoodsList api = new ApiMCateGoodsList();
        return api;
    }

    // /MSeasonList
    public static ApiMSeasonList getApiMSeasonList() {
        // There is no caching, so two callers fetching this type at the same time each get their
        // own object.
        ApiMSeasonList api = new ApiMSeasonList();
        return api;
    }

    // 随心购
    public static ApiMQuickGoodsList getApiMQuickGoodsList() {
        // Allocated and returned in two steps; the local adds no behaviour beyond naming the
        // object.
        ApiMQuickGoodsList api = new ApiMQuickGoodsList();
        return api;
    }

    /**
     * The save type here and the list types above are distinct classes; this getter only allocates
     * and returns, with no link to them at this level.
     */
    public static ApiMSaveActivityGoods getApiMSaveActivityGoods() {
        ApiMSaveActivityGoods api = new ApiMSaveActivityGoods();
        return api;
    }

    // 参加活动领优惠券
    public static ApiMRandomCoupon getApiMRandomCoupon() {
        // As with every getter, nothing about the returned object is checked or set beyond what
        // its no-argument constructor does.
        ApiMRandomCoupon api = new ApiMRandomCoupon();
        return api;
    }

    /**
     * Allocates on each call and keeps no pool, so a caller that wants to reuse one object must
     * keep its own reference.
     */
    public static ApiMAreaActivity getApiMAreaActivity() {
        ApiMAreaActivity api = new ApiMAreaActivity();
        return api;
    }

    /**
     * Type imported from the fx package; the treasure getters further down take their types from
     * com.daltetia.common.proto.apis instead.
     */
    public static ApiMPeriodTimeRobWinners getApiMPeriodTimeRobWinners() {
        ApiMPeriodTimeRobWinners api = new ApiMPeriodTimeRobWinners();
        return api;
    }

    /**
     * ApiMActivityCategories and ApiMActivityStores below share the fx package and the same
     * allocate-and-return body.
     */
    public static ApiMActivityCategories getApiMActivityCategories() {
        ApiMActivityCategories api = new ApiMActivityCategories();
        return api;
    }

    /**
     * Closes the run of fx getters at the top; the next group switches to catering-package types.
     */
    public static ApiMActivityStores getApiMActivityStores() {
        ApiMActivityStores api = new ApiMActivityStores();
        return api;
    }

    // MStroeMenu
    public static ApiMStoreMenu getApiMStoreMenu() {
        // First of the getters whose types come from com.daltetia.catering.proto.apis, a run that
        // continues down to getApiMDeskOrderBindPhone.
        ApiMStoreMenu api = new ApiMStoreMenu();
        return api;
    }

    // //餐饮获取优惠券
    public static ApiMCatchFoodCoupons getApiMCatchFoodCoupons() {
        // ApiMCatchFoodCoupons and ApiMCatchFoodCoupons2 are two classes from the same catering
        // package; each getter returns its own type and neither delegates to the other.
        ApiMCatchFoodCoupons api = new ApiMCatchFoodCoupons();
        return api;
    }

    // //餐饮获取优惠券
    public static ApiMCatchFoodCoupons2 getApiMCatchFoodCoupons2() {
        // A separate allocation from the getter above; calling both gives two unrelated objects of
        // two different classes.
        ApiMCatchFoodCoupons2 api = new ApiMCatchFoodCoupons2();
        return api;
    }

    // 餐饮下单
    public static ApiMAddOrderFood getApiMAddOrderFood() {
        // ApiMAddOrderFood, ApiMAddOrderFood2 and ApiMAddOrderFoodDeskOrder are three distinct
        // catering classes, each with its own getter.
        ApiMAddOrderFood api = new ApiMAddOrderFood();
        return api;
    }

    /**
     * Returns ApiMAddOrderFood2, not ApiMAddOrderFood, so code written against one type will not
     * compile against the other without a change.
     */
    public static ApiMAddOrderFood2 getApiMAddOrderFood2() {
        ApiMAddOrderFood2 api = new ApiMAddOrderFood2();
        return api;
    }

    /**
     * Built with the no-argument constructor; no value is passed in, so nothing here varies
     * between calls.
     */
    public static ApiMShareAwardMoney getApiMShareAwardMoney() {
        ApiMShareAwardMoney api = new ApiMShareAwardMoney();
        return api;
    }

    /**
     * ApiMMyOrderListFood comes from the catering package, while ApiMMyOrderList further down
     * comes from the common package.
     */
    public static ApiMMyOrderListFood getApiMMyOrderListFood() {
        ApiMMyOrderListFood api = new ApiMMyOrderListFood();
        return api;
    }

    // 餐饮订单评价
    public static ApiMAddComment2 getApiMAddComment2() {
        // ApiMAddComment2 is the catering-package class; ApiMAddComment lower in the file is a
        // different class from the common package.
        ApiMAddComment2 api = new ApiMAddComment2();
        return api;
    }

    /**
     * Likewise, ApiMAddCommentService2 is a catering class, distinct from the common-package
     * ApiMAddCommentService returned further down.
     */
    public static ApiMAddCommentService2 getApiMAddCommentService2() {
        ApiMAddCommentService2 api = new ApiMAddCommentService2();
        return api;
    }

    /**
     * Store comment type from the catering package, allocated fresh on every call.
     */
    public static ApiMAddCommentStore getApiMAddCommentStore() {
        ApiMAddCommentStore api = new ApiMAddCommentStore();
        return api;
    }

    /**
     * Shares the catering package with the store comment getter above; the general ApiMCommentList
     * getter lower down returns a common-package class instead.
     */
    public static ApiMCommentListStore getApiMCommentListStore() {
        ApiMCommentListStore api = new ApiMCommentListStore();
        return api;
    }

    /**
     * Each call allocates one object and returns it at once; no field of this class is touched.
     */
    public static ApiMServing getApiMServing() {
        ApiMServing api = new ApiMServing();
        return api;
    }

    /**
     * The desk getters from here to getApiMShowDeskOrderHistory all return catering types and
     * share no state, so the order they are called in is left to the caller.
     */
    public static ApiMGetDeskMenuInfo getApiMGetDeskMenuInfo() {
        ApiMGetDeskMenuInfo api = new ApiMGetDeskMenuInfo();
        return api;
    }

    /**
     * A fresh object on each call; a caller that needs the same object across several steps must
     * hold the reference itself.
     */
    public static ApiMGetCurDeskCart getApiMGetCurDeskCart() {
        ApiMGetCurDeskCart api = new ApiMGetCurDeskCart();
        return api;
    }

    /**
     * Same allocate-and-return body; the factory sets no rule on calling this before or after the
     * desk getters around it.
     */
    public static ApiMOperateDeskCart getApiMOperateDeskCart() {
        ApiMOperateDeskCart api = new ApiMOperateDeskCart();
        return api;
    }

    // 取消开桌顶单
    public static ApiMCancelDeskOrder getApiMCancelDeskOrder() {
        // Any exception from the constructor propagates straight out; the getter adds no handling.
        ApiMCancelDeskOrder api = new ApiMCancelDeskOrder();
        return api;
    }

    /**
     * A catering class, separate from the two ApiMCatchFoodCoupons types above.
     */
    public static ApiMCatchDeskOrderCoupons getApiMCatchDeskOrderCoupons() {
        ApiMCatchDeskOrderCoupons api = new ApiMCatchDeskOrderCoupons();
        return api;
    }

    /**
     * Distinct from ApiMAddOrderFood and ApiMAddOrderFood2, though all three come from the same
     * package.
     */
    public static ApiMAddOrderFoodDeskOrder getApiMAddOrderFoodDeskOrder() {
        ApiMAddOrderFoodDeskOrder api = new ApiMAddOrderFoodDeskOrder();
        return api;
    }

    /**
     * This file has several pay types, drawn from the catering, common, cy and fx packages, each
     * with its own getter; none of them is built from another here.
     */
    public static ApiMToPayDeskOrder getApiMToPayDeskOrder() {
        ApiMToPayDeskOrder api = new ApiMToPayDeskOrder();
        return api;
    }

    // 凭桌号展示历史订单
    public static ApiMShowDeskOrderHistory getApiMShowDeskOrderHistory() {
        // The non-null result of a fresh allocation, returned without change.
        ApiMShowDeskOrderHistory api = new ApiMShowDeskOrderHistory();
        return api;
    }

    // 登录
    public static ApiMDeskOrderWeiXinLogin getApiMDeskOrderWeiXinLogin() {
        // The type is the catering-package class, separate from the common-package types returned
        // by getApiMLogin, getApiMLoginByPhone and getApiMOauthLogin.
        ApiMDeskOrderWeiXinLogin api = new ApiMDeskOrderWeiXinLogin();
        return api;
    }

    // 绑定手机号
    public static ApiMDeskOrderBindPhone getApiMDeskOrderBindPhone() {
        // ApiMDeskOrderBindPhone is a catering class, while getApiMBindPhone further down returns
        // a common-package class; the two cannot be swapped.
        ApiMDeskOrderBindPhone api = new ApiMDeskOrderBindPhone();
        return api;
    }

    // 城市列表
    public static ApiMCityList getApiMCityList() {
        // Starts a run of getters, through getApiMGetRegionList, whose types come from the fx
        // package.
        ApiMCityList api = new ApiMCityList();
        return api;
    }

    /**
     * A fresh instance on each call; nothing is remembered between calls, so the factory never
     * hands back an object another caller has used.
     */
    public static ApiMVisitCityList getApiMVisitCityList() {
        ApiMVisitCityList api = new ApiMVisitCityList();
        return api;
    }

    /**
     * Allocates only; no value is stored, and whatever the returned object holds comes from its
     * own constructor.
     */
    public static ApiMSaveVisitCity getApiMSaveVisitCity() {
        ApiMSaveVisitCity api = new ApiMSaveVisitCity();
        return api;
    }

    /**
     * Same shape as the neighbouring getters; the type comes from the fx package.
     */
    public static ApiMHotCity getApiMHotCity() {
        ApiMHotCity api = new ApiMHotCity();
        return api;
    }

    // 查找当前城市
    public static ApiMCityMatch getApiMCityMatch() {
        // Returned directly without setup; any input the object needs must be set by the caller.
        ApiMCityMatch api = new ApiMCityMatch();
        return api;
    }

    // 获取市下边的商圈
    public static ApiMGetTradeAreas getApiMGetTradeAreas() {
        // An fx-package type, allocated per call.
        ApiMGetTradeAreas api = new ApiMGetTradeAreas();
        return api;
    }

    // 获取省市区
    public static ApiMGetRegionList getApiMGetRegionList() {
        // Last of this fx run; the next two getters switch to common-package types.
        ApiMGetRegionList api = new ApiMGetRegionList();
        return api;
    }

    // 上传图片
    public static ApiMUploadFile getApiMUploadFile() {
        // ApiMUploadFile and ApiMUploadFile2 are two common-package classes, and each getter
        // returns only its own type.
        ApiMUploadFile api = new ApiMUploadFile();
        return api;
    }

    // 上传图片
    public static ApiMUploadFile2 getApiMUploadFile2() {
        // A separate class from ApiMUploadFile, so code holding one cannot pass it where the other
        // is expected.
        ApiMUploadFile2 api = new ApiMUploadFile2();
        return api;
    }

    /**
     * ApiMSysParams and ApiMSysParamByCode both come from the common package and are separate
     * classes.
     */
    public static ApiMSysParams getApiMSysParams() {
        ApiMSysParams api = new ApiMSysParams();
        return api;
    }

    /**
     * Allocates with no arguments; any code value must be supplied on the returned object by the
     * caller.
     */
    public static ApiMSysParamByCode getApiMSysParamByCode() {
        ApiMSysParamByCode api = new ApiMSysParamByCode();
        return api;
    }

    /**
     * The getters from here through getApiMNotifyList return common-package types and share
     * nothing, so each call is independent of the others.
     */
    public static ApiMDelNotify getApiMDelNotify() {
        ApiMDelNotify api = new ApiMDelNotify();
        return api;
    }

    /**
     * A fresh object per call, so work done through two of these getters involves two distinct
     * instances.
     */
    public static ApiMReadNotify getApiMReadNotify() {
        ApiMReadNotify api = new ApiMReadNotify();
        return api;
    }

    /**
     * Plain allocation and return of a common-package type.
     */
    public static ApiMNotify getApiMNotify() {
        ApiMNotify api = new ApiMNotify();
        return api;
    }

    /**
     * Same shape and package as the getters beside it.
     */
    public static ApiMGetLatestNotifies getApiMGetLatestNotifies() {
        ApiMGetLatestNotifies api = new ApiMGetLatestNotifies();
        return api;
    }

    /**
     * ApiMHasNews comes from the common package, while the news list and detail getters further
     * down return fx types.
     */
    public static ApiMHasNews getApiMHasNews() {
        ApiMHasNews api = new ApiMHasNews();
        return api;
    }

    /**
     * Last of this common group; like the others, it keeps no reference after returning.
     */
    public static ApiMNotifyList getApiMNotifyList() {
        ApiMNotifyList api = new ApiMNotifyList();
        return api;
    }

    // 模块列表
    public static ApiMIndexModuleList getApiMIndexModuleList() {
        // ApiMIndexModuleList and ApiMModuleList are two fx-package classes with separate getters.
        ApiMIndexModuleList api = new ApiMIndexModuleList();
        return api;
    }

    // 模块列表(搜索)list
    public static ApiMModuleList getApiMModuleList() {
        // Returns ApiMModuleList, not ApiMIndexModuleList; the two are unrelated at this level.
        ApiMModuleList api = new ApiMModuleList();
        return api;
    }

    // 首页分类按钮
    public static ApiMGetCateBtns getApiMGetCateBtns() {
        // An fx-package type built with its no-argument constructor.
        ApiMGetCateBtns api = new ApiMGetCateBtns();
        return api;
    }

    // 获取全景的默认商圈
    public static ApiMPanoramaInfo getApiMPanoramaInfo() {
        // The panorama getters from here through getApiMGetCouponByPanorama all return fx-package
        // types.
        ApiMPanoramaInfo api = new ApiMPanoramaInfo();
        return api;
    }

    // 更多的icon
    public static ApiMGetMoreIconBth getApiMGetMoreIconBth() {
        // Allocation only; the type name is used here as it stands.
        ApiMGetMoreIconBth api = new ApiMGetMoreIconBth();
        return api;
    }

    // 获取附近优质商户列表
    public static ApiMGetNearStorePanorama getApiMGetNearStorePanorama() {
        // A fresh instance on each call, returned under its concrete type.
        ApiMGetNearStorePanorama api = new ApiMGetNearStorePanorama();
        return api;
    }

    /**
     * An fx-package type; as with the rest, nothing in this class is written.
     */
    public static ApiMUpdateStorePanoramaView getApiMUpdateStorePanoramaView() {
        ApiMUpdateStorePanoramaView api = new ApiMUpdateStorePanoramaView();
        return api;
    }

    // 获取全景图优惠劵
    public static ApiMGetCouponByPanorama getApiMGetCouponByPanorama() {
        // Closes the panorama group of fx getters.
        ApiMGetCouponByPanorama api = new ApiMGetCouponByPanorama();
        return api;
    }

    /**
     * The credit getters from here to getApiMBalanceCredit return fx types, while ApiMGetCreditLog
     * near the end of the file comes from the cy package.
     */
    public static ApiMCreditGoodsList getApiMCreditGoodsList() {
        ApiMCreditGoodsList api = new ApiMCreditGoodsList();
        return api;
    }

    /**
     * One allocation per call, with nothing cached.
     */
    public static ApiMCreditGoodsDetails getApiMCreditGoodsDetails() {
        ApiMCreditGoodsDetails api = new ApiMCreditGoodsDetails();
        return api;
    }

    // 立即领取 商品还 是业务
    public static ApiMCreditExchange getApiMCreditExchange() {
        // The constructor runs with no arguments, so the returned object starts in whatever state
        // that constructor leaves.
        ApiMCreditExchange api = new ApiMCreditExchange();
        return api;
    }

    // 兑换订单列表
    public static ApiMCreditExchangeList getApiMCreditExchangeList() {
        // ApiMCreditExchangeList and ApiMCreditExOrderList are two distinct fx classes with their
        // own getters.
        ApiMCreditExchangeList api = new ApiMCreditExchangeList();
        return api;
    }

    // 删除订单
    public static ApiMDelCredit getApiMDelCredit() {
        // A fresh object on each call.
        ApiMDelCredit api = new ApiMDelCredit();
        return api;
    }

    // 兑换有礼订单列表
    public static ApiMCreditExOrderList getApiMCreditExOrderList() {
        // Distinct from ApiMCreditExchangeList above, so the two getters are not substitutes.
        ApiMCreditExOrderList api = new ApiMCreditExOrderList();
        return api;
    }

    /**
     * An fx-package type, allocated and returned.
     */
    public static ApiMBalanceCredit getApiMBalanceCredit() {
        ApiMBalanceCredit api = new ApiMBalanceCredit();
        return api;
    }

    /**
     * Same allocate-and-return shape, with the type taken from the fx package.
     */
    public static ApiMShowJuheGoods getApiMShowJuheGoods() {
        ApiMShowJuheGoods api = new ApiMShowJuheGoods();
        return api;
    }

    // 话费充值
    public static ApiMPhoneCharge getApiMPhoneCharge() {
        // ApiMPhoneCharge and ApiMGasCharge are separate fx-package classes.
        ApiMPhoneCharge api = new ApiMPhoneCharge();
        return api;
    }

    // 煤气充值
    public static ApiMGasCharge getApiMGasCharge() {
        // Same allocate-and-return body as the getter above.
        ApiMGasCharge api = new ApiMGasCharge();
        return api;
    }

    // 聚合订单支付
    public static ApiMToPayCreditVip getApiMToPayCreditVip() {
        // ApiMToPayCreditVip is an fx class, separate from the common-package ApiMToPay and the
        // cy-package ApiMToPayH5.
        ApiMToPayCreditVip api = new ApiMToPayCreditVip();
        return api;
    }

    /**
     * An fx-package type with no setup beyond its constructor.
     */
    public static ApiMCateringCreditOrderDetail getApiMCateringCreditOrderDetail() {
        ApiMCateringCreditOrderDetail api = new ApiMCateringCreditOrderDetail();
        return api;
    }

    /**
     * Allocates on each call; no field is shared.
     */
    public static ApiMShowExchangeExpress getApiMShowExchangeExpress() {
        ApiMShowExchangeExpress api = new ApiMShowExchangeExpress();
        return api;
    }

    /**
     * The news getters through getApiMIndexNewsList return fx-package types.
     */
    public static ApiMNewsCateList getApiMNewsCateList() {
        ApiMNewsCateList api = new ApiMNewsCateList();
        return api;
    }

    // 头条列表
    public static ApiMNewsList getApiMNewsList() {
        // A fresh object on each call.
        ApiMNewsList api = new ApiMNewsList();
        return api;
    }

    // 头条详情
    public static ApiMNewsDetail getApiMNewsDetail() {
        // Allocated and returned without change.
        ApiMNewsDetail api = new ApiMNewsDetail();
        return api;
    }

    // 首页文章列表
    public static ApiMIndexNewsList getApiMIndexNewsList() {
        // Last of the fx news getters; from getApiMSotreRegist through getApiMDelUserSelfOrder,
        // every getter returns a common-package type.
        ApiMIndexNewsList api = new ApiMIndexNewsList();
        return api;
    }

    /**
     * ApiMSotreRegist is imported under that exact spelling from the common package, so the
     * getter's return type must match it to compile.
     */
    public static ApiMSotreRegist getApiMSotreRegist() {
        ApiMSotreRegist api = new ApiMSotreRegist();
        return api;
    }

    // vip实名认证
    public static ApiMApplyCertification getApiMApplyCertification() {
        // A common-package type, allocated on each call.
        ApiMApplyCertification api = new ApiMApplyCertification();
        return api;
    }

    // 返回vip认证审根状态
    public static ApiMVipCardApplyStatus getApiMVipCardApplyStatus() {
        // ApiMVipCardApplyStatus comes from the common package, while the other vip card types
        // near the end of the file come from com.fx.proto.apis.
        ApiMVipCardApplyStatus api = new ApiMVipCardApplyStatus();
        return api;
    }

    // 登陆
    public static ApiMLogin getApiMLogin() {
        // ApiMLogin, ApiMLoginByPhone and ApiMOauthLogin are three common-package classes, each
        // with its own getter; none delegates to another.
        ApiMLogin api = new ApiMLogin();
        return api;
    }

    // 登陆
    public static ApiMLoginByPhone getApiMLoginByPhone() {
        // A separate class from ApiMLogin, so the two cannot be swapped at a typed call site.
        ApiMLoginByPhone api = new ApiMLoginByPhone();
        return api;
    }

    // 微信登陆,
    public static ApiMOauthLogin getApiMOauthLogin() {
        // Allocated fresh; any values it needs are set by the caller after return.
        ApiMOauthLogin api = new ApiMOauthLogin();
        return api;
    }

    // 登陆后,获取用户信息
    public static ApiMGetUserInfo getApiMGetUserInfo() {
        // No earlier getter call is required here; this getter can be called at any time.
        ApiMGetUserInfo api = new ApiMGetUserInfo();
        return api;
    }

    // 根据个人等级获取用户会员卡信息
    public static ApiMGetUserCreditByLevel getApiMGetUserCreditByLevel() {
        // A common-package type built with no arguments.
        ApiMGetUserCreditByLevel api = new ApiMGetUserCreditByLevel();
        return api;
    }

    // 是否实名认证
    public static ApiMGetAuthInfo getApiMGetAuthInfo() {
        // A fresh object on each call.
        ApiMGetAuthInfo api = new ApiMGetAuthInfo();
        return api;
    }

    // 修改资料
    public static ApiMUpdateUser getApiMUpdateUser() {
        // Same allocate-and-return body.
        ApiMUpdateUser api = new ApiMUpdateUser();
        return api;
    }

    // 注册
    public static ApiMRegist getApiMRegist() {
        // The getters from here through getApiMResetPayPasswd return common-package types and keep
        // no state between them.
        ApiMRegist api = new ApiMRegist();
        return api;
    }

    // 注册获取验证码
    public static ApiMGetMobileMsg getApiMGetMobileMsg() {
        // Nothing links this object to one from getApiMCheckMobileMsg; any value the two share
        // must be carried across by the caller.
        ApiMGetMobileMsg api = new ApiMGetMobileMsg();
        return api;
    }

    // 注册验证验证码
    public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        // A separate instance from any object an earlier getter returned.
        ApiMCheckMobileMsg api = new ApiMCheckMobileMsg();
        return api;
    }

    // 忘记密码
    public static ApiMForgetPassword getApiMForgetPassword() {
        // Allocation only.
        ApiMForgetPassword api = new ApiMForgetPassword();
        return api;
    }

    // 修改密码
    public static ApiMChangePassword getApiMChangePassword() {
        // ApiMChangePassword, ApiMSetPwd and ApiMResetPayPasswd are three common-package classes
        // with their own getters.
        ApiMChangePassword api = new ApiMChangePassword();
        return api;
    }

    /**
     * Same shape as the getters beside it.
     */
    public static ApiMSetPwd getApiMSetPwd() {
        ApiMSetPwd api = new ApiMSetPwd();
        return api;
    }

    // 重置支付密码
    public static ApiMResetPayPasswd getApiMResetPayPasswd() {
        // A fresh object on each call.
        ApiMResetPayPasswd api = new ApiMResetPayPasswd();
        return api;
    }

    // 退出
    public static ApiMLogout getApiMLogout() {
        // Allocates a new object; it does not reuse one created by a login getter.
        ApiMLogout api = new ApiMLogout();
        return api;
    }

    // 绑定手机
    public static ApiMBindPhone getApiMBindPhone() {
        // The common-package ApiMBindPhone, distinct from the catering ApiMDeskOrderBindPhone and
        // the fx ApiMVerifyIsBindPhone.
        ApiMBindPhone api = new ApiMBindPhone();
        return api;
    }

    // 检查账户是否存在
    public static ApiMCheckAccountExists getApiMCheckAccountExists() {
        // A fresh instance on each call.
        ApiMCheckAccountExists api = new ApiMCheckAccountExists();
        return api;
    }

    // 我的爱心值赠送
    public static ApiMPresentCredit getApiMPresentCredit() {
        // ApiMPresentCredit and ApiMPresentCoupons are separate common-package classes.
        ApiMPresentCredit api = new ApiMPresentCredit();
        return api;
    }

    // 抽取礼包
    public static ApiMGiftPackage getApiMGiftPackage() {
        // Allocated and returned.
        ApiMGiftPackage api = new ApiMGiftPackage();
        return api;
    }

    /**
     * A common-package type with no caching.
     */
    public static ApiMStoreTicketList getApiMStoreTicketList() {
        ApiMStoreTicketList api = new ApiMStoreTicketList();
        return api;
    }

    // 商品详情
    public static ApiMGoodsDetail getApiMGoodsDetail() {
        // A fresh object on each call.
        ApiMGoodsDetail api = new ApiMGoodsDetail();
        return api;
    }

    /**
     * The general comment list type from the common package, distinct from the catering
     * ApiMCommentListStore.
     */
    public static ApiMCommentList getApiMCommentList() {
        ApiMCommentList api = new ApiMCommentList();
        return api;
    }

    // 下单
    public static ApiMAddOrder getApiMAddOrder() {
        // ApiMAddOrder and ApiMAddOrder2 are two common-package classes, and each getter builds
        // only its own type.
        ApiMAddOrder api = new ApiMAddOrder();
        return api;
    }

    // 商品订单下单
    public static ApiMAddOrder2 getApiMAddOrder2() {
        // A separate allocation from ApiMAddOrder.
        ApiMAddOrder2 api = new ApiMAddOrder2();
        return api;
    }

    /**
     * The shop cart getters here and further down return common-package types, and each is a
     * separate class.
     */
    public static ApiMEditShopCartSn getApiMEditShopCartSn() {
        ApiMEditShopCartSn api = new ApiMEditShopCartSn();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMShopCartList getApiMShopCartList() {
        ApiMShopCartList api = new ApiMShopCartList();
        return api;
    }

    // 我的优惠券列表
    public static ApiMMyCouponList getApiMMyCouponList() {
        // ApiMMyCouponList is a common-package class, while ApiMCouponList near the end of the
        // file is an fx class.
        ApiMMyCouponList api = new ApiMMyCouponList();
        return api;
    }

    // 获取商户优惠券
    public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
        // Allocated with no arguments.
        ApiMCatchStoreCoupon api = new ApiMCatchStoreCoupon();
        return api;
    }

    // 领取商品或者业务的优惠券
    public static ApiMCatchSingleGoodsOrServiceCoupon getApiMCatchSingleGoodsOrServiceCoupon() {
        // A common-package type, fresh on each call.
        ApiMCatchSingleGoodsOrServiceCoupon api = new ApiMCatchSingleGoodsOrServiceCoupon();
        return api;
    }

    /**
     * The address getters return common-package types and share no state.
     */
    public static ApiMMyAddressList getApiMMyAddressList() {
        ApiMMyAddressList api = new ApiMMyAddressList();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMAddress getApiMAddress() {
        ApiMAddress api = new ApiMAddress();
        return api;
    }

    /**
     * The common-package order list type, distinct from the catering ApiMMyOrderListFood.
     */
    public static ApiMMyOrderList getApiMMyOrderList() {
        ApiMMyOrderList api = new ApiMMyOrderList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMAddSingleOrder getApiMAddSingleOrder() {
        ApiMAddSingleOrder api = new ApiMAddSingleOrder();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMOrderInfo getApiMOrderInfo() {
        ApiMOrderInfo api = new ApiMOrderInfo();
        return api;
    }

    /**
     * The common-package ApiMOfflineScanPayment; the cy-package ApiMOfflineScanPaymentH5 near the
     * end is a separate class with its own getter.
     */
    public static ApiMOfflineScanPayment getApiMOfflineScanPayment() {
        ApiMOfflineScanPayment api = new ApiMOfflineScanPayment();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMOfflineScanPaymentRecords getApiMOfflineScanPaymentRecords() {
        ApiMOfflineScanPaymentRecords api = new ApiMOfflineScanPaymentRecords();
        return api;
    }

    /**
     * Allocated and returned with no setup.
     */
    public static ApiMPresentCoupons getApiMPresentCoupons() {
        ApiMPresentCoupons api = new ApiMPresentCoupons();
        return api;
    }

    /**
     * The common-package ApiMToPay; ApiMToPayH5 further down comes from the cy package.
     */
    public static ApiMToPay getApiMToPay() {
        ApiMToPay api = new ApiMToPay();
        return api;
    }

    // 单独业务支付
    public static ApiMToPayService getApiMToPayService() {
        // A common-package type; ApiMToPayServiceH5 is built by a separate getter.
        ApiMToPayService api = new ApiMToPayService();
        return api;
    }

    /**
     * The treasure getters here take their types from the common package.
     */
    public static ApiMRobTreasureList getApiMRobTreasureList() {
        ApiMRobTreasureList api = new ApiMRobTreasureList();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMRobTreasureDetail getApiMRobTreasureDetail() {
        ApiMRobTreasureDetail api = new ApiMRobTreasureDetail();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMMyRobTreasure getApiMMyRobTreasure() {
        ApiMMyRobTreasure api = new ApiMMyRobTreasure();
        return api;
    }

    /**
     * Same body as the other treasure getters.
     */
    public static ApiMMyRobTreasureDetail getApiMMyRobTreasureDetail() {
        ApiMMyRobTreasureDetail api = new ApiMMyRobTreasureDetail();
        return api;
    }

    /**
     * ApiMcarLoanList keeps its lower-case c as imported; renaming the class means changing both
     * the import and this getter.
     */
    public static ApiMcarLoanList getApiMcarLoanList() {
        ApiMcarLoanList api = new ApiMcarLoanList();
        return api;
    }

    /**
     * A common-package type, allocated on each call.
     */
    public static ApiMcarLoanDetail getApiMcarLoanDetail() {
        ApiMcarLoanDetail api = new ApiMcarLoanDetail();
        return api;
    }

    // 车贷支付
    public static ApiMcarLoanToPay getApiMcarLoanToPay() {
        // The common-package ApiMcarLoanToPay; ApiMcarLoanToPayH5 from the cy package is a
        // separate class.
        ApiMcarLoanToPay api = new ApiMcarLoanToPay();
        return api;
    }

    // 往期揭晓
    public static ApiMRobTreasureAnnounceList getApiMRobTreasureAnnounceList() {
        // A fresh object on each call.
        ApiMRobTreasureAnnounceList api = new ApiMRobTreasureAnnounceList();
        return api;
    }

    // 首页快速开放大全
    public static ApiMIndexQuickShopping getApiMIndexQuickShopping() {
        // Allocated and returned.
        ApiMIndexQuickShopping api = new ApiMIndexQuickShopping();
        return api;
    }

    // 商品业务评价
    public static ApiMAddComment getApiMAddComment() {
        // The common-package ApiMAddComment, distinct from the catering ApiMAddComment2.
        ApiMAddComment api = new ApiMAddComment();
        return api;
    }

    // 商品业务评价
    public static ApiMAddCommentService getApiMAddCommentService() {
        // The common-package ApiMAddCommentService, distinct from the catering
        // ApiMAddCommentService2.
        ApiMAddCommentService api = new ApiMAddCommentService();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMShopCartNum getApiMShopCartNum() {
        ApiMShopCartNum api = new ApiMShopCartNum();
        return api;
    }

    // 添加商品到购物车
    public static ApiMAddShopCart getApiMAddShopCart() {
        // Allocation only; the getter itself reads and writes nothing.
        ApiMAddShopCart api = new ApiMAddShopCart();
        return api;
    }

    /**
     * A common-package type.
     */
    public static ApiMEditShopCart getApiMEditShopCart() {
        ApiMEditShopCart api = new ApiMEditShopCart();
        return api;
    }

    // 删除购物车中商品
    public static ApiMDelShopCart getApiMDelShopCart() {
        // A fresh instance on each call.
        ApiMDelShopCart api = new ApiMDelShopCart();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMDelMyAddress getApiMDelMyAddress() {
        ApiMDelMyAddress api = new ApiMDelMyAddress();
        return api;
    }

    /**
     * A common-package type.
     */
    public static ApiMEditAddress getApiMEditAddress() {
        ApiMEditAddress api = new ApiMEditAddress();
        return api;
    }

    // 修改默认项
    public static ApiMDefaultAddress getApiMDefaultAddress() {
        // A fresh object on each call.
        ApiMDefaultAddress api = new ApiMDefaultAddress();
        return api;
    }

    /**
     * Allocated with no arguments.
     */
    public static ApiMUpdateOrder getApiMUpdateOrder() {
        ApiMUpdateOrder api = new ApiMUpdateOrder();
        return api;
    }

    // 删除业务订单
    public static ApiMDelServiceOrder getApiMDelServiceOrder() {
        // A common-package type.
        ApiMDelServiceOrder api = new ApiMDelServiceOrder();
        return api;
    }

    /**
     * Fresh on each call.
     */
    public static ApiMSaveCoupon getApiMSaveCoupon() {
        ApiMSaveCoupon api = new ApiMSaveCoupon();
        return api;
    }

    // 支付方式回调
    public static ApiMFinishPay getApiMFinishPay() {
        // Allocation only; this getter does not call any of the pay getters.
        ApiMFinishPay api = new ApiMFinishPay();
        return api;
    }

    // 揭晓下单接口
    public static ApiMRobTreasureOrder getApiMRobTreasureOrder() {
        // A common-package type.
        ApiMRobTreasureOrder api = new ApiMRobTreasureOrder();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMSetTreasureAddress getApiMSetTreasureAddress() {
        ApiMSetTreasureAddress api = new ApiMSetTreasureAddress();
        return api;
    }

    // 业务订单删除方法
    public static ApiMDelUserSelfOrder getApiMDelUserSelfOrder() {
        // Last of the common run, allocated and returned.
        ApiMDelUserSelfOrder api = new ApiMDelUserSelfOrder();
        return api;
    }

    // 改变商品票跟验收状态
    public static ApiMGetTicket getApiMGetTicket() {
        // The getters from here down to getApiMStoreAnnounce return fx-package types.
        ApiMGetTicket api = new ApiMGetTicket();
        return api;
    }

    // 商家发货
    public static ApiMDeliverGoods getApiMDeliverGoods() {
        // A fresh object on each call.
        ApiMDeliverGoods api = new ApiMDeliverGoods();
        return api;
    }

    // 添加分类
    public static ApiMSaveStoreCate getApiMSaveStoreCate() {
        // These category types come from the fx package, while ApiMInStoreCateList further down
        // comes from com.galtelix.proto.apis.
        ApiMSaveStoreCate api = new ApiMSaveStoreCate();
        return api;
    }

    // 获取分类详细
    public static ApiMStoreCateInfo getApiMStoreCateInfo() {
        // Allocated and returned.
        ApiMStoreCateInfo api = new ApiMStoreCateInfo();
        return api;
    }

    // 删除分类
    public static ApiMDelStoreCate getApiMDelStoreCate() {
        // A fresh instance on each call.
        ApiMDelStoreCate api = new ApiMDelStoreCate();
        return api;
    }

    // 获取分类列表
    public static ApiMStoreCateList getApiMStoreCateList() {
        // An fx-package type.
        ApiMStoreCateList api = new ApiMStoreCateList();
        return api;
    }

    // 编辑商品
    public static ApiMStoreGoods getApiMStoreGoods() {
        // ApiMStoreGoods is separate from ApiMStoreGoodsList at the top of the class and from
        // ApiMSaveStoreGoods below.
        ApiMStoreGoods api = new ApiMStoreGoods();
        return api;
    }

    // 删除商品
    public static ApiMDelStoreGoods getApiMDelStoreGoods() {
        // A fresh object on each call.
        ApiMDelStoreGoods api = new ApiMDelStoreGoods();
        return api;
    }

    // 编辑业务
    public static ApiMStoreServices getApiMStoreServices() {
        // An fx-package type, allocated on each call.
        ApiMStoreServices api = new ApiMStoreServices();
        return api;
    }

    // 删除业务
    public static ApiMDelStoreServices getApiMDelStoreServices() {
        // Allocation only.
        ApiMDelStoreServices api = new ApiMDelStoreServices();
        return api;
    }

    // 添加编辑优惠券
    public static ApiMSaveStoreSn getApiMSaveStoreSn() {
        // An fx-package type built with no arguments.
        ApiMSaveStoreSn api = new ApiMSaveStoreSn();
        return api;
    }

    // 查看优惠券详情
    public static ApiMShowStoreSn getApiMShowStoreSn() {
        // A fresh object on each call.
        ApiMShowStoreSn api = new ApiMShowStoreSn();
        return api;
    }

    /**
     * Same allocate-and-return body.
     */
    public static ApiMDelStoreSn getApiMDelStoreSn() {
        ApiMDelStoreSn api = new ApiMDelStoreSn();
        return api;
    }

    // 优惠券列表
    public static ApiMStoreSnList getApiMStoreSnList() {
        // Allocated and returned.
        ApiMStoreSnList api = new ApiMStoreSnList();
        return api;
    }

    /**
     * ApiMStoreFoods and ApiMDelStoreFoods are separate fx classes.
     */
    public static ApiMStoreFoods getApiMStoreFoods() {
        ApiMStoreFoods api = new ApiMStoreFoods();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMDelStoreFoods getApiMDelStoreFoods() {
        ApiMDelStoreFoods api = new ApiMDelStoreFoods();
        return api;
    }

    /**
     * An fx-package type.
     */
    public static ApiMAppCateList getApiMAppCateList() {
        ApiMAppCateList api = new ApiMAppCateList();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMShowStoreProduct getApiMShowStoreProduct() {
        ApiMShowStoreProduct api = new ApiMShowStoreProduct();
        return api;
    }

    /**
     * ApiMSaveStoreDishes and ApiMSaveStoreDishes2 are two fx classes; each getter returns only
     * its own type.
     */
    public static ApiMSaveStoreDishes getApiMSaveStoreDishes() {
        ApiMSaveStoreDishes api = new ApiMSaveStoreDishes();
        return api;
    }

    /**
     * Separate from ApiMSaveStoreDishes, so code holding one cannot pass it where the other is
     * expected.
     */
    public static ApiMSaveStoreDishes2 getApiMSaveStoreDishes2() {
        ApiMSaveStoreDishes2 api = new ApiMSaveStoreDishes2();
        return api;
    }

    /**
     * ApiMSaveStoreService and ApiMSaveStoreService2 are likewise two distinct fx classes.
     */
    public static ApiMSaveStoreService getApiMSaveStoreService() {
        ApiMSaveStoreService api = new ApiMSaveStoreService();
        return api;
    }

    /**
     * A separate allocation from the getter above.
     */
    public static ApiMSaveStoreService2 getApiMSaveStoreService2() {
        ApiMSaveStoreService2 api = new ApiMSaveStoreService2();
        return api;
    }

    /**
     * ApiMSaveStoreGoods and ApiMSaveStoreGoods2 are also two distinct fx classes.
     */
    public static ApiMSaveStoreGoods getApiMSaveStoreGoods() {
        ApiMSaveStoreGoods api = new ApiMSaveStoreGoods();
        return api;
    }

    /**
     * A separate allocation from the getter above.
     */
    public static ApiMSaveStoreGoods2 getApiMSaveStoreGoods2() {
        ApiMSaveStoreGoods2 api = new ApiMSaveStoreGoods2();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMConfirmRefund getApiMConfirmRefund() {
        ApiMConfirmRefund api = new ApiMConfirmRefund();
        return api;
    }

    /**
     * An fx-package type.
     */
    public static ApiMConfirmOrder getApiMConfirmOrder() {
        ApiMConfirmOrder api = new ApiMConfirmOrder();
        return api;
    }

    /**
     * Last of this fx group; the next getters return galtelix-package types.
     */
    public static ApiMStoreAnnounce getApiMStoreAnnounce() {
        ApiMStoreAnnounce api = new ApiMStoreAnnounce();
        return api;
    }

    /**
     * This type and the other shopcart-package types are imported from com.galtelix.proto.apis.
     * Every simple name in this file is imported exactly once, so no two getters can clash on a
     * type name.
     */
    public static ApiMSaveStore getApiMSaveStore() {
        // A fresh instance on each call, returned under its concrete type.
        ApiMSaveStore api = new ApiMSaveStore();
        return api;
    }

    /**
     * Every getter from getApiMSaveStore through getApiMUpdateServiceOrder returns a
     * com.galtelix.proto.apis type.
     */
    public static ApiMServiceList getApiMServiceList() {
        ApiMServiceList api = new ApiMServiceList();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMServiceStoreHot getApiMServiceStoreHot() {
        ApiMServiceStoreHot api = new ApiMServiceStoreHot();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMStoreTypeList getApiMStoreTypeList() {
        ApiMStoreTypeList api = new ApiMStoreTypeList();
        return api;
    }

    /**
     * ApiMGuessYouLike and ApiMGuessYouLikeStore are separate galtelix classes.
     */
    public static ApiMGuessYouLike getApiMGuessYouLike() {
        ApiMGuessYouLike api = new ApiMGuessYouLike();
        return api;
    }

    /**
     * A separate allocation from the getter above.
     */
    public static ApiMGuessYouLikeStore getApiMGuessYouLikeStore() {
        ApiMGuessYouLikeStore api = new ApiMGuessYouLikeStore();
        return api;
    }

    /**
     * A galtelix type.
     */
    public static ApiMHotServicesList getApiMHotServicesList() {
        ApiMHotServicesList api = new ApiMHotServicesList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMServicesDetail getApiMServicesDetail() {
        ApiMServicesDetail api = new ApiMServicesDetail();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMConventionServiceDetail getApiMConventionServiceDetail() {
        ApiMConventionServiceDetail api = new ApiMConventionServiceDetail();
        return api;
    }

    /**
     * ApiMCommitServiceOrder and ApiMConventionServiceOrder are two separate galtelix classes with
     * their own getters.
     */
    public static ApiMCommitServiceOrder getApiMCommitServiceOrder() {
        ApiMCommitServiceOrder api = new ApiMCommitServiceOrder();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMConventionServiceOrder getApiMConventionServiceOrder() {
        ApiMConventionServiceOrder api = new ApiMConventionServiceOrder();
        return api;
    }

    /**
     * ApiMSaveServiceAssess, ApiMServiceAssess and ApiMServiceAssessList are three separate
     * galtelix classes.
     */
    public static ApiMSaveServiceAssess getApiMSaveServiceAssess() {
        ApiMSaveServiceAssess api = new ApiMSaveServiceAssess();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMServiceAssess getApiMServiceAssess() {
        ApiMServiceAssess api = new ApiMServiceAssess();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMServiceAssessList getApiMServiceAssessList() {
        ApiMServiceAssessList api = new ApiMServiceAssessList();
        return api;
    }

    /**
     * The galtelix ApiMStoreProfit, distinct from the cy-package ApiMStoreIncome at the end of the
     * file.
     */
    public static ApiMStoreProfit getApiMStoreProfit() {
        ApiMStoreProfit api = new ApiMStoreProfit();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMStoreCardRecharge getApiMStoreCardRecharge() {
        ApiMStoreCardRecharge api = new ApiMStoreCardRecharge();
        return api;
    }

    /**
     * ApiMSoldGoods, ApiMSoldFood and ApiMSoldServices are three separate galtelix classes.
     */
    public static ApiMSoldGoods getApiMSoldGoods() {
        ApiMSoldGoods api = new ApiMSoldGoods();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMSoldFood getApiMSoldFood() {
        ApiMSoldFood api = new ApiMSoldFood();
        return api;
    }

    /**
     * Same allocate-and-return body.
     */
    public static ApiMSoldServices getApiMSoldServices() {
        ApiMSoldServices api = new ApiMSoldServices();
        return api;
    }

    /**
     * The galtelix ApiMPromoterInfo, distinct from the fx ApiMPromoterApply and
     * ApiMPromoterApplyQuery further down.
     */
    public static ApiMPromoterInfo getApiMPromoterInfo() {
        ApiMPromoterInfo api = new ApiMPromoterInfo();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMVerifyServiceOrder getApiMVerifyServiceOrder() {
        ApiMVerifyServiceOrder api = new ApiMVerifyServiceOrder();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMInStoreCateList getApiMInStoreCateList() {
        ApiMInStoreCateList api = new ApiMInStoreCateList();
        return api;
    }

    /**
     * Last of the galtelix getters.
     */
    public static ApiMUpdateServiceOrder getApiMUpdateServiceOrder() {
        ApiMUpdateServiceOrder api = new ApiMUpdateServiceOrder();
        return api;
    }

    /**
     * ApiMSysSet, ApiMHotSearchKeywords and ApiMGetLatestAppVersion come from com.belvotia.proto.apis
     * rather than the common package that supplies ApiMSysParams.
     */
    public static ApiMSysSet getApiMSysSet() {
        // A fresh object on each call.
        ApiMSysSet api = new ApiMSysSet();
        return api;
    }

    /**
     * A com.belvotia.proto.apis type, allocated on each call.
     */
    public static ApiMHotSearchKeywords getApiMHotSearchKeywords() {
        ApiMHotSearchKeywords api = new ApiMHotSearchKeywords();
        return api;
    }

    // 检查app版本
    public static ApiMGetLatestAppVersion getApiMGetLatestAppVersion() {
        // Allocated and returned.
        ApiMGetLatestAppVersion api = new ApiMGetLatestAppVersion();
        return api;
    }

    /**
     * The types from here through ApiMPlatformFocusList come from com.torneVo.proto.apis. Moving
     * or renaming that package means changing these imports as well.
     */
    public static ApiMStoreDetail getApiMStoreDetail() {
        // A fresh instance on each call.
        ApiMStoreDetail api = new ApiMStoreDetail();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMMyQRCode getApiMMyQRCode() {
        ApiMMyQRCode api = new ApiMMyQRCode();
        return api;
    }

    /**
     * ApiMNearStoreList2 is imported from com.torneVo.proto.apis, and this class imports no type
     * named ApiMNearStoreList.
     */
    public static ApiMNearStoreList2 getApiMNearStoreList2() {
        ApiMNearStoreList2 api = new ApiMNearStoreList2();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMSearchStore getApiMSearchStore() {
        ApiMSearchStore api = new ApiMSearchStore();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMBecomeJunior getApiMBecomeJunior() {
        ApiMBecomeJunior api = new ApiMBecomeJunior();
        return api;
    }

    /**
     * A torneVo type.
     */
    public static ApiMMyFriends getApiMMyFriends() {
        ApiMMyFriends api = new ApiMMyFriends();
        return api;
    }

    /**
     * ApiMFocusList and ApiMPlatformFocusList are separate torneVo classes.
     */
    public static ApiMFocusList getApiMFocusList() {
        ApiMFocusList api = new ApiMFocusList();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMPlatformFocusList getApiMPlatformFocusList() {
        ApiMPlatformFocusList api = new ApiMPlatformFocusList();
        return api;
    }

    /**
     * The getters from here through getApiMPromoterApplyQuery return fx-package types.
     */
    public static ApiMCouponList getApiMCouponList() {
        ApiMCouponList api = new ApiMCouponList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMVerifyIsBindPhone getApiMVerifyIsBindPhone() {
        ApiMVerifyIsBindPhone api = new ApiMVerifyIsBindPhone();
        return api;
    }

    /**
     * ApiMStoreCollectList, ApiMServiceCollectList and ApiMGoodsCollectList are three separate fx
     * classes.
     */
    public static ApiMStoreCollectList getApiMStoreCollectList() {
        ApiMStoreCollectList api = new ApiMStoreCollectList();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMServiceCollectList getApiMServiceCollectList() {
        ApiMServiceCollectList api = new ApiMServiceCollectList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMGoodsCollectList getApiMGoodsCollectList() {
        ApiMGoodsCollectList api = new ApiMGoodsCollectList();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMEditCollect getApiMEditCollect() {
        ApiMEditCollect api = new ApiMEditCollect();
        return api;
    }

    /**
     * ApiMShareGoods, ApiMShareStore, ApiMShareService and ApiMShareSuccess are four separate fx
     * classes, each with its own getter.
     */
    public static ApiMShareGoods getApiMShareGoods() {
        ApiMShareGoods api = new ApiMShareGoods();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMShareStore getApiMShareStore() {
        ApiMShareStore api = new ApiMShareStore();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMShareService getApiMShareService() {
        ApiMShareService api = new ApiMShareService();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMShareSuccess getApiMShareSuccess() {
        ApiMShareSuccess api = new ApiMShareSuccess();
        return api;
    }

    /**
     * An fx-package type.
     */
    public static ApiMUserStoreList getApiMUserStoreList() {
        ApiMUserStoreList api = new ApiMUserStoreList();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMGetFxUserList getApiMGetFxUserList() {
        ApiMGetFxUserList api = new ApiMGetFxUserList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMGetFxRelation getApiMGetFxRelation() {
        ApiMGetFxRelation api = new ApiMGetFxRelation();
        return api;
    }

    /**
     * An fx-package type, distinct from the galtelix ApiMPromoterInfo.
     */
    public static ApiMPromoterApply getApiMPromoterApply() {
        ApiMPromoterApply api = new ApiMPromoterApply();
        return api;
    }

    /**
     * Last of this fx run.
     */
    public static ApiMPromoterApplyQuery getApiMPromoterApplyQuery() {
        ApiMPromoterApplyQuery api = new ApiMPromoterApplyQuery();
        return api;
    }

    /**
     * The vip card getters from here to getApiMSaveVipCard return com.fx.proto.apis types, unlike
     * ApiMVipCardApplyStatus from the common package.
     */
    public static ApiMVipCardList getApiMVipCardList() {
        ApiMVipCardList api = new ApiMVipCardList();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMVipCardChange getApiMVipCardChange() {
        ApiMVipCardChange api = new ApiMVipCardChange();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMVipCardReviewed getApiMVipCardReviewed() {
        ApiMVipCardReviewed api = new ApiMVipCardReviewed();
        return api;
    }

    /**
     * Allocation only.
     */
    public static ApiMVipCardBalance getApiMVipCardBalance() {
        ApiMVipCardBalance api = new ApiMVipCardBalance();
        return api;
    }

    /**
     * Last of the com.fx.proto.apis getters.
     */
    public static ApiMSaveVipCard getApiMSaveVipCard() {
        ApiMSaveVipCard api = new ApiMSaveVipCard();
        return api;
    }

    /**
     * From here to the end of the class, every getter returns a com.daltetia.cy.proto.apis type.
     */
    public static ApiMMyMoney getApiMMyMoney() {
        ApiMMyMoney api = new ApiMMyMoney();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMMyMoneyLog getApiMMyMoneyLog() {
        ApiMMyMoneyLog api = new ApiMMyMoneyLog();
        return api;
    }

    /**
     * The cy-package ApiMGetCreditLog, distinct from the fx credit types earlier in the file.
     */
    public static ApiMGetCreditLog getApiMGetCreditLog() {
        ApiMGetCreditLog api = new ApiMGetCreditLog();
        return api;
    }

    /**
     * A fresh instance on each call.
     */
    public static ApiMRechargeMoney getApiMRechargeMoney() {
        ApiMRechargeMoney api = new ApiMRechargeMoney();
        return api;
    }

    /**
     * The H5 variants, ApiMRechargeMoneyH5, ApiMToPayH5, ApiMToPayServiceH5, ApiMcarLoanToPayH5
     * and ApiMOfflineScanPaymentH5, come from com.daltetia.cy.proto.apis. Their non-H5 counterparts
     * come from com.daltetia.common.proto.apis, except ApiMRechargeMoney, which also comes from
     * com.daltetia.cy.proto.apis. They are distinct classes, so swapping one getter for the other
     * changes the returned type.
     */
    public static ApiMRechargeMoneyH5 getApiMRechargeMoneyH5() {
        // A fresh object on each call.
        ApiMRechargeMoneyH5 api = new ApiMRechargeMoneyH5();
        return api;
    }

    /**
     * ApiMGetBankList and ApiMGetBankCardList are separate cy classes.
     */
    public static ApiMGetBankList getApiMGetBankList() {
        ApiMGetBankList api = new ApiMGetBankList();
        return api;
    }

    /**
     * Allocated and returned.
     */
    public static ApiMGetBankCardList getApiMGetBankCardList() {
        ApiMGetBankCardList api = new ApiMGetBankCardList();
        return api;
    }

    /**
     * ApiMAddBankCard and ApiMDelBankCard are separate cy classes.
     */
    public static ApiMAddBankCard getApiMAddBankCard() {
        ApiMAddBankCard api = new ApiMAddBankCard();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMDelBankCard getApiMDelBankCard() {
        ApiMDelBankCard api = new ApiMDelBankCard();
        return api;
    }

    /**
     * A cy-package type.
     */
    public static ApiMCheckMoneyToPay getApiMCheckMoneyToPay() {
        ApiMCheckMoneyToPay api = new ApiMCheckMoneyToPay();
        return api;
    }

    /**
     * A cy-package type, not the common-package ApiMToPay.
     */
    public static ApiMToPayH5 getApiMToPayH5() {
        ApiMToPayH5 api = new ApiMToPayH5();
        return api;
    }

    /**
     * A cy-package type, not the common-package ApiMToPayService.
     */
    public static ApiMToPayServiceH5 getApiMToPayServiceH5() {
        ApiMToPayServiceH5 api = new ApiMToPayServiceH5();
        return api;
    }

    /**
     * A cy-package type, not the common-package ApiMcarLoanToPay.
     */
    public static ApiMcarLoanToPayH5 getApiMcarLoanToPayH5() {
        ApiMcarLoanToPayH5 api = new ApiMcarLoanToPayH5();
        return api;
    }

    /**
     * A cy-package type, not the common-package ApiMOfflineScanPayment.
     */
    public static ApiMOfflineScanPaymentH5 getApiMOfflineScanPaymentH5() {
        ApiMOfflineScanPaymentH5 api = new ApiMOfflineScanPaymentH5();
        return api;
    }

    /**
     * A fresh object on each call.
     */
    public static ApiMTxApply getApiMTxApply() {
        ApiMTxApply api = new ApiMTxApply();
        return api;
    }

    /**
     * Last getter, returning a cy-package type; like every other getter, it keeps no reference
     * after returning.
     */
    public static ApiMStoreIncome getApiMStoreIncome() {
        ApiMStoreIncome api = new ApiMStoreIncome();
        return api;
    }

}
