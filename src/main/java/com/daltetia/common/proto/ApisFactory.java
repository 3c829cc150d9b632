/*
 * Hands out objects through static getters. Each getter takes no arguments and returns a freshly
 * constructed instance of the exact class named in its return type. The class has no fields, so
 * calls share no state held here, and it needs no order of calls. The getters are ordered neither
 * by package nor by name, so the package a getter serves is known only from its return type.
 * Callers pick a getter by the class they need, since nothing here chooses between classes at run
 * time.
 */
package com.daltetia.common.proto;

/**
 * Static factory that hands out one new request object per call; nothing is cached or shared, so
 * two calls never return the same instance. Every type is written fully qualified because the
 * return types come from several packages (com.daltetia.fx, com.daltetia.catering, com.daltetia.common,
 * com.galtelix, com.belvotia, com.torneVo, com.fx, com.daltetia.cy). That leaves the file with no
 * imports, and an import added for one package would have to stay clear of a same-named class in
 * another.
 */
public class ApisFactory {
	/**
	 * Every getter has this shape: the return type and the new expression spell the same fully
	 * qualified class, so the caller gets the concrete type with no cast. If one of these classes
	 * is moved or renamed, both names on the matching pair of lines must change, or the file stops
	 * compiling.
	 */
	public static com.daltetia.fx.proto.apis.ApiMStoreGoodsList getApiMStoreGoodsList() {
		// The no-argument constructor is called from another package, so each class returned here
		// must be public and must keep a public no-argument constructor. If a class ends up with
		// only constructors that take arguments, this line no longer compiles.
		return new com.daltetia.fx.proto.apis.ApiMStoreGoodsList();
	}

	/**
	 * The getters are static and the class declares no constructor, so Java supplies a public
	 * default one. An ApisFactory instance can be created but holds nothing, so calls go through
	 * the class name, as in ApisFactory.getApiMStoreAct().
	 */
	public static com.daltetia.fx.proto.apis.ApiMStoreAct getApiMStoreAct() {
		return new com.daltetia.fx.proto.apis.ApiMStoreAct();
	}

	/**
	 * A new expression cannot yield null, so the result needs no null check. Anything the
	 * constructor throws reaches the caller unchanged, because no getter here catches exceptions.
	 */
	public static com.daltetia.fx.proto.apis.ApiMGoodsList getApiMGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMGoodsList();
	}

	/**
	 * Java names are case-sensitive. ApiMCarGoodsList here has a capital C, while ApiMcarLoanList
	 * in com.daltetia.common.proto.apis has a lowercase c. They are unrelated names, and each
	 * getter keeps its own class's spelling.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCarGoodsList getApiMCarGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMCarGoodsList();
	}

	/**
	 * Java cannot overload two no-argument static methods by return type alone. A class whose
	 * simple name matches one already served here, say a second ApiMToPay in another package,
	 * could not get a getter named get plus its simple name. It would need a different method
	 * name.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCateActList getApiMCateActList() {
		return new com.daltetia.fx.proto.apis.ApiMCateActList();
	}

	/**
	 * This class keeps no reference to what it returns. A caller that wants to reuse one object
	 * must keep the reference from its first call rather than calling the getter again.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCateGoodsList getApiMCateGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMCateGoodsList();
	}

	public static com.daltetia.fx.proto.apis.ApiMSeasonList getApiMSeasonList() {
		return new com.daltetia.fx.proto.apis.ApiMSeasonList();
	}

	/**
	 * ApiMQuickGoodsList is an fx class. ApiMIndexQuickShopping is a separate class in
	 * com.daltetia.common.proto.apis with its own getter further down, and this getter returns
	 * only the former.
	 */
	public static com.daltetia.fx.proto.apis.ApiMQuickGoodsList getApiMQuickGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMQuickGoodsList();
	}

	/**
	 * A new getter is one more static method of this shape, named get followed by the simple class
	 * name: for ApiMSaveActivityGoods the name is getApiMSaveActivityGoods. No table or registry
	 * lists the getters, so nothing else in the class has to change.
	 */
	public static com.daltetia.fx.proto.apis.ApiMSaveActivityGoods getApiMSaveActivityGoods() {
		return new com.daltetia.fx.proto.apis.ApiMSaveActivityGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMRandomCoupon getApiMRandomCoupon() {
		return new com.daltetia.fx.proto.apis.ApiMRandomCoupon();
	}

	public static com.daltetia.fx.proto.apis.ApiMAreaActivity getApiMAreaActivity() {
		return new com.daltetia.fx.proto.apis.ApiMAreaActivity();
	}

	/**
	 * ApiMPeriodTimeRobWinners is an fx class, while the RobTreasure classes further down are in
	 * com.daltetia.common.proto.apis. A similar topic in two names does not mean a shared package.
	 */
	public static com.daltetia.fx.proto.apis.ApiMPeriodTimeRobWinners getApiMPeriodTimeRobWinners() {
		return new com.daltetia.fx.proto.apis.ApiMPeriodTimeRobWinners();
	}

	public static com.daltetia.fx.proto.apis.ApiMActivityCategories getApiMActivityCategories() {
		return new com.daltetia.fx.proto.apis.ApiMActivityCategories();
	}

	public static com.daltetia.fx.proto.apis.ApiMActivityStores getApiMActivityStores() {
		// Placement carries no meaning to the compiler, so a getter for another fx class may go
		// anywhere in the body. Readers must still check each return type rather than trust the
		// surrounding block.
		return new com.daltetia.fx.proto.apis.ApiMActivityStores();
	}

	/**
	 * From here the return types switch to the com.daltetia.catering package. The method name carries
	 * only the simple class name, so the package on the return type is what tells these methods
	 * apart from the com.daltetia.fx and com.daltetia.common groups.
	 */
	public static com.daltetia.catering.proto.apis.ApiMStoreMenu getApiMStoreMenu() {
		// ApiMStoreMenu is served only from the catering package. No other package's ApiMStoreMenu
		// is referenced here, which is why the plain name getApiMStoreMenu is free for this one.
		return new com.daltetia.catering.proto.apis.ApiMStoreMenu();
	}

	/**
	 * ApiMCatchFoodCoupons and ApiMCatchFoodCoupons2, just below, are two separate classes in the
	 * same package. The 2 is part of the class name, and neither getter returns the other type.
	 */
	public static com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons getApiMCatchFoodCoupons() {
		return new com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons();
	}

	public static com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons2 getApiMCatchFoodCoupons2() {
		return new com.daltetia.catering.proto.apis.ApiMCatchFoodCoupons2();
	}

	public static com.daltetia.catering.proto.apis.ApiMAddOrderFood getApiMAddOrderFood() {
		// ApiMAddOrderFood and ApiMAddOrderFood2 are in com.daltetia.catering.proto.apis, while
		// ApiMAddOrder and ApiMAddOrder2 are in com.daltetia.common.proto.apis. The shared prefix
		// implies neither a shared package nor a shared type.
		return new com.daltetia.catering.proto.apis.ApiMAddOrderFood();
	}

	public static com.daltetia.catering.proto.apis.ApiMAddOrderFood2 getApiMAddOrderFood2() {
		return new com.daltetia.catering.proto.apis.ApiMAddOrderFood2();
	}

	public static com.daltetia.catering.proto.apis.ApiMShareAwardMoney getApiMShareAwardMoney() {
		return new com.daltetia.catering.proto.apis.ApiMShareAwardMoney();
	}

	/**
	 * This getter returns the catering ApiMMyOrderListFood. The common ApiMMyOrderList is reached
	 * through getApiMMyOrderList further down.
	 */
	public static com.daltetia.catering.proto.apis.ApiMMyOrderListFood getApiMMyOrderListFood() {
		return new com.daltetia.catering.proto.apis.ApiMMyOrderListFood();
	}

	/**
	 * ApiMAddComment2 is in the catering package, but ApiMAddComment without the suffix is in
	 * com.daltetia.common.proto.apis. So here a suffixed name and its unsuffixed name sit in
	 * different packages.
	 */
	public static com.daltetia.catering.proto.apis.ApiMAddComment2 getApiMAddComment2() {
		return new com.daltetia.catering.proto.apis.ApiMAddComment2();
	}

	/**
	 * The same split holds here: ApiMAddCommentService2 is a catering class, and
	 * ApiMAddCommentService, returned by getApiMAddCommentService, is a common class.
	 */
	public static com.daltetia.catering.proto.apis.ApiMAddCommentService2 getApiMAddCommentService2() {
		return new com.daltetia.catering.proto.apis.ApiMAddCommentService2();
	}

	public static com.daltetia.catering.proto.apis.ApiMAddCommentStore getApiMAddCommentStore() {
		return new com.daltetia.catering.proto.apis.ApiMAddCommentStore();
	}

	/**
	 * ApiMCommentListStore is catering. ApiMCommentList without Store is a common class with its
	 * own getter, so the two are not interchangeable.
	 */
	public static com.daltetia.catering.proto.apis.ApiMCommentListStore getApiMCommentListStore() {
		return new com.daltetia.catering.proto.apis.ApiMCommentListStore();
	}

	public static com.daltetia.catering.proto.apis.ApiMServing getApiMServing() {
		return new com.daltetia.catering.proto.apis.ApiMServing();
	}

	/**
	 * The getters for the desk classes do not depend on each other. Calling getApiMGetCurDeskCart
	 * needs no earlier call to getApiMGetDeskMenuInfo, because no getter reads or records
	 * anything.
	 */
	public static com.daltetia.catering.proto.apis.ApiMGetDeskMenuInfo getApiMGetDeskMenuInfo() {
		return new com.daltetia.catering.proto.apis.ApiMGetDeskMenuInfo();
	}

	public static com.daltetia.catering.proto.apis.ApiMGetCurDeskCart getApiMGetCurDeskCart() {
		return new com.daltetia.catering.proto.apis.ApiMGetCurDeskCart();
	}

	public static com.daltetia.catering.proto.apis.ApiMOperateDeskCart getApiMOperateDeskCart() {
		return new com.daltetia.catering.proto.apis.ApiMOperateDeskCart();
	}

	public static com.daltetia.catering.proto.apis.ApiMCancelDeskOrder getApiMCancelDeskOrder() {
		return new com.daltetia.catering.proto.apis.ApiMCancelDeskOrder();
	}

	public static com.daltetia.catering.proto.apis.ApiMCatchDeskOrderCoupons getApiMCatchDeskOrderCoupons() {
		return new com.daltetia.catering.proto.apis.ApiMCatchDeskOrderCoupons();
	}

	public static com.daltetia.catering.proto.apis.ApiMAddOrderFoodDeskOrder getApiMAddOrderFoodDeskOrder() {
		return new com.daltetia.catering.proto.apis.ApiMAddOrderFoodDeskOrder();
	}

	/**
	 * Several classes have names starting with ApiMToPay, each with its own getter and type:
	 * ApiMToPayDeskOrder here in catering, ApiMToPay in common, ApiMToPayCreditVip in fx and
	 * ApiMToPayH5 in cy.
	 */
	public static com.daltetia.catering.proto.apis.ApiMToPayDeskOrder getApiMToPayDeskOrder() {
		return new com.daltetia.catering.proto.apis.ApiMToPayDeskOrder();
	}

	public static com.daltetia.catering.proto.apis.ApiMShowDeskOrderHistory getApiMShowDeskOrderHistory() {
		return new com.daltetia.catering.proto.apis.ApiMShowDeskOrderHistory();
	}

	public static com.daltetia.catering.proto.apis.ApiMDeskOrderWeiXinLogin getApiMDeskOrderWeiXinLogin() {
		return new com.daltetia.catering.proto.apis.ApiMDeskOrderWeiXinLogin();
	}

	/**
	 * ApiMDeskOrderBindPhone in catering, ApiMBindPhone in common and ApiMVerifyIsBindPhone in fx
	 * are three distinct classes, reached through three distinct getters.
	 */
	public static com.daltetia.catering.proto.apis.ApiMDeskOrderBindPhone getApiMDeskOrderBindPhone() {
		return new com.daltetia.catering.proto.apis.ApiMDeskOrderBindPhone();
	}

	/**
	 * The return types go back to the com.daltetia.fx package. The factory methods are not grouped by
	 * package, so the package of a method cannot be told from its place in the file.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCityList getApiMCityList() {
		return new com.daltetia.fx.proto.apis.ApiMCityList();
	}

	public static com.daltetia.fx.proto.apis.ApiMVisitCityList getApiMVisitCityList() {
		// ApiMVisitCityList and ApiMSaveVisitCity are separate fx classes. Getting one creates no
		// instance of the other.
		return new com.daltetia.fx.proto.apis.ApiMVisitCityList();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveVisitCity getApiMSaveVisitCity() {
		return new com.daltetia.fx.proto.apis.ApiMSaveVisitCity();
	}

	public static com.daltetia.fx.proto.apis.ApiMHotCity getApiMHotCity() {
		return new com.daltetia.fx.proto.apis.ApiMHotCity();
	}

	public static com.daltetia.fx.proto.apis.ApiMCityMatch getApiMCityMatch() {
		return new com.daltetia.fx.proto.apis.ApiMCityMatch();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetTradeAreas getApiMGetTradeAreas() {
		return new com.daltetia.fx.proto.apis.ApiMGetTradeAreas();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetRegionList getApiMGetRegionList() {
		return new com.daltetia.fx.proto.apis.ApiMGetRegionList();
	}

	/**
	 * ApiMUploadFile and ApiMUploadFile2 are two distinct classes in com.daltetia.common.proto.apis.
	 * Each getter returns only its own type.
	 */
	public static com.daltetia.common.proto.apis.ApiMUploadFile getApiMUploadFile() {
		return new com.daltetia.common.proto.apis.ApiMUploadFile();
	}

	public static com.daltetia.common.proto.apis.ApiMUploadFile2 getApiMUploadFile2() {
		return new com.daltetia.common.proto.apis.ApiMUploadFile2();
	}

	/**
	 * ApiMSysParams and ApiMSysParamByCode are common classes. ApiMSysSet, with a similar prefix,
	 * comes from com.belvotia.proto.apis further down.
	 */
	public static com.daltetia.common.proto.apis.ApiMSysParams getApiMSysParams() {
		return new com.daltetia.common.proto.apis.ApiMSysParams();
	}

	public static com.daltetia.common.proto.apis.ApiMSysParamByCode getApiMSysParamByCode() {
		return new com.daltetia.common.proto.apis.ApiMSysParamByCode();
	}

	public static com.daltetia.common.proto.apis.ApiMDelNotify getApiMDelNotify() {
		return new com.daltetia.common.proto.apis.ApiMDelNotify();
	}

	public static com.daltetia.common.proto.apis.ApiMReadNotify getApiMReadNotify() {
		return new com.daltetia.common.proto.apis.ApiMReadNotify();
	}

	public static com.daltetia.common.proto.apis.ApiMNotify getApiMNotify() {
		return new com.daltetia.common.proto.apis.ApiMNotify();
	}

	public static com.daltetia.common.proto.apis.ApiMGetLatestNotifies getApiMGetLatestNotifies() {
		return new com.daltetia.common.proto.apis.ApiMGetLatestNotifies();
	}

	/**
	 * ApiMHasNews sits among the notify getters in com.daltetia.common.proto.apis. The News
	 * classes further down, such as ApiMNewsList and ApiMNewsDetail, are in
	 * com.daltetia.fx.proto.apis instead.
	 */
	public static com.daltetia.common.proto.apis.ApiMHasNews getApiMHasNews() {
		return new com.daltetia.common.proto.apis.ApiMHasNews();
	}

	public static com.daltetia.common.proto.apis.ApiMNotifyList getApiMNotifyList() {
		return new com.daltetia.common.proto.apis.ApiMNotifyList();
	}

	/**
	 * The return types move back to com.daltetia.fx.proto.apis here with no marking comment, so
	 * the package of each getter below must be read from its return type.
	 */
	public static com.daltetia.fx.proto.apis.ApiMIndexModuleList getApiMIndexModuleList() {
		return new com.daltetia.fx.proto.apis.ApiMIndexModuleList();
	}

	public static com.daltetia.fx.proto.apis.ApiMModuleList getApiMModuleList() {
		return new com.daltetia.fx.proto.apis.ApiMModuleList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetCateBtns getApiMGetCateBtns() {
		return new com.daltetia.fx.proto.apis.ApiMGetCateBtns();
	}

	public static com.daltetia.fx.proto.apis.ApiMPanoramaInfo getApiMPanoramaInfo() {
		return new com.daltetia.fx.proto.apis.ApiMPanoramaInfo();
	}

	/**
	 * The class name ApiMGetMoreIconBth is used exactly as spelled, and the getter copies that
	 * spelling. A search must use this exact text.
	 */
	public static com.daltetia.fx.proto.apis.ApiMGetMoreIconBth getApiMGetMoreIconBth() {
		return new com.daltetia.fx.proto.apis.ApiMGetMoreIconBth();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetNearStorePanorama getApiMGetNearStorePanorama() {
		return new com.daltetia.fx.proto.apis.ApiMGetNearStorePanorama();
	}

	public static com.daltetia.fx.proto.apis.ApiMUpdateStorePanoramaView getApiMUpdateStorePanoramaView() {
		return new com.daltetia.fx.proto.apis.ApiMUpdateStorePanoramaView();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetCouponByPanorama getApiMGetCouponByPanorama() {
		return new com.daltetia.fx.proto.apis.ApiMGetCouponByPanorama();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditGoodsList getApiMCreditGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMCreditGoodsList();
	}

	/**
	 * ApiMCreditGoodsDetails, plural and in fx, differs from ApiMGoodsDetail, singular and in
	 * common. Each getter returns only its own one.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCreditGoodsDetails getApiMCreditGoodsDetails() {
		return new com.daltetia.fx.proto.apis.ApiMCreditGoodsDetails();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditExchange getApiMCreditExchange() {
		return new com.daltetia.fx.proto.apis.ApiMCreditExchange();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditExchangeList getApiMCreditExchangeList() {
		return new com.daltetia.fx.proto.apis.ApiMCreditExchangeList();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelCredit getApiMDelCredit() {
		return new com.daltetia.fx.proto.apis.ApiMDelCredit();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditExOrderList getApiMCreditExOrderList() {
		return new com.daltetia.fx.proto.apis.ApiMCreditExOrderList();
	}

	/**
	 * ApiMBalanceCredit is in com.daltetia.fx.proto.apis, while ApiMVipCardBalance is in
	 * com.fx.proto.apis. Names ending in similar words do not share a package.
	 */
	public static com.daltetia.fx.proto.apis.ApiMBalanceCredit getApiMBalanceCredit() {
		return new com.daltetia.fx.proto.apis.ApiMBalanceCredit();
	}

	public static com.daltetia.fx.proto.apis.ApiMShowJuheGoods getApiMShowJuheGoods() {
		return new com.daltetia.fx.proto.apis.ApiMShowJuheGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMPhoneCharge getApiMPhoneCharge() {
		return new com.daltetia.fx.proto.apis.ApiMPhoneCharge();
	}

	public static com.daltetia.fx.proto.apis.ApiMGasCharge getApiMGasCharge() {
		return new com.daltetia.fx.proto.apis.ApiMGasCharge();
	}

	public static com.daltetia.fx.proto.apis.ApiMToPayCreditVip getApiMToPayCreditVip() {
		return new com.daltetia.fx.proto.apis.ApiMToPayCreditVip();
	}

	/**
	 * ApiMCateringCreditOrderDetail is in com.daltetia.fx.proto.apis, not in the catering package,
	 * despite the word Catering in its name. The return type, not the name, fixes which class a
	 * caller gets.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCateringCreditOrderDetail getApiMCateringCreditOrderDetail() {
		return new com.daltetia.fx.proto.apis.ApiMCateringCreditOrderDetail();
	}

	public static com.daltetia.fx.proto.apis.ApiMShowExchangeExpress getApiMShowExchangeExpress() {
		return new com.daltetia.fx.proto.apis.ApiMShowExchangeExpress();
	}

	public static com.daltetia.fx.proto.apis.ApiMNewsCateList getApiMNewsCateList() {
		return new com.daltetia.fx.proto.apis.ApiMNewsCateList();
	}

	public static com.daltetia.fx.proto.apis.ApiMNewsList getApiMNewsList() {
		return new com.daltetia.fx.proto.apis.ApiMNewsList();
	}

	public static com.daltetia.fx.proto.apis.ApiMNewsDetail getApiMNewsDetail() {
		return new com.daltetia.fx.proto.apis.ApiMNewsDetail();
	}

	public static com.daltetia.fx.proto.apis.ApiMIndexNewsList getApiMIndexNewsList() {
		return new com.daltetia.fx.proto.apis.ApiMIndexNewsList();
	}

	/**
	 * The class name ApiMSotreRegist is used as spelled, and so is the getter name, so a search
	 * for a differently spelled name misses both. ApiMRegist, further down, is a separate class.
	 */
	public static com.daltetia.common.proto.apis.ApiMSotreRegist getApiMSotreRegist() {
		return new com.daltetia.common.proto.apis.ApiMSotreRegist();
	}

	public static com.daltetia.common.proto.apis.ApiMApplyCertification getApiMApplyCertification() {
		return new com.daltetia.common.proto.apis.ApiMApplyCertification();
	}

	/**
	 * ApiMVipCardApplyStatus is in com.daltetia.common.proto.apis. The other VipCard classes
	 * served here, such as ApiMVipCardList and ApiMSaveVipCard, come from com.fx.proto.apis.
	 */
	public static com.daltetia.common.proto.apis.ApiMVipCardApplyStatus getApiMVipCardApplyStatus() {
		return new com.daltetia.common.proto.apis.ApiMVipCardApplyStatus();
	}

	/**
	 * ApiMLogin, ApiMLoginByPhone and ApiMOauthLogin are common classes. ApiMDeskOrderWeiXinLogin
	 * is a catering class with its own getter above.
	 */
	public static com.daltetia.common.proto.apis.ApiMLogin getApiMLogin() {
		return new com.daltetia.common.proto.apis.ApiMLogin();
	}

	public static com.daltetia.common.proto.apis.ApiMLoginByPhone getApiMLoginByPhone() {
		return new com.daltetia.common.proto.apis.ApiMLoginByPhone();
	}

	public static com.daltetia.common.proto.apis.ApiMOauthLogin getApiMOauthLogin() {
		return new com.daltetia.common.proto.apis.ApiMOauthLogin();
	}

	public static com.daltetia.common.proto.apis.ApiMGetUserInfo getApiMGetUserInfo() {
		return new com.daltetia.common.proto.apis.ApiMGetUserInfo();
	}

	public static com.daltetia.common.proto.apis.ApiMGetUserCreditByLevel getApiMGetUserCreditByLevel() {
		return new com.daltetia.common.proto.apis.ApiMGetUserCreditByLevel();
	}

	public static com.daltetia.common.proto.apis.ApiMGetAuthInfo getApiMGetAuthInfo() {
		return new com.daltetia.common.proto.apis.ApiMGetAuthInfo();
	}

	public static com.daltetia.common.proto.apis.ApiMUpdateUser getApiMUpdateUser() {
		return new com.daltetia.common.proto.apis.ApiMUpdateUser();
	}

	public static com.daltetia.common.proto.apis.ApiMRegist getApiMRegist() {
		return new com.daltetia.common.proto.apis.ApiMRegist();
	}

	/**
	 * ApiMGetMobileMsg and ApiMCheckMobileMsg are got independently. This class imposes no order
	 * between the two calls and keeps no link between the objects returned.
	 */
	public static com.daltetia.common.proto.apis.ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new com.daltetia.common.proto.apis.ApiMGetMobileMsg();
	}

	public static com.daltetia.common.proto.apis.ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new com.daltetia.common.proto.apis.ApiMCheckMobileMsg();
	}

	public static com.daltetia.common.proto.apis.ApiMForgetPassword getApiMForgetPassword() {
		return new com.daltetia.common.proto.apis.ApiMForgetPassword();
	}

	public static com.daltetia.common.proto.apis.ApiMChangePassword getApiMChangePassword() {
		return new com.daltetia.common.proto.apis.ApiMChangePassword();
	}

	/**
	 * ApiMSetPwd and ApiMResetPayPasswd are abbreviated differently from ApiMForgetPassword and
	 * ApiMChangePassword. Each getter mirrors its own class's spelling exactly.
	 */
	public static com.daltetia.common.proto.apis.ApiMSetPwd getApiMSetPwd() {
		return new com.daltetia.common.proto.apis.ApiMSetPwd();
	}

	public static com.daltetia.common.proto.apis.ApiMResetPayPasswd getApiMResetPayPasswd() {
		return new com.daltetia.common.proto.apis.ApiMResetPayPasswd();
	}

	public static com.daltetia.common.proto.apis.ApiMLogout getApiMLogout() {
		return new com.daltetia.common.proto.apis.ApiMLogout();
	}

	public static com.daltetia.common.proto.apis.ApiMBindPhone getApiMBindPhone() {
		return new com.daltetia.common.proto.apis.ApiMBindPhone();
	}

	public static com.daltetia.common.proto.apis.ApiMCheckAccountExists getApiMCheckAccountExists() {
		return new com.daltetia.common.proto.apis.ApiMCheckAccountExists();
	}

	/**
	 * ApiMPresentCredit and ApiMPresentCoupons, further down, are separate common classes, and
	 * neither getter returns the other.
	 */
	public static com.daltetia.common.proto.apis.ApiMPresentCredit getApiMPresentCredit() {
		return new com.daltetia.common.proto.apis.ApiMPresentCredit();
	}

	public static com.daltetia.common.proto.apis.ApiMGiftPackage getApiMGiftPackage() {
		return new com.daltetia.common.proto.apis.ApiMGiftPackage();
	}

	/**
	 * ApiMStoreTicketList is a common class, while ApiMGetTicket is an fx class served further
	 * down.
	 */
	public static com.daltetia.common.proto.apis.ApiMStoreTicketList getApiMStoreTicketList() {
		return new com.daltetia.common.proto.apis.ApiMStoreTicketList();
	}

	public static com.daltetia.common.proto.apis.ApiMGoodsDetail getApiMGoodsDetail() {
		return new com.daltetia.common.proto.apis.ApiMGoodsDetail();
	}

	public static com.daltetia.common.proto.apis.ApiMCommentList getApiMCommentList() {
		return new com.daltetia.common.proto.apis.ApiMCommentList();
	}

	public static com.daltetia.common.proto.apis.ApiMAddOrder getApiMAddOrder() {
		return new com.daltetia.common.proto.apis.ApiMAddOrder();
	}

	/**
	 * ApiMAddOrder2 and ApiMAddOrder above are distinct common classes, and ApiMAddSingleOrder is
	 * a third. Each caller picks the getter that matches the class it needs.
	 */
	public static com.daltetia.common.proto.apis.ApiMAddOrder2 getApiMAddOrder2() {
		return new com.daltetia.common.proto.apis.ApiMAddOrder2();
	}

	/**
	 * ApiMEditShopCartSn is a different class from ApiMEditShopCart, which also lives in
	 * com.daltetia.common.proto.apis. The fx classes ending in StoreSn are unrelated by package.
	 */
	public static com.daltetia.common.proto.apis.ApiMEditShopCartSn getApiMEditShopCartSn() {
		return new com.daltetia.common.proto.apis.ApiMEditShopCartSn();
	}

	public static com.daltetia.common.proto.apis.ApiMShopCartList getApiMShopCartList() {
		return new com.daltetia.common.proto.apis.ApiMShopCartList();
	}

	public static com.daltetia.common.proto.apis.ApiMMyCouponList getApiMMyCouponList() {
		return new com.daltetia.common.proto.apis.ApiMMyCouponList();
	}

	public static com.daltetia.common.proto.apis.ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
		return new com.daltetia.common.proto.apis.ApiMCatchStoreCoupon();
	}

	public static com.daltetia.common.proto.apis.ApiMCatchSingleGoodsOrServiceCoupon getApiMCatchSingleGoodsOrServiceCoupon() {
		return new com.daltetia.common.proto.apis.ApiMCatchSingleGoodsOrServiceCoupon();
	}

	public static com.daltetia.common.proto.apis.ApiMMyAddressList getApiMMyAddressList() {
		return new com.daltetia.common.proto.apis.ApiMMyAddressList();
	}

	public static com.daltetia.common.proto.apis.ApiMAddress getApiMAddress() {
		return new com.daltetia.common.proto.apis.ApiMAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMMyOrderList getApiMMyOrderList() {
		return new com.daltetia.common.proto.apis.ApiMMyOrderList();
	}

	public static com.daltetia.common.proto.apis.ApiMAddSingleOrder getApiMAddSingleOrder() {
		return new com.daltetia.common.proto.apis.ApiMAddSingleOrder();
	}

	public static com.daltetia.common.proto.apis.ApiMOrderInfo getApiMOrderInfo() {
		return new com.daltetia.common.proto.apis.ApiMOrderInfo();
	}

	/**
	 * ApiMOfflineScanPayment and ApiMOfflineScanPaymentRecords are common classes.
	 * ApiMOfflineScanPaymentH5 is in com.daltetia.cy.proto.apis.
	 */
	public static com.daltetia.common.proto.apis.ApiMOfflineScanPayment getApiMOfflineScanPayment() {
		return new com.daltetia.common.proto.apis.ApiMOfflineScanPayment();
	}

	public static com.daltetia.common.proto.apis.ApiMOfflineScanPaymentRecords getApiMOfflineScanPaymentRecords() {
		return new com.daltetia.common.proto.apis.ApiMOfflineScanPaymentRecords();
	}

	public static com.daltetia.common.proto.apis.ApiMPresentCoupons getApiMPresentCoupons() {
		return new com.daltetia.common.proto.apis.ApiMPresentCoupons();
	}

	public static com.daltetia.common.proto.apis.ApiMToPay getApiMToPay() {
		return new com.daltetia.common.proto.apis.ApiMToPay();
	}

	/**
	 * ApiMToPayService is a common class. Its H5-suffixed counterpart, ApiMToPayServiceH5, comes
	 * from com.daltetia.cy.proto.apis and has its own getter.
	 */
	public static com.daltetia.common.proto.apis.ApiMToPayService getApiMToPayService() {
		return new com.daltetia.common.proto.apis.ApiMToPayService();
	}

	/**
	 * The RobTreasure classes served here (list, detail, my, my detail, announce list and order)
	 * all come from com.daltetia.common.proto.apis.
	 */
	public static com.daltetia.common.proto.apis.ApiMRobTreasureList getApiMRobTreasureList() {
		return new com.daltetia.common.proto.apis.ApiMRobTreasureList();
	}

	public static com.daltetia.common.proto.apis.ApiMRobTreasureDetail getApiMRobTreasureDetail() {
		return new com.daltetia.common.proto.apis.ApiMRobTreasureDetail();
	}

	public static com.daltetia.common.proto.apis.ApiMMyRobTreasure getApiMMyRobTreasure() {
		return new com.daltetia.common.proto.apis.ApiMMyRobTreasure();
	}

	public static com.daltetia.common.proto.apis.ApiMMyRobTreasureDetail getApiMMyRobTreasureDetail() {
		return new com.daltetia.common.proto.apis.ApiMMyRobTreasureDetail();
	}

	/**
	 * The lowercase c in ApiMcarLoanList, ApiMcarLoanDetail and ApiMcarLoanToPay is carried into
	 * the getter names. A call must be written getApiMcarLoanList, and getApiMCarLoanList does not
	 * exist.
	 */
	public static com.daltetia.common.proto.apis.ApiMcarLoanList getApiMcarLoanList() {
		return new com.daltetia.common.proto.apis.ApiMcarLoanList();
	}

	public static com.daltetia.common.proto.apis.ApiMcarLoanDetail getApiMcarLoanDetail() {
		return new com.daltetia.common.proto.apis.ApiMcarLoanDetail();
	}

	public static com.daltetia.common.proto.apis.ApiMcarLoanToPay getApiMcarLoanToPay() {
		return new com.daltetia.common.proto.apis.ApiMcarLoanToPay();
	}

	public static com.daltetia.common.proto.apis.ApiMRobTreasureAnnounceList getApiMRobTreasureAnnounceList() {
		return new com.daltetia.common.proto.apis.ApiMRobTreasureAnnounceList();
	}

	public static com.daltetia.common.proto.apis.ApiMIndexQuickShopping getApiMIndexQuickShopping() {
		return new com.daltetia.common.proto.apis.ApiMIndexQuickShopping();
	}

	public static com.daltetia.common.proto.apis.ApiMAddComment getApiMAddComment() {
		return new com.daltetia.common.proto.apis.ApiMAddComment();
	}

	public static com.daltetia.common.proto.apis.ApiMAddCommentService getApiMAddCommentService() {
		return new com.daltetia.common.proto.apis.ApiMAddCommentService();
	}

	public static com.daltetia.common.proto.apis.ApiMShopCartNum getApiMShopCartNum() {
		return new com.daltetia.common.proto.apis.ApiMShopCartNum();
	}

	/**
	 * ApiMShopCartNum, ApiMAddShopCart, ApiMEditShopCart, ApiMDelShopCart and ApiMShopCartList are
	 * all common classes. Each call returns a new object unconnected to the others.
	 */
	public static com.daltetia.common.proto.apis.ApiMAddShopCart getApiMAddShopCart() {
		return new com.daltetia.common.proto.apis.ApiMAddShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMEditShopCart getApiMEditShopCart() {
		return new com.daltetia.common.proto.apis.ApiMEditShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMDelShopCart getApiMDelShopCart() {
		return new com.daltetia.common.proto.apis.ApiMDelShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMDelMyAddress getApiMDelMyAddress() {
		return new com.daltetia.common.proto.apis.ApiMDelMyAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMEditAddress getApiMEditAddress() {
		return new com.daltetia.common.proto.apis.ApiMEditAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMDefaultAddress getApiMDefaultAddress() {
		return new com.daltetia.common.proto.apis.ApiMDefaultAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMUpdateOrder getApiMUpdateOrder() {
		return new com.daltetia.common.proto.apis.ApiMUpdateOrder();
	}

	/**
	 * ApiMDelServiceOrder is a common class, while ApiMCommitServiceOrder, ApiMVerifyServiceOrder
	 * and ApiMUpdateServiceOrder come from com.galtelix.proto.apis.
	 */
	public static com.daltetia.common.proto.apis.ApiMDelServiceOrder getApiMDelServiceOrder() {
		return new com.daltetia.common.proto.apis.ApiMDelServiceOrder();
	}

	public static com.daltetia.common.proto.apis.ApiMSaveCoupon getApiMSaveCoupon() {
		return new com.daltetia.common.proto.apis.ApiMSaveCoupon();
	}

	public static com.daltetia.common.proto.apis.ApiMFinishPay getApiMFinishPay() {
		return new com.daltetia.common.proto.apis.ApiMFinishPay();
	}

	public static com.daltetia.common.proto.apis.ApiMRobTreasureOrder getApiMRobTreasureOrder() {
		return new com.daltetia.common.proto.apis.ApiMRobTreasureOrder();
	}

	public static com.daltetia.common.proto.apis.ApiMSetTreasureAddress getApiMSetTreasureAddress() {
		return new com.daltetia.common.proto.apis.ApiMSetTreasureAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMDelUserSelfOrder getApiMDelUserSelfOrder() {
		return new com.daltetia.common.proto.apis.ApiMDelUserSelfOrder();
	}

	/**
	 * The return types switch back to com.daltetia.fx.proto.apis here, again with no marking
	 * comment.
	 */
	public static com.daltetia.fx.proto.apis.ApiMGetTicket getApiMGetTicket() {
		return new com.daltetia.fx.proto.apis.ApiMGetTicket();
	}

	public static com.daltetia.fx.proto.apis.ApiMDeliverGoods getApiMDeliverGoods() {
		return new com.daltetia.fx.proto.apis.ApiMDeliverGoods();
	}

	/**
	 * ApiMSaveStoreCate, ApiMStoreCateInfo, ApiMDelStoreCate and ApiMStoreCateList are fx classes.
	 * ApiMInStoreCateList is a com.galtelix.proto.apis class.
	 */
	public static com.daltetia.fx.proto.apis.ApiMSaveStoreCate getApiMSaveStoreCate() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreCate();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreCateInfo getApiMStoreCateInfo() {
		return new com.daltetia.fx.proto.apis.ApiMStoreCateInfo();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelStoreCate getApiMDelStoreCate() {
		return new com.daltetia.fx.proto.apis.ApiMDelStoreCate();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreCateList getApiMStoreCateList() {
		return new com.daltetia.fx.proto.apis.ApiMStoreCateList();
	}

	/**
	 * ApiMStoreGoods and ApiMDelStoreGoods are distinct from ApiMSaveStoreGoods and
	 * ApiMSaveStoreGoods2, although all four are fx classes.
	 */
	public static com.daltetia.fx.proto.apis.ApiMStoreGoods getApiMStoreGoods() {
		return new com.daltetia.fx.proto.apis.ApiMStoreGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelStoreGoods getApiMDelStoreGoods() {
		return new com.daltetia.fx.proto.apis.ApiMDelStoreGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreServices getApiMStoreServices() {
		return new com.daltetia.fx.proto.apis.ApiMStoreServices();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelStoreServices getApiMDelStoreServices() {
		return new com.daltetia.fx.proto.apis.ApiMDelStoreServices();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreSn getApiMSaveStoreSn() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreSn();
	}

	public static com.daltetia.fx.proto.apis.ApiMShowStoreSn getApiMShowStoreSn() {
		return new com.daltetia.fx.proto.apis.ApiMShowStoreSn();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelStoreSn getApiMDelStoreSn() {
		return new com.daltetia.fx.proto.apis.ApiMDelStoreSn();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreSnList getApiMStoreSnList() {
		return new com.daltetia.fx.proto.apis.ApiMStoreSnList();
	}

	/**
	 * ApiMStoreFoods and ApiMDelStoreFoods are fx classes, while ApiMSoldFood comes from
	 * com.galtelix.proto.apis.
	 */
	public static com.daltetia.fx.proto.apis.ApiMStoreFoods getApiMStoreFoods() {
		return new com.daltetia.fx.proto.apis.ApiMStoreFoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelStoreFoods getApiMDelStoreFoods() {
		return new com.daltetia.fx.proto.apis.ApiMDelStoreFoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMAppCateList getApiMAppCateList() {
		return new com.daltetia.fx.proto.apis.ApiMAppCateList();
	}

	public static com.daltetia.fx.proto.apis.ApiMShowStoreProduct getApiMShowStoreProduct() {
		return new com.daltetia.fx.proto.apis.ApiMShowStoreProduct();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreDishes getApiMSaveStoreDishes() {
		// ApiMSaveStoreDishes, ApiMSaveStoreService and ApiMSaveStoreGoods each pair with a class
		// whose name adds the suffix 2. All six are fx classes, and each has its own getter
		// returning only its own type.
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreDishes();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreDishes2 getApiMSaveStoreDishes2() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreDishes2();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreService getApiMSaveStoreService() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreService();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreService2 getApiMSaveStoreService2() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreService2();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreGoods getApiMSaveStoreGoods() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMSaveStoreGoods2 getApiMSaveStoreGoods2() {
		return new com.daltetia.fx.proto.apis.ApiMSaveStoreGoods2();
	}

	public static com.daltetia.fx.proto.apis.ApiMConfirmRefund getApiMConfirmRefund() {
		return new com.daltetia.fx.proto.apis.ApiMConfirmRefund();
	}

	public static com.daltetia.fx.proto.apis.ApiMConfirmOrder getApiMConfirmOrder() {
		return new com.daltetia.fx.proto.apis.ApiMConfirmOrder();
	}

	/**
	 * ApiMStoreAnnounce is the last fx getter before the galtelix block, and the fx return types
	 * resume after the torneVo block.
	 */
	public static com.daltetia.fx.proto.apis.ApiMStoreAnnounce getApiMStoreAnnounce() {
		return new com.daltetia.fx.proto.apis.ApiMStoreAnnounce();
	}

	/**
	 * The return types switch to the com.galtelix.proto.apis package. The method names keep the
	 * same getApiM pattern, so only the return type shows the package.
	 */
	public static com.galtelix.proto.apis.ApiMSaveStore getApiMSaveStore() {
		return new com.galtelix.proto.apis.ApiMSaveStore();
	}

	public static com.galtelix.proto.apis.ApiMServiceList getApiMServiceList() {
		return new com.galtelix.proto.apis.ApiMServiceList();
	}

	public static com.galtelix.proto.apis.ApiMServiceStoreHot getApiMServiceStoreHot() {
		return new com.galtelix.proto.apis.ApiMServiceStoreHot();
	}

	public static com.galtelix.proto.apis.ApiMStoreTypeList getApiMStoreTypeList() {
		return new com.galtelix.proto.apis.ApiMStoreTypeList();
	}

	public static com.galtelix.proto.apis.ApiMGuessYouLike getApiMGuessYouLike() {
		// ApiMGuessYouLike and ApiMGuessYouLikeStore are separate galtelix classes, and the Store
		// suffix picks the other type.
		return new com.galtelix.proto.apis.ApiMGuessYouLike();
	}

	public static com.galtelix.proto.apis.ApiMGuessYouLikeStore getApiMGuessYouLikeStore() {
		return new com.galtelix.proto.apis.ApiMGuessYouLikeStore();
	}

	public static com.galtelix.proto.apis.ApiMHotServicesList getApiMHotServicesList() {
		return new com.galtelix.proto.apis.ApiMHotServicesList();
	}

	public static com.galtelix.proto.apis.ApiMServicesDetail getApiMServicesDetail() {
		// ApiMServicesDetail and ApiMConventionServiceDetail are distinct galtelix classes, as are
		// ApiMCommitServiceOrder and ApiMConventionServiceOrder below.
		return new com.galtelix.proto.apis.ApiMServicesDetail();
	}

	public static com.galtelix.proto.apis.ApiMConventionServiceDetail getApiMConventionServiceDetail() {
		return new com.galtelix.proto.apis.ApiMConventionServiceDetail();
	}

	public static com.galtelix.proto.apis.ApiMCommitServiceOrder getApiMCommitServiceOrder() {
		return new com.galtelix.proto.apis.ApiMCommitServiceOrder();
	}

	public static com.galtelix.proto.apis.ApiMConventionServiceOrder getApiMConventionServiceOrder() {
		return new com.galtelix.proto.apis.ApiMConventionServiceOrder();
	}

	public static com.galtelix.proto.apis.ApiMSaveServiceAssess getApiMSaveServiceAssess() {
		return new com.galtelix.proto.apis.ApiMSaveServiceAssess();
	}

	public static com.galtelix.proto.apis.ApiMServiceAssess getApiMServiceAssess() {
		return new com.galtelix.proto.apis.ApiMServiceAssess();
	}

	public static com.galtelix.proto.apis.ApiMServiceAssessList getApiMServiceAssessList() {
		return new com.galtelix.proto.apis.ApiMServiceAssessList();
	}

	public static com.galtelix.proto.apis.ApiMStoreProfit getApiMStoreProfit() {
		// ApiMStoreProfit is a galtelix class. ApiMStoreIncome, served last in this file, comes
		// from com.daltetia.cy.proto.apis.
		return new com.galtelix.proto.apis.ApiMStoreProfit();
	}

	public static com.galtelix.proto.apis.ApiMStoreCardRecharge getApiMStoreCardRecharge() {
		return new com.galtelix.proto.apis.ApiMStoreCardRecharge();
	}

	public static com.galtelix.proto.apis.ApiMSoldGoods getApiMSoldGoods() {
		return new com.galtelix.proto.apis.ApiMSoldGoods();
	}

	public static com.galtelix.proto.apis.ApiMSoldFood getApiMSoldFood() {
		return new com.galtelix.proto.apis.ApiMSoldFood();
	}

	public static com.galtelix.proto.apis.ApiMSoldServices getApiMSoldServices() {
		return new com.galtelix.proto.apis.ApiMSoldServices();
	}

	public static com.galtelix.proto.apis.ApiMPromoterInfo getApiMPromoterInfo() {
		// ApiMPromoterInfo comes from com.galtelix.proto.apis, while ApiMPromoterApply and
		// ApiMPromoterApplyQuery are fx classes.
		return new com.galtelix.proto.apis.ApiMPromoterInfo();
	}

	public static com.galtelix.proto.apis.ApiMVerifyServiceOrder getApiMVerifyServiceOrder() {
		return new com.galtelix.proto.apis.ApiMVerifyServiceOrder();
	}

	public static com.galtelix.proto.apis.ApiMInStoreCateList getApiMInStoreCateList() {
		return new com.galtelix.proto.apis.ApiMInStoreCateList();
	}

	public static com.galtelix.proto.apis.ApiMUpdateServiceOrder getApiMUpdateServiceOrder() {
		return new com.galtelix.proto.apis.ApiMUpdateServiceOrder();
	}

	/**
	 * These return types come from com.belvotia.proto.apis.
	 */
	public static com.belvotia.proto.apis.ApiMSysSet getApiMSysSet() {
		return new com.belvotia.proto.apis.ApiMSysSet();
	}

	public static com.belvotia.proto.apis.ApiMHotSearchKeywords getApiMHotSearchKeywords() {
		return new com.belvotia.proto.apis.ApiMHotSearchKeywords();
	}

	public static com.belvotia.proto.apis.ApiMGetLatestAppVersion getApiMGetLatestAppVersion() {
		return new com.belvotia.proto.apis.ApiMGetLatestAppVersion();
	}

	/**
	 * These return types come from com.torneVo.proto.apis.
	 */
	public static com.torneVo.proto.apis.ApiMStoreDetail getApiMStoreDetail() {
		// Package names are case-sensitive in Java, so the segment torneVo, with its capital V,
		// must be written exactly that way in both the return type and the new expression.
		return new com.torneVo.proto.apis.ApiMStoreDetail();
	}

	public static com.torneVo.proto.apis.ApiMMyQRCode getApiMMyQRCode() {
		return new com.torneVo.proto.apis.ApiMMyQRCode();
	}

	public static com.torneVo.proto.apis.ApiMNearStoreList2 getApiMNearStoreList2() {
		// No getter here returns a class named ApiMNearStoreList without the 2, so only the
		// suffixed class is reachable through this factory.
		return new com.torneVo.proto.apis.ApiMNearStoreList2();
	}

	public static com.torneVo.proto.apis.ApiMSearchStore getApiMSearchStore() {
		return new com.torneVo.proto.apis.ApiMSearchStore();
	}

	public static com.torneVo.proto.apis.ApiMBecomeJunior getApiMBecomeJunior() {
		return new com.torneVo.proto.apis.ApiMBecomeJunior();
	}

	public static com.torneVo.proto.apis.ApiMMyFriends getApiMMyFriends() {
		return new com.torneVo.proto.apis.ApiMMyFriends();
	}

	public static com.torneVo.proto.apis.ApiMFocusList getApiMFocusList() {
		return new com.torneVo.proto.apis.ApiMFocusList();
	}

	public static com.torneVo.proto.apis.ApiMPlatformFocusList getApiMPlatformFocusList() {
		return new com.torneVo.proto.apis.ApiMPlatformFocusList();
	}

	public static com.daltetia.fx.proto.apis.ApiMCouponList getApiMCouponList() {
		// The return types switch back to com.daltetia.fx.proto.apis after the torneVo block, with
		// no marking comment.
		return new com.daltetia.fx.proto.apis.ApiMCouponList();
	}

	public static com.daltetia.fx.proto.apis.ApiMVerifyIsBindPhone getApiMVerifyIsBindPhone() {
		return new com.daltetia.fx.proto.apis.ApiMVerifyIsBindPhone();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreCollectList getApiMStoreCollectList() {
		// ApiMStoreCollectList, ApiMServiceCollectList, ApiMGoodsCollectList and ApiMEditCollect
		// are fx classes. Each is got on its own, and this class keeps no link between them.
		return new com.daltetia.fx.proto.apis.ApiMStoreCollectList();
	}

	public static com.daltetia.fx.proto.apis.ApiMServiceCollectList getApiMServiceCollectList() {
		return new com.daltetia.fx.proto.apis.ApiMServiceCollectList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGoodsCollectList getApiMGoodsCollectList() {
		return new com.daltetia.fx.proto.apis.ApiMGoodsCollectList();
	}

	public static com.daltetia.fx.proto.apis.ApiMEditCollect getApiMEditCollect() {
		return new com.daltetia.fx.proto.apis.ApiMEditCollect();
	}

	public static com.daltetia.fx.proto.apis.ApiMShareGoods getApiMShareGoods() {
		return new com.daltetia.fx.proto.apis.ApiMShareGoods();
	}

	public static com.daltetia.fx.proto.apis.ApiMShareStore getApiMShareStore() {
		return new com.daltetia.fx.proto.apis.ApiMShareStore();
	}

	public static com.daltetia.fx.proto.apis.ApiMShareService getApiMShareService() {
		return new com.daltetia.fx.proto.apis.ApiMShareService();
	}

	public static com.daltetia.fx.proto.apis.ApiMShareSuccess getApiMShareSuccess() {
		return new com.daltetia.fx.proto.apis.ApiMShareSuccess();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserStoreList getApiMUserStoreList() {
		return new com.daltetia.fx.proto.apis.ApiMUserStoreList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetFxUserList getApiMGetFxUserList() {
		// ApiMGetFxUserList and ApiMGetFxRelation carry Fx in their names and live in
		// com.daltetia.fx.proto.apis, not in the separate com.fx.proto.apis package used by the
		// VipCard getters.
		return new com.daltetia.fx.proto.apis.ApiMGetFxUserList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetFxRelation getApiMGetFxRelation() {
		return new com.daltetia.fx.proto.apis.ApiMGetFxRelation();
	}

	public static com.daltetia.fx.proto.apis.ApiMPromoterApply getApiMPromoterApply() {
		return new com.daltetia.fx.proto.apis.ApiMPromoterApply();
	}

	public static com.daltetia.fx.proto.apis.ApiMPromoterApplyQuery getApiMPromoterApplyQuery() {
		return new com.daltetia.fx.proto.apis.ApiMPromoterApplyQuery();
	}

	/**
	 * These return types come from com.fx.proto.apis, which is a different package from
	 * com.daltetia.fx.proto.apis even though the last segments match.
	 */
	public static com.fx.proto.apis.ApiMVipCardList getApiMVipCardList() {
		return new com.fx.proto.apis.ApiMVipCardList();
	}

	public static com.fx.proto.apis.ApiMVipCardChange getApiMVipCardChange() {
		// ApiMVipCardChange, ApiMVipCardReviewed, ApiMVipCardBalance and ApiMSaveVipCard all come
		// from com.fx.proto.apis.
		return new com.fx.proto.apis.ApiMVipCardChange();
	}

	public static com.fx.proto.apis.ApiMVipCardReviewed getApiMVipCardReviewed() {
		return new com.fx.proto.apis.ApiMVipCardReviewed();
	}

	public static com.fx.proto.apis.ApiMVipCardBalance getApiMVipCardBalance() {
		return new com.fx.proto.apis.ApiMVipCardBalance();
	}

	public static com.fx.proto.apis.ApiMSaveVipCard getApiMSaveVipCard() {
		return new com.fx.proto.apis.ApiMSaveVipCard();
	}

	/**
	 * These return types come from com.daltetia.cy.proto.apis. The H5-suffixed classes here are
	 * distinct from the same-named classes without the suffix in com.daltetia.common.proto.apis, such
	 * as ApiMToPay and ApiMToPayH5.
	 */
	public static com.daltetia.cy.proto.apis.ApiMMyMoney getApiMMyMoney() {
		// ApiMMyMoney, ApiMMyMoneyLog and ApiMGetCreditLog are cy classes. Getting one creates no
		// instance of the others.
		return new com.daltetia.cy.proto.apis.ApiMMyMoney();
	}

	public static com.daltetia.cy.proto.apis.ApiMMyMoneyLog getApiMMyMoneyLog() {
		return new com.daltetia.cy.proto.apis.ApiMMyMoneyLog();
	}

	public static com.daltetia.cy.proto.apis.ApiMGetCreditLog getApiMGetCreditLog() {
		return new com.daltetia.cy.proto.apis.ApiMGetCreditLog();
	}

	public static com.daltetia.cy.proto.apis.ApiMRechargeMoney getApiMRechargeMoney() {
		return new com.daltetia.cy.proto.apis.ApiMRechargeMoney();
	}

	public static com.daltetia.cy.proto.apis.ApiMRechargeMoneyH5 getApiMRechargeMoneyH5() {
		// Unlike the pairs in the comment above, both ApiMRechargeMoneyH5 and the unsuffixed
		// ApiMRechargeMoney are in com.daltetia.cy.proto.apis, so the suffix alone does not tell
		// the package.
		return new com.daltetia.cy.proto.apis.ApiMRechargeMoneyH5();
	}

	public static com.daltetia.cy.proto.apis.ApiMGetBankList getApiMGetBankList() {
		// ApiMGetBankList, ApiMGetBankCardList, ApiMAddBankCard and ApiMDelBankCard are cy
		// classes, each returned by its own getter.
		return new com.daltetia.cy.proto.apis.ApiMGetBankList();
	}

	public static com.daltetia.cy.proto.apis.ApiMGetBankCardList getApiMGetBankCardList() {
		return new com.daltetia.cy.proto.apis.ApiMGetBankCardList();
	}

	public static com.daltetia.cy.proto.apis.ApiMAddBankCard getApiMAddBankCard() {
		return new com.daltetia.cy.proto.apis.ApiMAddBankCard();
	}

	public static com.daltetia.cy.proto.apis.ApiMDelBankCard getApiMDelBankCard() {
		return new com.daltetia.cy.proto.apis.ApiMDelBankCard();
	}

	public static com.daltetia.cy.proto.apis.ApiMCheckMoneyToPay getApiMCheckMoneyToPay() {
		return new com.daltetia.cy.proto.apis.ApiMCheckMoneyToPay();
	}

	public static com.daltetia.cy.proto.apis.ApiMToPayH5 getApiMToPayH5() {
		return new com.daltetia.cy.proto.apis.ApiMToPayH5();
	}

	public static com.daltetia.cy.proto.apis.ApiMToPayServiceH5 getApiMToPayServiceH5() {
		return new com.daltetia.cy.proto.apis.ApiMToPayServiceH5();
	}

	/**
	 * ApiMcarLoanToPayH5 lives in com.daltetia.cy, while ApiMcarLoanToPay lives in com.daltetia.common.
	 * Each getter is tied to its own package.
	 */
	public static com.daltetia.cy.proto.apis.ApiMcarLoanToPayH5 getApiMcarLoanToPayH5() {
		return new com.daltetia.cy.proto.apis.ApiMcarLoanToPayH5();
	}

	public static com.daltetia.cy.proto.apis.ApiMOfflineScanPaymentH5 getApiMOfflineScanPaymentH5() {
		// ApiMOfflineScanPaymentH5 is a cy class, while ApiMOfflineScanPayment and
		// ApiMOfflineScanPaymentRecords are common classes. Each of the three getters returns only
		// its own type.
		return new com.daltetia.cy.proto.apis.ApiMOfflineScanPaymentH5();
	}

	public static com.daltetia.cy.proto.apis.ApiMTxApply getApiMTxApply() {
		return new com.daltetia.cy.proto.apis.ApiMTxApply();
	}

	public static com.daltetia.cy.proto.apis.ApiMStoreIncome getApiMStoreIncome() {
		// The cy block, which ends with ApiMTxApply and ApiMStoreIncome, is last only by position.
		// A new getter needs no particular place, because nothing depends on the order of methods.
		return new com.daltetia.cy.proto.apis.ApiMStoreIncome();
	}

}
