/*
 * Holds an int32 code, three strings and a nested MExtinfo as a Wire protobuf message.
 * Builder.build() goes through the private constructor into the five-argument one and then hands
 * the builder to the Message base. equals and the stored hashCode both include extInfo. Two
 * instances with the same code and strings but different extInfo are therefore unequal.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayRet extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_OUTTRADENO = "";
	public static final String DEFAULT_TOTALAMT = "";
	public static final String DEFAULT_EXTRAPARAM = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String outTradeNo;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String totalAmt;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String extraParam;
	
	/**
	 * Tag 5 has no Datatype, so it is encoded as a nested message. It has no DEFAULT_ constant.
	 */
	@ProtoField(tag = 5)
	public MExtinfo extInfo;

	public MPayRet(Integer code, String outTradeNo, String totalAmt, String extraParam,MExtinfo extInfo) {
		this.code = code;
		this.outTradeNo = outTradeNo;
		this.totalAmt = totalAmt;
		this.extraParam = extraParam;
		this.extInfo = extInfo;
	}

	private MPayRet(Builder builder) {
		this(builder.code, builder.outTradeNo, builder.totalAmt,
				builder.extraParam,builder.extInfo);
		setBuilder(builder);
	}

	public MPayRet() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPayRet))
			return false;
		MPayRet other = (MPayRet) obj;
		return equals(code, other.code) && equals(outTradeNo, other.outTradeNo)
				&& equals(totalAmt, other.totalAmt)
				&& equals(extraParam, other.extraParam)
				&& equals(extInfo,other.extInfo);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A stored 0 means not yet computed. With code = 1 and the rest null, the value is 1*37^4
		// = 1874161.
		return result != 0 ? result
				: (hashCode = ((((code != null ? code.hashCode() : 0)
						* 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0))
						* 37 + (totalAmt != null ? totalAmt.hashCode() : 0))
						* 37 + (extraParam != null ? extraParam.hashCode() : 0))
						* 37 + (extInfo != null ? extInfo.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MPayRet> {

		private static final long serialVersionUID = 1L;

		public Integer code;
		public String outTradeNo;
		public String totalAmt;
		public String extraParam;
		public MExtinfo extInfo;
		
		/**
		 * A null message leaves all five fields null. Otherwise extInfo is shared by reference,
		 * not copied.
		 */
		public Builder(MPayRet message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.outTradeNo = message.outTradeNo;
			this.totalAmt = message.totalAmt;
			this.extraParam = message.extraParam;
			this.extInfo = message.extInfo;
		}

		public Builder() {
			super();
		}

		/**
		 * Each call builds a new message from the builder's current values.
		 */
		public MPayRet build() {
			return new MPayRet(this);
		}
	}

}
