/*
 * Builds request-side API objects on demand. Each static getter calls one imported class's
 * no-argument constructor and returns the new object, so every call yields a distinct instance.
 * The factory keeps no fields and no cache, and it requires no call order, so nothing set on one
 * returned object can reach another through this class. The getters sit in runs that follow their
 * source packages: fx, catering, common, galtelix, belvotia, torneVo, com.fx and cy. Each simple
 * name is bound by a single-type import, so the import list alone decides which package a getter
 * draws from.
 */
package com.daltetia.fx.proto;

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
 * The class declares no constructor, so Java supplies an implicit public no-argument one. Every
 * member is static and is reached as ApisFactory.getX(). Each getter's declared return type is the
 * exact class it constructs, so callers get the concrete type without a cast.
 */
public class ApisFactory {

	/**
	 * Resolves to com.daltetia.fx.proto.apis, as do the getters from here through
	 * ApiMActivityStores. Nothing is cached, so two calls give two separate objects.
	 */
	public static ApiMStoreGoodsList getApiMStoreGoodsList() {
		return new ApiMStoreGoodsList();
	}
	
	/**
	 * ApiMStoreAct and ApiMCateActList below are separate imported types. Building one here
	 * neither builds nor touches the other.
	 */
	public static ApiMStoreAct getApiMStoreAct() {
		return new ApiMStoreAct();
	}
	
	/**
	 * ApiMGoodsList is a different type from ApiMStoreGoodsList above and ApiMCateGoodsList below.
	 * Each of these getters returns only the type it names.
	 */
	public static ApiMGoodsList getApiMGoodsList() {
		return new ApiMGoodsList();
	}
	
	/**
	 * The constructor gets no arguments, so this factory cannot configure the instance. Any values
	 * the caller wants on the object have to be set after it is returned.
	 */
	public static ApiMCarGoodsList getApiMCarGoodsList() {
		return new ApiMCarGoodsList();
	}
	
	public static ApiMCateActList getApiMCateActList() {
		return new ApiMCateActList();
	}
	
	/**
	 * Like the other getters, this body has one statement and no branch, so the result never
	 * depends on earlier calls or on the caller.
	 */
	public static ApiMCateGoodsList getApiMCateGoodsList() {
		return new ApiMCateGoodsList();
	}
	
	public static ApiMSeasonList getApiMSeasonList() {
		return new ApiMSeasonList();
	}
	
	/**
	 * ApiMQuickGoodsList comes from the fx package, while ApiMIndexQuickShopping further down
	 * comes from common. They are separate types with separate getters.
	 */
	public static ApiMQuickGoodsList getApiMQuickGoodsList() {
		return new ApiMQuickGoodsList();
	}
	
	/**
	 * An exception thrown by the constructor passes straight to the caller, because no getter in
	 * this class catches anything.
	 */
	public static ApiMSaveActivityGoods getApiMSaveActivityGoods() {
		return new ApiMSaveActivityGoods();
	}
	
	/**
	 * A new ApiMRandomCoupon is built on each call. No earlier instance is kept or reused.
	 */
	public static ApiMRandomCoupon getApiMRandomCoupon() {
		return new ApiMRandomCoupon();
	}
	
	public static ApiMAreaActivity getApiMAreaActivity() {
		return new ApiMAreaActivity();
	}
	
	/**
	 * ApiMPeriodTimeRobWinners resolves to the fx package. The rob-treasure list, detail, order
	 * and announcement getters further down resolve to common instead.
	 */
	public static ApiMPeriodTimeRobWinners getApiMPeriodTimeRobWinners() {
		return new ApiMPeriodTimeRobWinners();
	}
	
	public static ApiMActivityCategories getApiMActivityCategories() {
		return new ApiMActivityCategories();
	}
	
	/**
	 * ApiMActivityStores and ApiMActivityCategories above are independent objects. Fetching one
	 * gives no access to the other through this factory.
	 */
	public static ApiMActivityStores getApiMActivityStores() {
		return new ApiMActivityStores();
	}
	
	/**
	 * The getters from here through the desk-order phone binding all return classes imported from
	 * com.daltetia.catering.proto.apis. Classes with the same stem in com.daltetia.common.proto.apis,
	 * such as ApiMAddComment, are different types from these.
	 */
	public static ApiMStoreMenu getApiMStoreMenu() {
		// The factory keeps no reference to the ApiMStoreMenu it returns, so the caller alone
		// holds the new object.
		return new ApiMStoreMenu();
	}
	
	public static ApiMCatchFoodCoupons getApiMCatchFoodCoupons() {
		return new ApiMCatchFoodCoupons();
	}
	
	/**
	 * ApiMCatchFoodCoupons2 is imported as its own class, and this file sets up no relation
	 * between it and ApiMCatchFoodCoupons. Moving a caller from one getter to the other changes
	 * which class it receives.
	 */
	public static ApiMCatchFoodCoupons2 getApiMCatchFoodCoupons2() {
		return new ApiMCatchFoodCoupons2();
	}
	
	public static ApiMAddOrderFood getApiMAddOrderFood() {
		return new ApiMAddOrderFood();
	}
	
	/**
	 * ApiMAddOrderFood2 is a different import from ApiMAddOrderFood above and from
	 * ApiMAddOrderFoodDeskOrder further down. Each getter builds only its own type.
	 */
	public static ApiMAddOrderFood2 getApiMAddOrderFood2() {
		return new ApiMAddOrderFood2();
	}
	
	public static ApiMShareAwardMoney getApiMShareAwardMoney() {
		return new ApiMShareAwardMoney();
	}
	
	public static ApiMMyOrderListFood getApiMMyOrderListFood() {
		return new ApiMMyOrderListFood();
	}
	
	public static ApiMAddComment2 getApiMAddComment2() {
		return new ApiMAddComment2();
	}
	
	/**
	 * ApiMAddCommentService2 comes from catering. The unsuffixed ApiMAddCommentService returned
	 * further down comes from common, so callers choose the package by choosing the getter.
	 */
	public static ApiMAddCommentService2 getApiMAddCommentService2() {
		return new ApiMAddCommentService2();
	}
	
	public static ApiMAddCommentStore getApiMAddCommentStore() {
		return new ApiMAddCommentStore();
	}
	
	/**
	 * ApiMCommentListStore resolves to catering, while ApiMCommentList, returned later in the
	 * common run, is a separate type.
	 */
	public static ApiMCommentListStore getApiMCommentListStore() {
		return new ApiMCommentListStore();
	}
	
	public static ApiMServing getApiMServing() {
		return new ApiMServing();
	}
	
	/**
	 * The desk getters that follow each build one independent object. This factory imposes no
	 * order among them, so any sequence of menu, cart, order and payment steps must be kept by
	 * code outside this class.
	 */
	public static ApiMGetDeskMenuInfo getApiMGetDeskMenuInfo() {
		return new ApiMGetDeskMenuInfo();
	}
	
	public static ApiMGetCurDeskCart getApiMGetCurDeskCart() {
		return new ApiMGetCurDeskCart();
	}
	
	/**
	 * ApiMOperateDeskCart and ApiMGetCurDeskCart above share nothing through this factory. Data
	 * from one has to be carried over by the caller.
	 */
	public static ApiMOperateDeskCart getApiMOperateDeskCart() {
		return new ApiMOperateDeskCart();
	}
	
	public static ApiMCancelDeskOrder getApiMCancelDeskOrder() {
		return new ApiMCancelDeskOrder();
	}
	
	public static ApiMCatchDeskOrderCoupons getApiMCatchDeskOrderCoupons() {
		return new ApiMCatchDeskOrderCoupons();
	}
	
	public static ApiMAddOrderFoodDeskOrder getApiMAddOrderFoodDeskOrder() {
		return new ApiMAddOrderFoodDeskOrder();
	}
	
	/**
	 * ApiMToPayDeskOrder is a catering class and a separate type from ApiMToPay in common and
	 * ApiMToPayH5 in cy.
	 */
	public static ApiMToPayDeskOrder getApiMToPayDeskOrder() {
		return new ApiMToPayDeskOrder();
	}
	
	public static ApiMShowDeskOrderHistory getApiMShowDeskOrderHistory() {
		return new ApiMShowDeskOrderHistory();
	}
	
	public static ApiMDeskOrderWeiXinLogin getApiMDeskOrderWeiXinLogin() {
		return new ApiMDeskOrderWeiXinLogin();
	}
	
	/**
	 * ApiMDeskOrderBindPhone differs from ApiMBindPhone in common and ApiMVerifyIsBindPhone in fx.
	 * Three separate getters return three separate types.
	 */
	public static ApiMDeskOrderBindPhone getApiMDeskOrderBindPhone() {
		return new ApiMDeskOrderBindPhone();
	}
	
	/**
	 * This getter and those that follow return classes from com.daltetia.fx.proto.apis again until
	 * the file upload getters, which come from com.daltetia.common.proto.apis.
	 */
	public static ApiMCityList getApiMCityList() {
		// The city, region and trade-area getters from here through ApiMGetRegionList all resolve
		// to com.daltetia.fx.proto.apis.
		return new ApiMCityList();
	}
	
	public static ApiMVisitCityList getApiMVisitCityList() {
		return new ApiMVisitCityList();
	}
	
	public static ApiMSaveVisitCity getApiMSaveVisitCity() {
		// ApiMSaveVisitCity and ApiMVisitCityList above are built independently. This factory does
		// not pass anything saved through one to the other.
		return new ApiMSaveVisitCity();
	}
	
	public static ApiMHotCity getApiMHotCity() {
		return new ApiMHotCity();
	}
	
	public static ApiMCityMatch getApiMCityMatch() {
		return new ApiMCityMatch();
	}
	
	public static ApiMGetTradeAreas getApiMGetTradeAreas() {
		return new ApiMGetTradeAreas();
	}
	
	/**
	 * ApiMGetRegionList is the last fx getter before the run that begins with the common upload
	 * getters.
	 */
	public static ApiMGetRegionList getApiMGetRegionList() {
		return new ApiMGetRegionList();
	}
	
	/**
	 * From here through the store ticket, order, cart, address and payment getters, most classes
	 * come from com.daltetia.common.proto.apis. The fx getters for credit goods and news in this
	 * stretch come from com.daltetia.fx.proto.apis.
	 */
	public static ApiMUploadFile getApiMUploadFile() {
		// ApiMUploadFile and ApiMUploadFile2 just below are two separate imported classes from
		// common. Neither getter builds the other.
		return new ApiMUploadFile();
	}
	
	public static ApiMUploadFile2 getApiMUploadFile2() {
		return new ApiMUploadFile2();
	}
	
	/**
	 * ApiMSysParams and ApiMSysParamByCode come from common. ApiMSysSet near the end comes from
	 * com.belvotia.proto.apis and is unrelated through this file.
	 */
	public static ApiMSysParams getApiMSysParams() {
		return new ApiMSysParams();
	}
	
	public static ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();
	}
	
	/**
	 * The notification getters from ApiMDelNotify through ApiMNotifyList resolve to common. Each
	 * returns a separate instance, so deleting, reading and listing use distinct objects.
	 */
	public static ApiMDelNotify getApiMDelNotify() {
		return new ApiMDelNotify();
	}
	
	public static ApiMReadNotify getApiMReadNotify() {
		return new ApiMReadNotify();
	}
	
	public static ApiMNotify getApiMNotify() {
		return new ApiMNotify();
	}
	
	public static ApiMGetLatestNotifies getApiMGetLatestNotifies() {
		return new ApiMGetLatestNotifies();
	}
	
	/**
	 * ApiMHasNews resolves to common, unlike the news category, list, detail and index-news
	 * getters further down, which resolve to fx.
	 */
	public static ApiMHasNews getApiMHasNews() {
		return new ApiMHasNews();
	}
	
	public static ApiMNotifyList getApiMNotifyList() {
		return new ApiMNotifyList();
	}
	
	/**
	 * ApiMIndexModuleList resolves to fx, and so do the module, category-button, panorama, icon
	 * and panorama-coupon getters that follow, before the credit goods run.
	 */
	public static ApiMIndexModuleList getApiMIndexModuleList() {
		return new ApiMIndexModuleList();
	}
	
	public static ApiMModuleList getApiMModuleList() {
		return new ApiMModuleList();
	}
	
	public static ApiMGetCateBtns getApiMGetCateBtns() {
		return new ApiMGetCateBtns();
	}
	
	public static ApiMPanoramaInfo getApiMPanoramaInfo() {
		return new ApiMPanoramaInfo();
	}
	
	/**
	 * ApiMGetMoreIconBth is the class's name as it stands, imported from fx.
	 */
	public static ApiMGetMoreIconBth getApiMGetMoreIconBth() {
		return new ApiMGetMoreIconBth();
	}
	
	public static ApiMGetNearStorePanorama getApiMGetNearStorePanorama() {
		return new ApiMGetNearStorePanorama();
	}
	
	public static ApiMUpdateStorePanoramaView getApiMUpdateStorePanoramaView() {
		return new ApiMUpdateStorePanoramaView();
	}
	
	/**
	 * ApiMGetCouponByPanorama is an fx class. It is separate from the coupon getters in common
	 * such as ApiMCatchStoreCoupon.
	 */
	public static ApiMGetCouponByPanorama getApiMGetCouponByPanorama() {
		return new ApiMGetCouponByPanorama();
	}
	
	public static ApiMCreditGoodsList getApiMCreditGoodsList() {
		return new ApiMCreditGoodsList();
	}
	
	public static ApiMCreditGoodsDetails getApiMCreditGoodsDetails() {
		return new ApiMCreditGoodsDetails();
	}
	
	/**
	 * ApiMCreditExchange and ApiMCreditExchangeList above are independent objects. Nothing passes
	 * between them through this factory.
	 */
	public static ApiMCreditExchange getApiMCreditExchange() {
		return new ApiMCreditExchange();
	}
	
	public static ApiMCreditExchangeList getApiMCreditExchangeList() {
		return new ApiMCreditExchangeList();
	}
	
	public static ApiMDelCredit getApiMDelCredit() {
		return new ApiMDelCredit();
	}
	
	public static ApiMCreditExOrderList getApiMCreditExOrderList() {
		return new ApiMCreditExOrderList();
	}
	
	/**
	 * ApiMBalanceCredit resolves to fx, as do the goods, charge, credit-pay, credit order detail
	 * and express getters down to ApiMShowExchangeExpress.
	 */
	public static ApiMBalanceCredit getApiMBalanceCredit() {
		return new ApiMBalanceCredit();
	}
	
	public static ApiMShowJuheGoods getApiMShowJuheGoods() {
		return new ApiMShowJuheGoods();
	}
	
	public static ApiMPhoneCharge getApiMPhoneCharge() {
		return new ApiMPhoneCharge();
	}
	
	public static ApiMGasCharge getApiMGasCharge() {
		return new ApiMGasCharge();
	}
	
	/**
	 * ApiMToPayCreditVip is an fx class. It is not ApiMToPay from common or ApiMToPayH5 from cy,
	 * and each has its own getter.
	 */
	public static ApiMToPayCreditVip getApiMToPayCreditVip() {
		return new ApiMToPayCreditVip();
	}
	
	public static ApiMCateringCreditOrderDetail getApiMCateringCreditOrderDetail() {
		return new ApiMCateringCreditOrderDetail();
	}
	
	public static ApiMShowExchangeExpress getApiMShowExchangeExpress() {
		return new ApiMShowExchangeExpress();
	}
	
	/**
	 * The four news getters from here through ApiMIndexNewsList resolve to fx.
	 */
	public static ApiMNewsCateList getApiMNewsCateList() {
		return new ApiMNewsCateList();
	}
	
	public static ApiMNewsList getApiMNewsList() {
		return new ApiMNewsList();
	}
	
	public static ApiMNewsDetail getApiMNewsDetail() {
		return new ApiMNewsDetail();
	}
	
	public static ApiMIndexNewsList getApiMIndexNewsList() {
		return new ApiMIndexNewsList();
	}
	
	/**
	 * ApiMSotreRegist is used under its imported name as it stands, from common. Renaming it would
	 * require changing both the import and this getter.
	 */
	public static ApiMSotreRegist getApiMSotreRegist() {
		return new ApiMSotreRegist();
	}
	
	/**
	 * ApiMApplyCertification resolves to common. It is built independently of the card apply
	 * status getter below.
	 */
	public static ApiMApplyCertification getApiMApplyCertification() {
		return new ApiMApplyCertification();
	}
	
	/**
	 * The card apply status class comes from com.daltetia.common.proto.apis. The other card getters
	 * near the end of the file return classes from com.fx.proto.apis, which is a different
	 * package.
	 */
	public static ApiMVipCardApplyStatus getApiMVipCardApplyStatus() {
		return new ApiMVipCardApplyStatus();
	}
	
	/**
	 * ApiMLogin, ApiMLoginByPhone and ApiMOauthLogin are three separate classes from common. Each
	 * getter returns only its own type.
	 */
	public static ApiMLogin getApiMLogin() {
		return new ApiMLogin();
	}
	
	public static ApiMLoginByPhone getApiMLoginByPhone() {
		return new ApiMLoginByPhone();
	}
	
	public static ApiMOauthLogin getApiMOauthLogin() {
		return new ApiMOauthLogin();
	}
	
	/**
	 * ApiMGetUserInfo, ApiMGetUserCreditByLevel and ApiMGetAuthInfo are built independently. One
	 * call's object carries nothing into another's.
	 */
	public static ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}
	
	public static ApiMGetUserCreditByLevel getApiMGetUserCreditByLevel() {
		return new ApiMGetUserCreditByLevel();
	}
	
	public static ApiMGetAuthInfo getApiMGetAuthInfo() {
		return new ApiMGetAuthInfo();
	}
	
	/**
	 * ApiMUpdateUser and ApiMRegist below are separate types, and this factory returns a fresh
	 * object for each.
	 */
	public static ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}
	
	public static ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}
	
	/**
	 * ApiMGetMobileMsg and ApiMCheckMobileMsg below share nothing through this factory. Anything
	 * the check needs from the earlier request must be passed by the caller.
	 */
	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new ApiMGetMobileMsg();
	}
	
	public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new ApiMCheckMobileMsg();
	}
	
	/**
	 * ApiMForgetPassword, ApiMChangePassword, ApiMSetPwd and ApiMResetPayPasswd are four distinct
	 * common classes, each with its own getter.
	 */
	public static ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}
	
	public static ApiMChangePassword getApiMChangePassword() {
		return new ApiMChangePassword();
	}
	
	public static ApiMSetPwd getApiMSetPwd() {
		return new ApiMSetPwd();
	}
	
	public static ApiMResetPayPasswd getApiMResetPayPasswd() {
		return new ApiMResetPayPasswd();
	}
	
	/**
	 * ApiMLogout is constructed like every other getter here, with no link to any login object
	 * returned earlier.
	 */
	public static ApiMLogout getApiMLogout() {
		return new ApiMLogout();
	}
	
	public static ApiMBindPhone getApiMBindPhone() {
		return new ApiMBindPhone();
	}
	
	/**
	 * ApiMCheckAccountExists resolves to common and is independent of ApiMRegist above.
	 */
	public static ApiMCheckAccountExists getApiMCheckAccountExists() {
		return new ApiMCheckAccountExists();
	}
	
	/**
	 * ApiMPresentCredit and ApiMPresentCoupons further down are separate common classes.
	 */
	public static ApiMPresentCredit getApiMPresentCredit() {
		return new ApiMPresentCredit();
	}
	
	public static ApiMGiftPackage getApiMGiftPackage() {
		return new ApiMGiftPackage();
	}
	
	/**
	 * ApiMStoreTicketList resolves to common. ApiMGetTicket, in the fx run further down, is a
	 * different type.
	 */
	public static ApiMStoreTicketList getApiMStoreTicketList() {
		return new ApiMStoreTicketList();
	}
	
	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}
	
	public static ApiMCommentList getApiMCommentList() {
		return new ApiMCommentList();
	}
	
	/**
	 * ApiMAddOrder, ApiMAddOrder2 below and ApiMAddSingleOrder further down are three separate
	 * imports from common.
	 */
	public static ApiMAddOrder getApiMAddOrder() {
		return new ApiMAddOrder();
	}
	
	public static ApiMAddOrder2 getApiMAddOrder2() {
		return new ApiMAddOrder2();
	}
	
	/**
	 * ApiMEditShopCartSn differs from ApiMEditShopCart further down. Both come from common but are
	 * distinct classes.
	 */
	public static ApiMEditShopCartSn getApiMEditShopCartSn() {
		return new ApiMEditShopCartSn();
	}
	
	public static ApiMShopCartList getApiMShopCartList() {
		return new ApiMShopCartList();
	}
	
	/**
	 * ApiMMyCouponList is a common class, while ApiMCouponList near the end is an fx class with
	 * its own getter.
	 */
	public static ApiMMyCouponList getApiMMyCouponList() {
		return new ApiMMyCouponList();
	}
	
	/**
	 * ApiMCatchStoreCoupon and ApiMCatchSingleGoodsOrServiceCoupon below are separate types, each
	 * returned by its own getter.
	 */
	public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
		return new ApiMCatchStoreCoupon();
	}
	
	public static ApiMCatchSingleGoodsOrServiceCoupon getApiMCatchSingleGoodsOrServiceCoupon() {
		return new ApiMCatchSingleGoodsOrServiceCoupon();
	}
	
	public static ApiMMyAddressList getApiMMyAddressList() {
		return new ApiMMyAddressList();
	}
	
	/**
	 * ApiMAddress is built independently of ApiMMyAddressList above and the edit, delete and
	 * default address getters further down.
	 */
	public static ApiMAddress getApiMAddress() {
		return new ApiMAddress();
	}
	
	public static ApiMMyOrderList getApiMMyOrderList() {
		return new ApiMMyOrderList();
	}
	
	public static ApiMAddSingleOrder getApiMAddSingleOrder() {
		return new ApiMAddSingleOrder();
	}
	
	public static ApiMOrderInfo getApiMOrderInfo() {
		return new ApiMOrderInfo();
	}
	
	/**
	 * ApiMOfflineScanPayment resolves to common. ApiMOfflineScanPaymentH5 near the end is a
	 * separate cy class.
	 */
	public static ApiMOfflineScanPayment getApiMOfflineScanPayment() {
		return new ApiMOfflineScanPayment();
	}
	
	public static ApiMOfflineScanPaymentRecords getApiMOfflineScanPaymentRecords() {
		return new ApiMOfflineScanPaymentRecords();
	}
	
	public static ApiMPresentCoupons getApiMPresentCoupons() {
		return new ApiMPresentCoupons();
	}
	
	/**
	 * ApiMToPay and ApiMToPayService come from com.daltetia.common.proto.apis. The H5 getters near
	 * the end of the file return separate classes from com.daltetia.cy.proto.apis, and neither set
	 * calls the other.
	 */
	public static ApiMToPay getApiMToPay() {
		return new ApiMToPay();
	}
	
	public static ApiMToPayService getApiMToPayService() {
		return new ApiMToPayService();
	}
	
	/**
	 * The rob-treasure getters in this stretch all resolve to common and return independent
	 * objects.
	 */
	public static ApiMRobTreasureList getApiMRobTreasureList() {
		return new ApiMRobTreasureList();
	}
	
	public static ApiMRobTreasureDetail getApiMRobTreasureDetail() {
		return new ApiMRobTreasureDetail();
	}
	
	public static ApiMMyRobTreasure getApiMMyRobTreasure() {
		return new ApiMMyRobTreasure();
	}
	
	public static ApiMMyRobTreasureDetail getApiMMyRobTreasureDetail() {
		return new ApiMMyRobTreasureDetail();
	}
	
	/**
	 * ApiMcarLoanList and ApiMcarLoanDetail keep the lower-case c in their names as imported from
	 * common.
	 */
	public static ApiMcarLoanList getApiMcarLoanList() {
		return new ApiMcarLoanList();
	}
	
	public static ApiMcarLoanDetail getApiMcarLoanDetail() {
		return new ApiMcarLoanDetail();
	}
	
	/**
	 * ApiMcarLoanToPayH5 further down is a separate class from com.daltetia.cy.proto.apis and is not
	 * built from this one.
	 */
	public static ApiMcarLoanToPay getApiMcarLoanToPay() {
		return new ApiMcarLoanToPay();
	}
	
	public static ApiMRobTreasureAnnounceList getApiMRobTreasureAnnounceList() {
		return new ApiMRobTreasureAnnounceList();
	}
	
	/**
	 * ApiMIndexQuickShopping resolves to common, unlike ApiMQuickGoodsList near the top, which
	 * resolves to fx.
	 */
	public static ApiMIndexQuickShopping getApiMIndexQuickShopping() {
		return new ApiMIndexQuickShopping();
	}
	
	public static ApiMAddComment getApiMAddComment() {
		return new ApiMAddComment();
	}
	
	public static ApiMAddCommentService getApiMAddCommentService() {
		return new ApiMAddCommentService();
	}
	
	/**
	 * The shop-cart getters from ApiMShopCartNum through ApiMDelShopCart resolve to common, and
	 * each returns its own new object.
	 */
	public static ApiMShopCartNum getApiMShopCartNum() {
		return new ApiMShopCartNum();
	}
	
	public static ApiMAddShopCart getApiMAddShopCart() {
		return new ApiMAddShopCart();
	}
	
	public static ApiMEditShopCart getApiMEditShopCart() {
		return new ApiMEditShopCart();
	}
	
	public static ApiMDelShopCart getApiMDelShopCart() {
		return new ApiMDelShopCart();
	}
	
	/**
	 * ApiMDelMyAddress, ApiMEditAddress and ApiMDefaultAddress are separate common classes with no
	 * shared state held here.
	 */
	public static ApiMDelMyAddress getApiMDelMyAddress() {
		return new ApiMDelMyAddress();
	}
	
	public static ApiMEditAddress getApiMEditAddress() {
		return new ApiMEditAddress();
	}
	
	public static ApiMDefaultAddress getApiMDefaultAddress() {
		return new ApiMDefaultAddress();
	}
	
	public static ApiMUpdateOrder getApiMUpdateOrder() {
		return new ApiMUpdateOrder();
	}
	
	/**
	 * ApiMDelServiceOrder resolves to common. ApiMUpdateServiceOrder and ApiMVerifyServiceOrder
	 * further down come from galtelix.
	 */
	public static ApiMDelServiceOrder getApiMDelServiceOrder() {
		return new ApiMDelServiceOrder();
	}
	
	public static ApiMSaveCoupon getApiMSaveCoupon() {
		return new ApiMSaveCoupon();
	}
	
	/**
	 * ApiMFinishPay is built independently of the pay getters, so any link between paying and
	 * finishing lies outside this factory.
	 */
	public static ApiMFinishPay getApiMFinishPay() {
		return new ApiMFinishPay();
	}
	
	public static ApiMRobTreasureOrder getApiMRobTreasureOrder() {
		return new ApiMRobTreasureOrder();
	}
	
	/**
	 * ApiMSetTreasureAddress and ApiMRobTreasureOrder above are separate common classes.
	 */
	public static ApiMSetTreasureAddress getApiMSetTreasureAddress() {
		return new ApiMSetTreasureAddress();
	}
	
	/**
	 * ApiMDelUserSelfOrder ends the common run. The fx store-management getters start below.
	 */
	public static ApiMDelUserSelfOrder getApiMDelUserSelfOrder() {
		return new ApiMDelUserSelfOrder();
	}
	
	/**
	 * From here through the store announcement getter, the classes come from
	 * com.daltetia.fx.proto.apis. ApiMSaveStore just below is not among them.
	 */
	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}
	
	/**
	 * ApiMDeliverGoods resolves to fx and returns a new instance each call.
	 */
	public static ApiMDeliverGoods getApiMDeliverGoods() {
		return new ApiMDeliverGoods();
	}
	
	public static ApiMSaveStoreCate getApiMSaveStoreCate() {
		return new ApiMSaveStoreCate();
	}
	
	public static ApiMStoreCateInfo getApiMStoreCateInfo() {
		return new ApiMStoreCateInfo();
	}
	
	public static ApiMDelStoreCate getApiMDelStoreCate() {
		return new ApiMDelStoreCate();
	}
	
	/**
	 * ApiMStoreCateList differs from ApiMAppCateList further down in fx and from
	 * ApiMInStoreCateList in galtelix.
	 */
	public static ApiMStoreCateList getApiMStoreCateList() {
		return new ApiMStoreCateList();
	}
	
	/**
	 * ApiMStoreGoods is a different type from ApiMStoreGoodsList at the top of the class, though
	 * both come from fx.
	 */
	public static ApiMStoreGoods getApiMStoreGoods() {
		return new ApiMStoreGoods();
	}
	
	public static ApiMDelStoreGoods getApiMDelStoreGoods() {
		return new ApiMDelStoreGoods();
	}
	
	public static ApiMStoreServices getApiMStoreServices() {
		return new ApiMStoreServices();
	}
	
	public static ApiMDelStoreServices getApiMDelStoreServices() {
		return new ApiMDelStoreServices();
	}
	
	/**
	 * The four store Sn getters from ApiMSaveStoreSn through ApiMStoreSnList are fx classes built
	 * independently.
	 */
	public static ApiMSaveStoreSn getApiMSaveStoreSn() {
		return new ApiMSaveStoreSn();
	}
	
	public static ApiMShowStoreSn getApiMShowStoreSn() {
		return new ApiMShowStoreSn();
	}
	
	public static ApiMDelStoreSn getApiMDelStoreSn() {
		return new ApiMDelStoreSn();
	}
	
	public static ApiMStoreSnList getApiMStoreSnList() {
		return new ApiMStoreSnList();
	}
	
	public static ApiMStoreFoods getApiMStoreFoods() {
		return new ApiMStoreFoods();
	}
	
	public static ApiMDelStoreFoods getApiMDelStoreFoods() {
		return new ApiMDelStoreFoods();
	}
	
	public static ApiMAppCateList getApiMAppCateList() {
		return new ApiMAppCateList();
	}
	
	public static ApiMShowStoreProduct getApiMShowStoreProduct() {
		return new ApiMShowStoreProduct();
	}
	
	/**
	 * ApiMSaveStoreDishes and ApiMSaveStoreDishes2 below are separate fx imports. The same holds
	 * for the service and goods save pairs that follow.
	 */
	public static ApiMSaveStoreDishes getApiMSaveStoreDishes() {
		return new ApiMSaveStoreDishes();
	}
	
	public static ApiMSaveStoreDishes2 getApiMSaveStoreDishes2() {
		return new ApiMSaveStoreDishes2();
	}
	
	public static ApiMSaveStoreService getApiMSaveStoreService() {
		return new ApiMSaveStoreService();
	}
	
	public static ApiMSaveStoreService2 getApiMSaveStoreService2(){
		return new ApiMSaveStoreService2();
	}
	
	/**
	 * ApiMSaveStoreGoods and ApiMSaveStoreGoods2 below are independent. Choosing the getter
	 * chooses the class.
	 */
	public static ApiMSaveStoreGoods getApiMSaveStoreGoods() {
		return new ApiMSaveStoreGoods();
	}
	
	public static ApiMSaveStoreGoods2 getApiMSaveStoreGoods2() {
		return new ApiMSaveStoreGoods2();
	}
	
	/**
	 * ApiMConfirmRefund and ApiMConfirmOrder below are separate fx classes, each returned fresh.
	 */
	public static ApiMConfirmRefund getApiMConfirmRefund() {
		return new ApiMConfirmRefund();
	}
	
	public static ApiMConfirmOrder getApiMConfirmOrder() {
		return new ApiMConfirmOrder();
	}
	
	public static ApiMStoreAnnounce getApiMStoreAnnounce() {
		return new ApiMStoreAnnounce();
	}

	/**
	 * From here through the service order update getter, every class comes from
	 * com.galtelix.proto.apis, even though this factory lives in com.daltetia.fx.proto.
	 */
	public static ApiMSaveStore getApiMSaveStore() {
		return new ApiMSaveStore();
	}
	/**
	 * ApiMServiceList resolves to galtelix and is separate from ApiMHotServicesList further down.
	 */
	public static ApiMServiceList getApiMServiceList() {
		return new ApiMServiceList();
	}
	public static ApiMServiceStoreHot getApiMServiceStoreHot() {
		return new ApiMServiceStoreHot();
	}
	public static ApiMStoreTypeList getApiMStoreTypeList() {
		return new ApiMStoreTypeList();
	}
	/**
	 * ApiMGuessYouLike and ApiMGuessYouLikeStore below are two distinct galtelix classes.
	 */
	public static ApiMGuessYouLike getApiMGuessYouLike() {
		return new ApiMGuessYouLike();
	}
	public static ApiMGuessYouLikeStore getApiMGuessYouLikeStore() {
		return new ApiMGuessYouLikeStore();
	}
	
	public static ApiMHotServicesList getApiMHotServicesList(){
		return new ApiMHotServicesList();
	};
	public static ApiMServicesDetail getApiMServicesDetail(){
		return new ApiMServicesDetail();
	}
	/**
	 * ApiMConventionServiceDetail differs from ApiMServicesDetail above. Each getter returns only
	 * its own type.
	 */
	public static ApiMConventionServiceDetail getApiMConventionServiceDetail(){
		return new ApiMConventionServiceDetail();
	}
	/**
	 * ApiMCommitServiceOrder and ApiMConventionServiceOrder below are built independently, with no
	 * state passed between them here.
	 */
	public static ApiMCommitServiceOrder getApiMCommitServiceOrder(){
		return new ApiMCommitServiceOrder();
	}
	public static ApiMConventionServiceOrder getApiMConventionServiceOrder(){
		return new ApiMConventionServiceOrder();
	}
	/**
	 * The three assess getters from here through ApiMServiceAssessList return separate galtelix
	 * objects.
	 */
	public static ApiMSaveServiceAssess getApiMSaveServiceAssess(){
		return new ApiMSaveServiceAssess();
	}
	public static ApiMServiceAssess getApiMServiceAssess(){
		return new ApiMServiceAssess();
	}
	public static ApiMServiceAssessList getApiMServiceAssessList(){
		return new ApiMServiceAssessList();
	}
	/**
	 * ApiMStoreProfit is a galtelix class, and ApiMStoreIncome at the end is a cy class. They have
	 * separate getters.
	 */
	public static ApiMStoreProfit getApiMStoreProfit(){
		return new ApiMStoreProfit();
	}
	public static ApiMStoreCardRecharge getApiMStoreCardRecharge(){
		return new ApiMStoreCardRecharge();
	}
	/**
	 * ApiMSoldGoods, ApiMSoldFood and ApiMSoldServices are three separate galtelix imports.
	 */
	public static ApiMSoldGoods getApiMSoldGoods(){
		return new ApiMSoldGoods();
	}
	public static ApiMSoldFood getApiMSoldFood(){
		return new ApiMSoldFood();
	}
	public static ApiMSoldServices getApiMSoldServices(){
		return new ApiMSoldServices();
	}
	/**
	 * ApiMPromoterInfo resolves to galtelix, while ApiMPromoterApply and ApiMPromoterApplyQuery
	 * further down resolve to fx.
	 */
	public static ApiMPromoterInfo getApiMPromoterInfo(){
		return new ApiMPromoterInfo();
	}
	public static ApiMVerifyServiceOrder getApiMVerifyServiceOrder(){
		return new ApiMVerifyServiceOrder();
	}
	/**
	 * ApiMInStoreCateList is the galtelix class, distinct from the fx category list getters.
	 */
	public static ApiMInStoreCateList getApiMInStoreCateList(){
		return new ApiMInStoreCateList();
	}
	public static ApiMUpdateServiceOrder getApiMUpdateServiceOrder(){
		return new ApiMUpdateServiceOrder();
	}
	/**
	 * This getter and the two below it return classes from com.belvotia.proto.apis.
	 */
	public static ApiMSysSet getApiMSysSet(){
		// ApiMSysSet is unrelated to ApiMSysParams in common, and this factory builds each alone.
		return new ApiMSysSet();
	}
	
	public static ApiMHotSearchKeywords getApiMHotSearchKeywords(){
		return new ApiMHotSearchKeywords();
	}
	/**
	 * ApiMGetLatestAppVersion returns a fresh belvotia object and keeps no earlier result.
	 */
	public static ApiMGetLatestAppVersion getApiMGetLatestAppVersion(){
		return new ApiMGetLatestAppVersion();
	}
	/**
	 * From here through the platform focus list getter, every class comes from
	 * com.torneVo.proto.apis.
	 */
	public static ApiMStoreDetail getApiMStoreDetail(){
		// ApiMStoreDetail resolves to torneVo, as do the getters through ApiMPlatformFocusList.
		return new ApiMStoreDetail();
	}
	public static ApiMMyQRCode getApiMMyQRCode(){
		return new ApiMMyQRCode();
	}
	/**
	 * Only the suffixed ApiMNearStoreList2 is imported. No unsuffixed ApiMNearStoreList getter
	 * exists in this class.
	 */
	public static ApiMNearStoreList2 getApiMNearStoreList2(){
		return new ApiMNearStoreList2();
	}
	public static ApiMSearchStore getApiMSearchStore(){
		return new ApiMSearchStore();
	}
	public static ApiMBecomeJunior getApiMBecomeJunior(){
		return new ApiMBecomeJunior();
	}
	public static ApiMMyFriends getApiMMyFriends(){
		return new ApiMMyFriends();
	}
	/**
	 * ApiMFocusList and ApiMPlatformFocusList below are separate torneVo classes.
	 */
	public static ApiMFocusList getApiMFocusList(){
		return new ApiMFocusList();
	}
	public static ApiMPlatformFocusList getApiMPlatformFocusList(){
		return new ApiMPlatformFocusList();
    }
	/**
	 * From here through the promoter apply query getter, the classes come from
	 * com.daltetia.fx.proto.apis again.
	 */
	public static ApiMCouponList getApiMCouponList(){
		// ApiMCouponList resolves to fx and is not the common ApiMMyCouponList.
		return new ApiMCouponList();
	}
	public static ApiMVerifyIsBindPhone getApiMVerifyIsBindPhone(){
		return new ApiMVerifyIsBindPhone();
	}
	/**
	 * The three collect-list getters and ApiMEditCollect build independent fx objects.
	 */
	public static ApiMStoreCollectList getApiMStoreCollectList(){
		return new ApiMStoreCollectList();
	}
	public static ApiMServiceCollectList getApiMServiceCollectList(){
		return new ApiMServiceCollectList();
	}
	public static ApiMGoodsCollectList getApiMGoodsCollectList(){
		return new ApiMGoodsCollectList();
	}
	public static ApiMEditCollect getApiMEditCollect(){
		return new ApiMEditCollect();
	}
	/**
	 * The share getters from ApiMShareGoods through ApiMShareSuccess each return their own fx
	 * class.
	 */
	public static ApiMShareGoods getApiMShareGoods(){
		return new ApiMShareGoods();
	}
	public static ApiMShareStore getApiMShareStore(){
		return new ApiMShareStore();
	}
	public static ApiMShareService getApiMShareService(){
		return new ApiMShareService();
	}
	public static ApiMShareSuccess getApiMShareSuccess(){
		return new ApiMShareSuccess();
	}
	public static ApiMUserStoreList getApiMUserStoreList(){
		return new ApiMUserStoreList();
	}
	/**
	 * ApiMGetFxUserList and ApiMGetFxRelation below share nothing through this factory.
	 */
	public static ApiMGetFxUserList getApiMGetFxUserList(){
		return new ApiMGetFxUserList();
	}
	public static ApiMGetFxRelation getApiMGetFxRelation(){
		return new ApiMGetFxRelation();
	}
	public static ApiMPromoterApply getApiMPromoterApply(){
		return new ApiMPromoterApply();
	}
	public static ApiMPromoterApplyQuery getApiMPromoterApplyQuery(){
		return new ApiMPromoterApplyQuery();
	}
	/**
	 * These five card getters import from com.fx.proto.apis, not com.daltetia.fx.proto.apis. Adding a
	 * class with one of these simple names in this file's own package would be shadowed by the
	 * explicit import.
	 */
	public static ApiMVipCardList getApiMVipCardList(){
		// Each of the five card getters returns a new object. None of them shares state with
		// ApiMVipCardApplyStatus from common.
		return new ApiMVipCardList();
	}
	public static ApiMVipCardChange getApiMVipCardChange(){
		return new ApiMVipCardChange();
	}
	public static ApiMVipCardReviewed getApiMVipCardReviewed(){
		return new ApiMVipCardReviewed();
	}
	public static ApiMVipCardBalance getApiMVipCardBalance(){
		return new ApiMVipCardBalance();
	}
	public static ApiMSaveVipCard getApiMSaveVipCard(){
		return new ApiMSaveVipCard();
	}
	/**
	 * From here to the end of the class, every class comes from com.daltetia.cy.proto.apis.
	 */
	public static ApiMMyMoney getApiMMyMoney(){
		// ApiMMyMoney and ApiMMyMoneyLog below are distinct cy classes.
		return new ApiMMyMoney();
	}
	public static ApiMMyMoneyLog getApiMMyMoneyLog(){
		return new ApiMMyMoneyLog();
	}
	public static ApiMGetCreditLog getApiMGetCreditLog(){
		return new ApiMGetCreditLog();
	}
	/**
	 * ApiMRechargeMoney and ApiMRechargeMoneyH5 below are separate cy classes, and neither getter
	 * builds the other.
	 */
	public static ApiMRechargeMoney getApiMRechargeMoney(){
		return new ApiMRechargeMoney();
	}
	public static ApiMRechargeMoneyH5 getApiMRechargeMoneyH5(){
		return new ApiMRechargeMoneyH5();
	}
	/**
	 * ApiMGetBankList and ApiMGetBankCardList below are different types. The add and delete card
	 * getters after them are separate too.
	 */
	public static ApiMGetBankList getApiMGetBankList(){
		return new ApiMGetBankList();
	}
	public static ApiMGetBankCardList getApiMGetBankCardList(){
		return new ApiMGetBankCardList();
	}
	public static ApiMAddBankCard getApiMAddBankCard(){
		return new ApiMAddBankCard();
	}
	public static ApiMDelBankCard getApiMDelBankCard(){
		return new ApiMDelBankCard();
	}
	/**
	 * ApiMCheckMoneyToPay is built independently of the pay getters that follow, so any ordering
	 * between them lies outside this class.
	 */
	public static ApiMCheckMoneyToPay getApiMCheckMoneyToPay(){
		return new ApiMCheckMoneyToPay();
	}
	public static ApiMToPayH5 getApiMToPayH5(){
		return new ApiMToPayH5();
	}
	public static ApiMToPayServiceH5 getApiMToPayServiceH5(){
		return new ApiMToPayServiceH5();
	}
	/**
	 * ApiMcarLoanToPayH5 keeps the lower-case c in its name as imported from cy.
	 */
	public static ApiMcarLoanToPayH5 getApiMcarLoanToPayH5(){
		return new ApiMcarLoanToPayH5();
	}
	public static ApiMOfflineScanPaymentH5 getApiMOfflineScanPaymentH5(){
		return new ApiMOfflineScanPaymentH5();
	}
	/**
	 * ApiMTxApply resolves to cy and returns a fresh object each call.
	 */
	public static ApiMTxApply getApiMTxApply(){
		return new ApiMTxApply();
	}
	/**
	 * ApiMStoreIncome is the last getter. Adding another means adding its import, and a simple
	 * name already imported from one package cannot also be imported from a second.
	 */
	public static ApiMStoreIncome getApiMStoreIncome(){
		return new ApiMStoreIncome();
	}
	
}
