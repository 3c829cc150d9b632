/*
 * Wire protobuf message with seven optional fields, six strings and the INT32 exprssScope under
 * tag 6. Values reach an instance through the all-field constructor or through Builder.build(),
 * which passes the builder's public fields to that constructor and then calls setBuilder. equals
 * compares every field, and hashCode folds them in tag order and caches the result in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScStore extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is written into the fields here, so a missing value stays null rather
	 * than turning into the empty string or 0.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final Integer DEFAULT_EXPRSSSCOPE = 0;
	public static final String DEFAULT_ADDRESS = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String qq;

	/**
	 * The only numeric field in this message. Its wire type is INT32, and it is held as a boxed
	 * Integer that may be null.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer exprssScope;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String address;

	public MScStore(String id, String title, String logo, String remark,
			String qq, Integer exprssScope, String address) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.remark = remark;
		this.qq = qq;
		this.exprssScope = exprssScope;
		this.address = address;
	}

	public MScStore() {
	}

	private MScStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.remark,
				builder.qq, builder.exprssScope, builder.address);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MScStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public String remark;
		public String qq;
		public Integer exprssScope;
		public String address;

		public Builder() {
		}

		/**
		 * With a null message this returns with every field null. Otherwise each of the seven
		 * values is assigned directly from the message.
		 */
		public Builder(MScStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.remark = message.remark;
			this.qq = message.qq;
			this.exprssScope = message.exprssScope;
			this.address = message.address;
		}

		@Override
		public MScStore build() {
			return new MScStore(this);
		}
	}

	/**
	 * The comparison short-circuits in tag order, so two stores with different ids are told apart
	 * after the first comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScStore))
			return false;
		MScStore o = (MScStore) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(remark, o.remark)
				&& equals(qq, o.qq) && equals(exprssScope, o.exprssScope)
				&& equals(address, o.address);
	}

	/**
	 * A stored 0 means not yet computed, so a message whose hash really is 0 is recomputed on
	 * every call. With only exprssScope = 2 set, the first five steps give 0, then 0 * 37 + 2 = 2,
	 * then 2 * 37 + 0 = 74. Arithmetic wraps silently on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (exprssScope != null ? exprssScope.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
