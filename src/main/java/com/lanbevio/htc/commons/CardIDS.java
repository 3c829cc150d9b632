/*
 * Holds the integer type codes that the cards in the card package copy into their inherited type
 * field from their constructors; for example, CardSonGoods takes CARDID_SHOUYEREDIAN, which is
 * 8028. Every constant is a static final int with a literal value, so Java treats it as a
 * compile-time constant and copies the number into each class that uses it. After a value changes,
 * those classes must be recompiled before they see the new number.
 */
package com.lanbevio.htc.commons;

/**
 * The 84 constants hold distinct values that cover 8001 through 8084 with no gaps. They are
 * declared out of numeric order around 8010 to 8016: 8013 comes before 8010, and 8016 comes before
 * 8014. Because of that, scan the whole list before choosing a new code; the next unused value is
 * 8085. Reusing an existing value would give two card kinds the same type number, and any code
 * that branches on that number could no longer tell them apart.
 */
public class CardIDS {
	// 商家选择分类
	public static final int CARDID_SJCHOOSEFENLEI = 8001;
	// 预约订单订单列表布局
	public static final int CARDID_YUYUEORDER = 8002;
	// 确认订单下单人地址
	public static final int CARDID_CONFIRMORDERADDRESS = 8003;
	// 餐饮下单商品列表
	public static final int CARDID_CYORDERGOODS = 8004;
	// 贷款记录的内容布局
	public static final int CARDID_DAIKUANJILU = 8005;
	// bannerid
	public static final int CARDID_BANNERIMG = 8006;
	// 评论配图布局id
	public static final int CARDID_COMMENTIMG = 8007;
	// 搜索餐饮商品的布局id
	public static final int CARDID_SEARCHCANYINGOOD = 8008;
	// 优惠充值的list
	public static final int CARDID_YHCZ = 8009;
	// 商家端商品规格布局
	public static final int CARDID_SJGUIGE = 8013;
	// 商品评论布局1
	public static final int CARDID_GOODCOMMENT = 8010;
	// 购物车的商品布局
	public static final int CARDID_SHOPPINGCARTGOOD = 8011;
	// 餐饮评论
	public static final int CARDID_CANYINCOMMENT = 8012;
	// 我的号码
	public static final int CARDID_MYHAOMA = 8016;
	// 优惠券的布局
	public static final int CARDID_NEWCOUPON = 8014;
	// 运费cardid
	public static final int CARDID_YUNFEI = 8015;
	// 线下扫码下单中的订单列表
	public static final int CARDID_XIANXIASAOMAORDER = 8017;
	// 查询门店id
	public static final int CARDID_SEARCHSTORE = 8018;
	// 我的VIP id
	public static final int CARDID_MYVIP = 8019;
	// 结果商品id
	public static final int CARDID_SEARCHGOODS = 8020;
	// 搜索服务id
	public static final int CARDID_SEARCHFUWU = 8021;
	// 收藏门店
	public static final int CARDID_COLLECTSTORE = 8022;
	// 餐饮门店banner
	public static final int CARDID_CANYINBANNER = 8023;
	// 商家银行卡id
	public static final int CARDID_SJYINHANGKA = 8024;
	// 会员卡
	public static final int CARDID_HUIYUANKA = 8025;
	// 门店分类
	public static final int CARDID_STORECATE = 8026;
	// 我的餐饮预约
	public static final int CARDID_CYORDER = 8027;
	// 首页热点
	public static final int CARDID_SHOUYEREDIAN = 8028;
	// 确认订单中商家商品
	public static final int CARDID_CONFIRMORDERGOODS = 8029;
	// 门店服务展示页商品列表
	public static final int CARDID_STOREFUWUANDGOOD = 8030;
	// 我的夺宝记录
	public static final int CARDID_MYJIFENDUOBAO = 8031;
	// 首页banner
	public static final int CARDID_SHOUYEBANNER = 8032;
	// 购物车商家头部
	public static final int CARDID_SHOPPINGCARTHEAD = 8033;
	// 首页秒杀
	public static final int CARDID_SHOUYEQIANGGOU = 8034;
	// 新闻
	public static final int CARDID_NEWS = 8035;
	// 订单里面商品
	public static final int CARDID_STOREORDERGOODS = 8036;
	// 积分日志
	public static final int CARDID_JIFENRIZHI = 8037;
	// 我的地址
	public static final int CARDID_MYADDRESS = 8038;
	// 门店商品
	public static final int CARDID_STOREGOOD = 8039;
	// 门店banner
	public static final int CARDID_STOREBANNER = 8040;
	// 服务评论
	public static final int CARDID_FUWUCOMMENT = 8041;
	// 历史
	public static final int CARDID_HISTORYSEARCH = 8042;
	// 商家商品列表
	public static final int CARDID_SJGOODS = 8043;
	// 活动banner更多
	public static final int CARDID_HUODONGMORE = 8044;
	// 商家分类
	public static final int CARDID_SJFENLEI = 8045;
	// 评论cardid
	public static final int CARDID_COMMENT = 8046;
	// 我的朋友
	public static final int CARDID_MYFRIEND = 8047;
	// 积分订单
	public static final int CARDID_JIFENORDERGOODS = 8048;
	// 确认订单列表
	public static final int CARDID_CONFIRMORDER = 8049;
	// 搜索内容
	public static final int CARDID_SEARCH = 8050;
	// 门店服务列表
	public static final int CARDID_STOREFUWU = 8051;
	// 首页余额
	public static final int CARDID_YUE = 8052;
	// 首页分类
	public static final int CARDID_SHOUYECATE = 8053;
	// 服务cardid
	public static final int CARDID_FUWU = 8054;
	// 首页滚动图片
	public static final int CARDID_BANNERGOODIMG = 8055;
	// 首页积分 商城内
	public static final int CARDID_JIFEN = 8056;
	// 积分夺宝
	public static final int CARDID_JIFENDUOBAO = 8057;
	// 匹配优惠券
	public static final int CARDID_PIPEIYOUHUIQUAN = 8058;
	// 服务列表
	public static final int CARDID_FUWUNORMAL = 8059;
	// 优惠券列表
	public static final int CARDID_STOREYHQ = 8060;
	// 车贷
	public static final int CARDID_CHEDAI = 8061;
	// 商家选择门店分类
	public static final int CARDID_SJCHOOSESTOREFENLEI = 8062;
	// 商家首页
	public static final int CARDID_SJSY = 8063;
	// 活动分类
	public static final int CARDID_ACTFENLEI = 8064;
	// 积分兑换下单
	public static final int CARDID_JIFENDUIHUANDINGDAN = 8065;
	// 抢购id
	public static final int CARDID_QIANGGOU = 8066;
	// 餐饮门店订单id
	public static final int CARDID_CANYINORDER = 8067;
	// 商家服务订单列表
	public static final int CARDID_SJORDERFUWU = 8068;
	// 首页活动
	public static final int CARDID_SHOUYEHUODONG = 8069;
	// 积分兑换
	public static final int CARDID_JIFENDUIHUAN = 8070;
	// 首页抢购数据
	public static final int CARDID_SHOUYEQIANGGOUDATA = 8071;
	// 收藏商品列表
	public static final int CARDID_COLLECTGOODS = 8072;
	// 附近门店
	public static final int CARDID_FUJINSTORE = 8073;
	// 门店优惠券
	public static final int CARDID_STORECOUNP = 8074;
	// 确认订单优惠券
	public static final int CARDID_CONFIRMORDERYHQ = 8075;
	// 首页滚动商品
	public static final int CARDID_BANNERGOOD = 8076;
	// 商家订单商品列表id
	public static final int CARDID_SJORDERGOODS = 8077;
	// 收益
	public static final int CARDID_SHOUYI = 8078;
	// 平台优惠券
	public static final int CARDID_PINTAIYHQ = 8079;
	// 商家订单列表id
	public static final int CARDID_STOREORDER = 8080;
	// 收藏服务
	public static final int CARDID_COLLECTFUWU = 8081;
	// 商家端获取的菜谱
	public static final int CARDID_SJCAIYAO = 8082;
	// 首页子分类
	public static final int CARDID_SHOUYECATESON = 8083;
	// 商家会员卡
	public static final int CARDID_SJHYK = 8084;
}
