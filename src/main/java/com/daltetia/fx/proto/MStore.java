/*
 * Describes a store as a Wire protobuf message with eighteen tagged fields: strings, int32 counts
 * and two repeated message lists, tops of MTopGoods and trades of MTradeArea. Both lists pass
 * through immutableCopyOf in every constructor, while scalar fields are assigned as given. Builder
 * mirrors all eighteen fields and copies them out of an existing message. Its build hands them to
 * the private constructor, which forwards them to the full constructor. equals compares the fields
 * in declaration order, and hashCode folds them with multiplier 37 and stores the result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStore extends Message
{
	@ProtoField(tag=1, type=Datatype.STRING)
	public String id;
	@ProtoField(tag=2, type=Datatype.STRING)
	public String title;
	@ProtoField(tag=3, type=Datatype.STRING)
	public String logo;
	/**
	 * Repeated fields name their element message class through messageType instead of a scalar
	 * type.
	 */
	@ProtoField(tag=4, messageType=MTopGoods.class, label=Message.Label.REPEATED)
	public List<MTopGoods> tops;
	@ProtoField(tag=5, type=Datatype.STRING)
	public String bg;
	@ProtoField(tag=6, type=Datatype.INT32)
	public Integer goodsCnt;
	@ProtoField(tag=7, type=Datatype.INT32)
	public Integer actCnt;
	@ProtoField(tag=8, type=Datatype.INT32)
	public Integer newCnt;
	@ProtoField(tag=9, type=Datatype.INT32)
	public Integer isCollect;
	@ProtoField(tag=10, type=Datatype.STRING)
	public String remark;
	@ProtoField(tag=11, type=Datatype.STRING)
	public String qq;
	@ProtoField(tag=12, type=Datatype.STRING)
	public String address;
	@ProtoField(tag=13, type=Datatype.STRING)
	public String qrMsg;
	@ProtoField(tag=14, type=Datatype.STRING)
	public String lat;
	@ProtoField(tag=15, type=Datatype.STRING)
	public String lng;
	@ProtoField(tag=16, type=Datatype.INT32)
	public Integer exprssScope;
	@ProtoField(tag=17, type=Datatype.STRING)
	public String distance;
	@ProtoField(tag=18, messageType=MTradeArea.class, label=Message.Label.REPEATED)
	public List<MTradeArea> trades;

	/**
	 * These defaults are not applied by the constructors: unset scalar fields stay null, while the
	 * no-argument constructor sets both lists through immutableCopyOf(null).
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final List<MTopGoods> DEFAULT_TOPS = immutableCopyOf(null);
	public static final String DEFAULT_BG = "";
	public static final Integer DEFAULT_GOODSCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_ACTCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_NEWCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_ISCOLLECT = Integer.valueOf(0);
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final Integer DEFAULT_EXPRSSSCOPE = Integer.valueOf(0);
	public static final String DEFAULT_DISTANCE = "";
	public static final List<MTradeArea> DEFAULT_TRADES = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	/**
	 * Only the two lists are initialised here; every scalar field starts null.
	 */
	public MStore()
	{
		super();
		this.tops = immutableCopyOf(null);
		this.trades = immutableCopyOf(null);
	}

	/**
	 * Parameters follow declaration order, tags 1 through 18. The private constructor relies on
	 * this order when forwarding builder fields, so two same-typed parameters swapped, such as lat
	 * and lng, would silently exchange values.
	 */
	public MStore(String id, String title, String logo, List<MTopGoods> tops, String bg, Integer goodsCnt, Integer actCnt, Integer newCnt, Integer isCollect, String remark, String qq, String address, 
			String qrMsg, String lat, String lng, Integer exprssScope, String distance, List<MTradeArea> trades)
	{
		super();
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.tops = immutableCopyOf(tops);
		this.bg = bg;
		this.goodsCnt = goodsCnt;
		this.actCnt = actCnt;
		this.newCnt = newCnt;
		this.isCollect = isCollect;
		this.remark = remark;
		this.qq = qq;
		this.address = address;
		this.qrMsg = qrMsg;
		this.lat = lat;
		this.lng = lng;
		this.exprssScope = exprssScope;
		this.distance = distance;
		this.trades = immutableCopyOf(trades);
	}

	private MStore(Builder builder)
	{
		this(builder.id,builder.title,builder.logo,builder.tops,builder.bg,builder.goodsCnt,builder.actCnt,builder.newCnt,builder.isCollect,builder.remark,builder.qq,builder.address,builder.qrMsg,builder.lat,
			builder.lng,builder.exprssScope,builder.distance,builder.trades);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == this) {
			return true;
		}
		if(!(other instanceof MStore)) {
			return false;
		}

		MStore that = (MStore)other;

		// Fields are compared in declaration order and && stops at the first mismatch; the two
		// lists go through the same helper as the scalars.
		return (equals(this.id, that.id))
			&& (equals(this.title, that.title))
			&& (equals(this.logo, that.logo))
			&& (equals(this.tops, that.tops))
			&& (equals(this.bg, that.bg))
			&& (equals(this.goodsCnt, that.goodsCnt))
			&& (equals(this.actCnt, that.actCnt))
			&& (equals(this.newCnt, that.newCnt))
			&& (equals(this.isCollect, that.isCollect))
			&& (equals(this.remark, that.remark))
			&& (equals(this.qq, that.qq))
			&& (equals(this.address, that.address))
			&& (equals(this.qrMsg, that.qrMsg))
			&& (equals(this.lat, that.lat))
			&& (equals(this.lng, that.lng))
			&& (equals(this.exprssScope, that.exprssScope))
			&& (equals(this.distance, that.distance))
			&& (equals(this.trades, that.trades));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		if(hash == 0) {
			int id_hash = id != null ? id.hashCode() : 0;
			int title_hash = title != null ? title.hashCode() : 0;
			int logo_hash = logo != null ? logo.hashCode() : 0;
			// Null lists contribute 1 while null scalars contribute 0. The fold below multiplies
			// by 37 for each of eighteen fields, so large values wrap around in int arithmetic,
			// which hashCode allows.
			int tops_hash = tops != null ? tops.hashCode() : 1;
			int bg_hash = bg != null ? bg.hashCode() : 0;
			int goodsCnt_hash = goodsCnt != null ? goodsCnt.hashCode() : 0;
			int actCnt_hash = actCnt != null ? actCnt.hashCode() : 0;
			int newCnt_hash = newCnt != null ? newCnt.hashCode() : 0;
			int isCollect_hash = isCollect != null ? isCollect.hashCode() : 0;
			int remark_hash = remark != null ? remark.hashCode() : 0;
			int qq_hash = qq != null ? qq.hashCode() : 0;
			int address_hash = address != null ? address.hashCode() : 0;
			int qrMsg_hash = qrMsg != null ? qrMsg.hashCode() : 0;
			int lat_hash = lat != null ? lat.hashCode() : 0;
			int lng_hash = lng != null ? lng.hashCode() : 0;
			int exprssScope_hash = exprssScope != null ? exprssScope.hashCode() : 0;
			int distance_hash = distance != null ? distance.hashCode() : 0;
			int trades_hash = trades != null ? trades.hashCode() : 1;

			hash = 0;

			// Fold order matches declaration order, so moving a line here changes the hash values
			// produced.
			hash = hash * 37 + id_hash;
			hash = hash * 37 + title_hash;
			hash = hash * 37 + logo_hash;
			hash = hash * 37 + tops_hash;
			hash = hash * 37 + bg_hash;
			hash = hash * 37 + goodsCnt_hash;
			hash = hash * 37 + actCnt_hash;
			hash = hash * 37 + newCnt_hash;
			hash = hash * 37 + isCollect_hash;
			hash = hash * 37 + remark_hash;
			hash = hash * 37 + qq_hash;
			hash = hash * 37 + address_hash;
			hash = hash * 37 + qrMsg_hash;
			hash = hash * 37 + lat_hash;
			hash = hash * 37 + lng_hash;
			hash = hash * 37 + exprssScope_hash;
			hash = hash * 37 + distance_hash;
			hash = hash * 37 + trades_hash;

			// Stored in the inherited field only when nonzero; public fields reassigned after this
			// point would not be reflected in later results.
			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MStore>
	{
		public String id;
		public String title;
		public String logo;
		public List<MTopGoods> tops;
		public String bg;
		public Integer goodsCnt;
		public Integer actCnt;
		public Integer newCnt;
		public Integer isCollect;
		public String remark;
		public String qq;
		public String address;
		public String qrMsg;
		public String lat;
		public String lng;
		public Integer exprssScope;
		public String distance;
		public List<MTradeArea> trades;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MStore message)
		{
			super(message);
			// A null message leaves all eighteen fields null; otherwise the two lists go through
			// copyOf and the other sixteen references are assigned directly.
			if(message != null) {
				this.id = message.id;
				this.title = message.title;
				this.logo = message.logo;
				this.tops = copyOf(message.tops);
				this.bg = message.bg;
				this.goodsCnt = message.goodsCnt;
				this.actCnt = message.actCnt;
				this.newCnt = message.newCnt;
				this.isCollect = message.isCollect;
				this.remark = message.remark;
				this.qq = message.qq;
				this.address = message.address;
				this.qrMsg = message.qrMsg;
				this.lat = message.lat;
				this.lng = message.lng;
				this.exprssScope = message.exprssScope;
				this.distance = message.distance;
				this.trades = copyOf(message.trades);
			}
		}

		public MStore build()
		{
			return new MStore(this);
		}

	}
}
