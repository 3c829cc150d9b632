/*
 * A Wire message that pairs an MFxUser superior (tag 1) with three int32 counters, xfCnt, ckCnt
 * and ctCnt (tags 2 to 4). Values enter through the four-argument constructor, either directly or
 * from Builder.build by way of the private constructor. equals and hashCode both walk the four
 * fields in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFxRelation extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No default is declared for superior. These three defaults are not applied by any
	 * constructor, so a counter that is never set stays null.
	 */
	public static final Integer DEFAULT_XFCNT = 0;
	public static final Integer DEFAULT_CKCNT = 0;
	public static final Integer DEFAULT_CTCNT = 0;

	/**
	 * Holds an embedded MFxUser message; equality and hashing here rely on that class's own equals
	 * and hashCode.
	 */
	@ProtoField(tag = 1)
	public MFxUser superior;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer xfCnt;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer ckCnt;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer ctCnt;

	public MFxRelation() {
	}

	public MFxRelation(MFxUser superior, Integer xfCnt, Integer ckCnt,
			Integer ctCnt) {
		this.superior = superior;
		this.xfCnt = xfCnt;
		this.ckCnt = ckCnt;
		this.ctCnt = ctCnt;
	}

	private MFxRelation(Builder builder) {
		// Passes the builder's four fields in constructor order, then hands the builder to the
		// base with setBuilder.
		this(builder.superior, builder.xfCnt, builder.ckCnt, builder.ctCnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFxRelation))
			return false;
		MFxRelation o = (MFxRelation) obj;
		// Evaluation stops at the first field that differs, starting with superior.
		return equals(superior, o.superior) && equals(xfCnt, o.xfCnt)
				&& equals(ckCnt, o.ckCnt) && equals(ctCnt, o.ctCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, with superior null, xfCnt 1, ckCnt 2 and ctCnt 3, the fold runs 0, then
			// 1, then 39, then 39*37+3 = 1446, and that value is cached.
			result = superior != null ? superior.hashCode() : 0;
			result = result * 37 + (xfCnt != null ? xfCnt.hashCode() : 0);
			result = result * 37 + (ckCnt != null ? ckCnt.hashCode() : 0);
			result = result * 37 + (ctCnt != null ? ctCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MFxRelation> {

		private static final long serialVersionUID = 1L;

		public MFxUser superior;
		public Integer xfCnt;
		public Integer ckCnt;
		public Integer ctCnt;

		public Builder() {
		}

		public Builder(MFxRelation message) {
			super(message);
			if (message == null)
				return;
			// superior is assigned by reference, so the builder and the message share one MFxUser
			// instance.
			this.superior = message.superior;
			this.xfCnt = message.xfCnt;
			this.ckCnt = message.ckCnt;
			this.ctCnt = message.ctCnt;
		}

		@Override
		public MFxRelation build() {
			return new MFxRelation(this);
		}
	}

}
