/*
 * Defines a Wire protocol-buffer message for one user record, with a second block of store fields
 * from tag 32 on; every value is a nullable String or Integer tagged 1 to 48. An instance gets its
 * values in one of three ways: the 48-argument constructor, the empty constructor that leaves
 * every field null, or a Builder. build() goes through the private constructor, which then hands
 * the builder to the base Message. Builder(MUser) copies an existing message back into a builder,
 * so a message can be turned into a builder, changed and rebuilt. equals and hashCode both cover
 * all 48 fields, and the hash is cached in the inherited hashCode field after the first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用户信息
 */
public final class MUser extends Message {

	/**
	 * Kept at 1 so serialized instances stay readable by later builds of this class. Changing it
	 * makes MUser objects serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each DEFAULT_ constant matches one field of the same name and type: Integer fields get 0 and
	 * String fields get an empty string. The fields themselves start as null and nothing in this
	 * class puts these values into them, so code that wants a non-null reading must fall back to
	 * the matching constant itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_BIRTHDAY = "";
	public static final Integer DEFAULT_DPLEVEL = 0;
	public static final Integer DEFAULT_DPSTATE = 0;
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_STOCKCREDIT = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_CYCOIN = "";
	public static final String DEFAULT_EMAIL = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_IDCARDNO = "";
	public static final Integer DEFAULT_BANKCARDNUM = 0;
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_ISSIGN = 0;
	public static final Integer DEFAULT_ISAUTHORIZED = 0;
	public static final Integer DEFAULT_ISBINDPHONE = 0;
	public static final Integer DEFAULT_HASPAYPASSWD = 0;
	public static final Integer DEFAULT_ISINDUSTRYEXT = 0;
	public static final Integer DEFAULT_ISAGENCY = 0;
	public static final Integer DEFAULT_USERTYPE = 0;
	public static final Integer DEFAULT_ISUNSTORE = 0;
	public static final Integer DEFAULT_NOTVERIFYORDERCNT = 0;
	public static final Integer DEFAULT_COUNT = 0;
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_LEVEL = "";
	public static final String DEFAULT_COUPONNUM = "";

	/**
	 * Defaults for the store block that begins at tag 32. Keep them in step with the fields of the
	 * same name when adding or retyping a store field.
	 */
	public static final String DEFAULT_QRCODE = "";
	public static final String DEFAULT_STOREPHONE = "";
	public static final String DEFAULT_STOREINTRO = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREADDR = "";

	public static final Integer DEFAULT_SERVICEORDERNUM = 0;
	public static final Integer DEFAULT_GOODSORDERNUM = 0;
	public static final Integer DEFAULT_CATERINGORDERNUM = 0;
	public static final Integer DEFAULT_EXCHANGEORDERNUM = 0;
	public static final Integer DEFAULT_STORETYPE = 0;
	public static final String DEFAULT_PLATFORMDISCOUNT = "";
	public static final String DEFAULT_STOREDISCOUNT = "";
	public static final String DEFAULT_CREDITBUYDISCOUNT = "";
	public static final String DEFAULT_DIRECTBACKDISCOUNT = "";

	public static final String DEFAULT_STOREBG = "";
	public static final String DEFAULT_STORESHOPCATECODE = "";
	public static final Integer DEFAULT_ISSETPWD = 0;

	/**
	 * The tag, not the field name or its place in the class, identifies the value on the wire.
	 * Tags run from 1 to 48 without gaps, and renumbering or reusing one would make bytes written
	 * earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String realName;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String headImg;

	/**
	 * sex and the other INT32 fields are boxed Integers, so an absent value stays null instead of
	 * collapsing to 0, which would look the same as the DEFAULT_ value.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer sex;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String birthday;

	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer dpLevel;

	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer dpState;

	/**
	 * credit is carried as STRING rather than as a number, and so are balance, money and the
	 * discount fields. Any numeric use needs parsing first and must handle null or text that does
	 * not parse.
	 */
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String credit;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String stockCredit;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String balance;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String cycoin;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String email;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 16, type = Datatype.STRING)
	public String idCardNo;

	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer bankCardNum;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String time;

	/**
	 * isSign and the is/has fields after it are INT32 values, not booleans. Nothing here limits
	 * their range, so any int can arrive; only the DEFAULT_ value of 0 is fixed by this class.
	 */
	@ProtoField(tag = 19, type = Datatype.INT32)
	public Integer isSign;

	@ProtoField(tag = 20, type = Datatype.INT32)
	public Integer isAuthorized;

	@ProtoField(tag = 21, type = Datatype.INT32)
	public Integer isBindPhone;

	@ProtoField(tag = 22, type = Datatype.INT32)
	public Integer hasPayPasswd;

	@ProtoField(tag = 23, type = Datatype.INT32)
	public Integer isIndustryExt;

	@ProtoField(tag = 24, type = Datatype.INT32)
	public Integer isAgency;

	@ProtoField(tag = 25, type = Datatype.INT32)
	public Integer userType;

	@ProtoField(tag = 26, type = Datatype.INT32)
	public Integer isUnStore;

	@ProtoField(tag = 27, type = Datatype.INT32)
	public Integer notVerifyOrderCnt;

	@ProtoField(tag = 28, type = Datatype.INT32)
	public Integer count;

	@ProtoField(tag = 29, type = Datatype.STRING)
	public String money;

	@ProtoField(tag = 30, type = Datatype.STRING)
	public String level;

	@ProtoField(tag = 31, type = Datatype.STRING)
	public String couponNum;

	/* 商家相关 */

	@ProtoField(tag = 32, type = Datatype.STRING)
	public String qrCode;

	/**
	 * Fields from tag 32 to 47 belong to the block marked above and are encoded in the same
	 * message as the user fields. Which of them are filled depends only on whoever builds the
	 * message.
	 */
	@ProtoField(tag = 33, type = Datatype.STRING)
	public String storePhone;

	@ProtoField(tag = 34, type = Datatype.STRING)
	public String storeIntro;

	@ProtoField(tag = 35, type = Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 36, type = Datatype.STRING)
	public String storeAddr;

	@ProtoField(tag = 37, type = Datatype.INT32)
	public Integer serviceOrderNum;

	@ProtoField(tag = 38, type = Datatype.INT32)
	public Integer goodsOrderNum;

	@ProtoField(tag = 39, type = Datatype.INT32)
	public Integer cateringOrderNum;

	@ProtoField(tag = 40, type = Datatype.INT32)
	public Integer exchangeOrderNum;

	@ProtoField(tag = 41, type = Datatype.INT32)
	public Integer storeType;

	@ProtoField(tag = 42, type = Datatype.STRING)
	public String platformDiscount;

	@ProtoField(tag = 43, type = Datatype.STRING)
	public String storeDiscount;

	@ProtoField(tag = 44, type = Datatype.STRING)
	public String creditBuyDiscount;

	@ProtoField(tag = 45, type = Datatype.STRING)
	public String directBackDiscount;


	/**
	 * Tags 46 to 48 follow directly after 45. A new field takes tag 49 and must also be added to
	 * the constructor, the Builder's fields, the Builder copy constructor, equals and hashCode;
	 * otherwise it is dropped on rebuild or ignored in comparisons.
	 */
	@ProtoField(tag = 46, type = Datatype.STRING)
	public String storeBg;
	
	
	@ProtoField(tag = 47, type = Datatype.STRING)
	public String storeShopCateCode;

	@ProtoField(tag = 48, type = Datatype.INT32)
	public Integer isSetPwd;//是否设置密码

	/**
	 * Assigns each argument straight to its field, with no null checks and no defaults. Parameters
	 * are positional, and the private Builder constructor passes its fields in exactly this order.
	 * Swapping two parameters of the same type still compiles but stores the values in the wrong
	 * fields.
	 */
	public MUser(String id, String account, String nickName, String realName,
			String headImg, Integer sex, String birthday, Integer dpLevel,
			Integer dpState, String credit, String stockCredit, String balance,
			String cycoin, String email, String phone, String idCardNo,
			Integer bankCardNum, String time, Integer isSign,
			Integer isAuthorized, Integer isBindPhone, Integer hasPayPasswd,
			Integer isIndustryExt, Integer isAgency, Integer userType,
			Integer isUnStore, Integer notVerifyOrderCnt, Integer count,
			String money, String level, String couponNum, String qrCode,
			String storePhone, String storeIntro, String storeName,
			String storeAddr, Integer serviceOrderNum, Integer goodsOrderNum,
			Integer cateringOrderNum, Integer exchangeOrderNum,
			Integer storeType, String platformDiscount, String storeDiscount,
			String creditBuyDiscount, String directBackDiscount,
			String storeBg, String storeShopCateCode, Integer isSetPwd) {
		super();
		this.id = id;
		this.account = account;
		this.nickName = nickName;
		this.realName = realName;
		this.headImg = headImg;
		this.sex = sex;
		this.birthday = birthday;
		this.dpLevel = dpLevel;
		this.dpState = dpState;
		this.credit = credit;
		this.stockCredit = stockCredit;
		this.balance = balance;
		this.cycoin = cycoin;
		this.email = email;
		this.phone = phone;
		this.idCardNo = idCardNo;
		this.bankCardNum = bankCardNum;
		this.time = time;
		this.isSign = isSign;
		this.isAuthorized = isAuthorized;
		this.isBindPhone = isBindPhone;
		this.hasPayPasswd = hasPayPasswd;
		this.isIndustryExt = isIndustryExt;
		this.isAgency = isAgency;
		this.userType = userType;
		this.isUnStore = isUnStore;
		this.notVerifyOrderCnt = notVerifyOrderCnt;
		this.count = count;
		this.money = money;
		this.level = level;
		this.couponNum = couponNum;
		this.qrCode = qrCode;
		this.storePhone = storePhone;
		this.storeIntro = storeIntro;
		this.storeName = storeName;
		this.storeAddr = storeAddr;
		this.serviceOrderNum = serviceOrderNum;
		this.goodsOrderNum = goodsOrderNum;
		this.cateringOrderNum = cateringOrderNum;
		this.exchangeOrderNum = exchangeOrderNum;
		this.storeType = storeType;
		this.platformDiscount = platformDiscount;
		this.storeDiscount = storeDiscount;
		this.creditBuyDiscount = creditBuyDiscount;
		this.directBackDiscount = directBackDiscount;
		this.storeBg = storeBg;
		this.storeShopCateCode = storeShopCateCode;
		this.isSetPwd = isSetPwd;
	}

	/**
	 * Leaves every field null and never calls setBuilder, so such an instance holds only what
	 * callers later assign to its public fields.
	 */
	public MUser() {
		
	}
	/**
	 * Copies the builder's 48 fields through the public constructor first. It then hands the
	 * builder to the base Message with setBuilder, so whatever the base class takes from the
	 * builder is attached to the finished instance.
	 */
	private MUser(Builder builder) {
		this(builder.id, builder.account, builder.nickName, builder.realName,
				builder.headImg, builder.sex, builder.birthday, builder.dpLevel,
				builder.dpState, builder.credit, builder.stockCredit,
				builder.balance, builder.cycoin, builder.email, builder.phone,
				builder.idCardNo, builder.bankCardNum, builder.time,
				builder.isSign, builder.isAuthorized, builder.isBindPhone,
				builder.hasPayPasswd, builder.isIndustryExt, builder.isAgency,
				builder.userType, builder.isUnStore, builder.notVerifyOrderCnt,
				builder.count, builder.money, builder.level,
				builder.couponNum, builder.qrCode, builder.storePhone,
				builder.storeIntro, builder.storeName, builder.storeAddr,
				builder.serviceOrderNum, builder.goodsOrderNum,
				builder.cateringOrderNum, builder.exchangeOrderNum,
				builder.storeType, builder.platformDiscount,
				builder.storeDiscount, builder.creditBuyDiscount,
				builder.directBackDiscount, builder.storeBg,
				builder.storeShopCateCode,builder.isSetPwd);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check returns true without reading any field.
		if (obj == this)
			return true;
		// instanceof also rejects null. Since the class is final, no subclass can make the
		// comparison one-sided.
		if (!(obj instanceof MUser))
			return false;
		MUser o = (MUser) obj;
		// Compares each pair with the base Message's two-argument equals helper, so two null
		// fields count as equal, and the chain stops at the first field that differs. This field
		// list must stay the same as the one hashed below, or equal messages could get different
		// hashes.
		return equals(id, o.id) && equals(account, o.account)
				&& equals(nickName, o.nickName) && equals(realName, o.realName)
				&& equals(headImg, o.headImg) && equals(sex, o.sex)
				&& equals(birthday, o.birthday) && equals(dpLevel, o.dpLevel)
				&& equals(dpState, o.dpState) && equals(credit, o.credit)
				&& equals(stockCredit, o.stockCredit)
				&& equals(balance, o.balance) && equals(cycoin, o.cycoin)
				&& equals(email, o.email) && equals(phone, o.phone)
				&& equals(idCardNo, o.idCardNo)
				&& equals(bankCardNum, o.bankCardNum) && equals(time, o.time)
				&& equals(isSign, o.isSign)
				&& equals(isAuthorized, o.isAuthorized)
				&& equals(isBindPhone, o.isBindPhone)
				&& equals(hasPayPasswd, o.hasPayPasswd)
				&& equals(isIndustryExt, o.isIndustryExt)
				&& equals(isAgency, o.isAgency) && equals(userType, o.userType)
				&& equals(isUnStore, o.isUnStore)
				&& equals(notVerifyOrderCnt, o.notVerifyOrderCnt)
				&& equals(count, o.count) && equals(money, o.money)
				&& equals(level, o.level) && equals(couponNum, o.couponNum)
				&& equals(qrCode, o.qrCode) && equals(storePhone, o.storePhone)
				&& equals(storeIntro, o.storeIntro)
				&& equals(storeName, o.storeName)
				&& equals(storeAddr, o.storeAddr)
				&& equals(serviceOrderNum, o.serviceOrderNum)
				&& equals(goodsOrderNum, o.goodsOrderNum)
				&& equals(cateringOrderNum, o.cateringOrderNum)
				&& equals(exchangeOrderNum, o.exchangeOrderNum)
				&& equals(storeType, o.storeType)
				&& equals(platformDiscount, o.platformDiscount)
				&& equals(storeDiscount, o.storeDiscount)
				&& equals(creditBuyDiscount, o.creditBuyDiscount)
				&& equals(directBackDiscount, o.directBackDiscount)
				&& equals(storeBg, o.storeBg)
				&& equals(storeShopCateCode, o.storeShopCateCode)
				&& equals(isSetPwd, o.isSetPwd);
	}

	@Override
	public int hashCode() {
		// Reads the inherited hashCode cache, where 0 means the hash has not been computed yet.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies the running value by 37 and adds the next field's hash, with
			// null counting as 0 and int overflow wrapping around. For example, with id null and
			// account "a", the value is 0 after id, then 0 * 37 + 97 = 97 before nickName is
			// folded in.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (realName != null ? realName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
			result = result * 37 + (dpLevel != null ? dpLevel.hashCode() : 0);
			result = result * 37 + (dpState != null ? dpState.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37
					+ (stockCredit != null ? stockCredit.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (cycoin != null ? cycoin.hashCode() : 0);
			result = result * 37 + (email != null ? email.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
			result = result * 37
					+ (bankCardNum != null ? bankCardNum.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37
					+ (isAuthorized != null ? isAuthorized.hashCode() : 0);
			result = result * 37
					+ (isBindPhone != null ? isBindPhone.hashCode() : 0);
			result = result * 37
					+ (hasPayPasswd != null ? hasPayPasswd.hashCode() : 0);
			result = result * 37
					+ (isIndustryExt != null ? isIndustryExt.hashCode() : 0);
			result = result * 37 + (isAgency != null ? isAgency.hashCode() : 0);
			result = result * 37 + (userType != null ? userType.hashCode() : 0);
			result = result * 37 + (isUnStore != null ? isUnStore.hashCode() : 0);
			result = result * 37
					+ (notVerifyOrderCnt != null ? notVerifyOrderCnt
							.hashCode() : 0);
			result = result * 37 + (count != null ? count.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (level != null ? level.hashCode() : 0);
			result = result * 37
					+ (couponNum != null ? couponNum.hashCode() : 0);
			result = result * 37 + (qrCode != null ? qrCode.hashCode() : 0);
			result = result * 37
					+ (storePhone != null ? storePhone.hashCode() : 0);
			result = result * 37
					+ (storeIntro != null ? storeIntro.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			result = result * 37
					+ (storeAddr != null ? storeAddr.hashCode() : 0);
			result = result * 37
					+ (serviceOrderNum != null ? serviceOrderNum.hashCode()
							: 0);
			result = result * 37
					+ (goodsOrderNum != null ? goodsOrderNum.hashCode() : 0);
			result = result * 37
					+ (cateringOrderNum != null ? cateringOrderNum.hashCode()
							: 0);
			result = result * 37
					+ (exchangeOrderNum != null ? exchangeOrderNum.hashCode()
							: 0);
			result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
			result = result * 37
					+ (platformDiscount != null ? platformDiscount.hashCode()
							: 0);
			result = result * 37
					+ (storeDiscount != null ? storeDiscount.hashCode() : 0);
			result = result * 37
					+ (creditBuyDiscount != null ? creditBuyDiscount.hashCode()
							: 0);
			result = result
					* 37
					+ (directBackDiscount != null ? directBackDiscount
							.hashCode() : 0);
			result = result * 37
					+ (storeBg != null ? storeBg.hashCode() : 0);
			result = result * 37
					+ (storeShopCateCode != null ? storeShopCateCode.hashCode() : 0);
			result = result * 37
					+ (isSetPwd != null ? isSetPwd.hashCode() : 0);
			// Stores the result so later calls skip the 48 steps. The cache is not reset when a
			// public field is assigned later, so the stored value reflects the fields as they were
			// at the first call. A total that happens to be 0 is recomputed on every call, because
			// 0 reads as not cached.
			hashCode = result;
		}
		return result;
	}

	/**
	 * A mutable holder with one public field per message field: set any subset, then call build().
	 * No field is required, so any field left unset stays null in the message.
	 */
	public static final class Builder extends Message.Builder<MUser> {

		public String id;
		public String account;
		public String nickName;
		public String realName;
		public String headImg;
		public Integer sex;
		public String birthday;
		public Integer dpLevel;
		public Integer dpState;
		public String credit;
		public String stockCredit;
		public String balance;
		public String cycoin;
		public String email;
		public String phone;
		public String idCardNo;
		public Integer bankCardNum;
		public String time;
		public Integer isSign;
		public Integer isAuthorized;
		public Integer isBindPhone;
		public Integer hasPayPasswd;
		public Integer isIndustryExt;
		public Integer isAgency;
		public Integer userType;
		public Integer isUnStore;
		public Integer notVerifyOrderCnt;
		public Integer count;
		public String money;
		public String level;
		public String couponNum;
		public String qrCode;
		public String storePhone;
		public String storeIntro;
		public String storeName;
		public String storeAddr;
		public Integer serviceOrderNum;
		public Integer goodsOrderNum;
		public Integer cateringOrderNum;
		public Integer exchangeOrderNum;
		public Integer storeType;
		public String platformDiscount;
		public String storeDiscount;
		public String creditBuyDiscount;
		public String directBackDiscount;
		public String storeBg;
		public String storeShopCateCode;
		public Integer isSetPwd;

		private static final long serialVersionUID = 1L;

		/**
		 * Starts with every field null.
		 */
		public Builder() {

		}

		/**
		 * Starts from an existing message. super(message) lets the base builder take what it
		 * needs, then each field is copied by reference, which is enough because String and
		 * Integer are immutable. A null message yields an empty builder instead of a
		 * NullPointerException.
		 */
		public Builder(MUser message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.account = message.account;
			this.nickName = message.nickName;
			this.realName = message.realName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.birthday = message.birthday;
			this.dpLevel = message.dpLevel;
			this.dpState = message.dpState;
			this.credit = message.credit;
			this.stockCredit = message.stockCredit;
			this.balance = message.balance;
			this.cycoin = message.cycoin;
			this.email = message.email;
			this.phone = message.phone;
			this.idCardNo = message.idCardNo;
			this.bankCardNum = message.bankCardNum;
			this.time = message.time;
			this.isSign = message.isSign;
			this.isAuthorized = message.isAuthorized;
			this.isBindPhone = message.isBindPhone;
			this.hasPayPasswd = message.hasPayPasswd;
			this.isIndustryExt = message.isIndustryExt;
			this.isAgency = message.isAgency;
			this.userType = message.userType;
			this.isUnStore = message.isUnStore;
			this.notVerifyOrderCnt = message.notVerifyOrderCnt;
			this.count = message.count;
			this.money = message.money;
			this.level = message.level;
			this.couponNum = message.couponNum;
			this.qrCode = message.qrCode;
			this.storePhone = message.storePhone;
			this.storeIntro = message.storeIntro;
			this.storeName = message.storeName;
			this.storeAddr = message.storeAddr;
			this.serviceOrderNum = message.serviceOrderNum;
			this.goodsOrderNum = message.goodsOrderNum;
			this.cateringOrderNum = message.cateringOrderNum;
			this.exchangeOrderNum = message.exchangeOrderNum;
			this.storeType = message.storeType;
			this.platformDiscount = message.platformDiscount;
			this.storeDiscount = message.storeDiscount;
			this.creditBuyDiscount = message.creditBuyDiscount;
			this.directBackDiscount = message.directBackDiscount;
			this.storeBg = message.storeBg;
			this.storeShopCateCode = message.storeShopCateCode;
			this.isSetPwd = message.isSetPwd;
		}

		@Override
		public MUser build() {
			// Each call creates a new MUser from the builder's current values. The builder can
			// therefore be changed and built again without altering the declared fields of
			// messages built earlier.
			return new MUser(this);
		}
	}

}
