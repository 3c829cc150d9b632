/*
 * Wraps a repeated list of MCreditGoods messages (tag 1) together with an int32 exchangingNum (tag
 * 2) as a Wire message. An instance is created either with the public constructor or through
 * Builder.build, which forwards to the public constructor by way of the private one and then calls
 * setBuilder. equals and hashCode both cover the two fields, and the hash is cached after the
 * first nonzero result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Built by the same immutableCopyOf(null) call as the list field's initializer.
	 */
	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_EXCHANGINGNUM = 0;

	@ProtoField(label = Label.REPEATED, messageType = MCreditGoods.class, tag = 1)
	public List<MCreditGoods> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer exchangingNum;

	public MCreditGoodsList() {
	}

	public MCreditGoodsList(List<MCreditGoods> list, Integer exchangingNum) {
		// Stores the immutableCopyOf result in place of the caller's list reference.
		this.list = immutableCopyOf(list);
		this.exchangingNum = exchangingNum;
	}

	private MCreditGoodsList(Builder builder) {
		this(builder.list, builder.exchangingNum);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoodsList))
			return false;
		MCreditGoodsList o = (MCreditGoodsList) obj;
		return equals(list, o.list) && equals(exchangingNum, o.exchangingNum);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, not 0; e.g. a list hash of 4 and an exchangingNum of 3
			// give 4*37+3 = 151. That value is cached in the inherited hashCode field unless it is
			// 0.
			result = list != null ? list.hashCode() : 1;
			result = result * 37
					+ (exchangingNum != null ? exchangingNum.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MCreditGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MCreditGoods> list;
		public Integer exchangingNum;

		public Builder() {
		}

		public Builder(MCreditGoodsList message) {
			super(message);
			if (message == null)
				return;
			// Both fields are reassigned on the builder without touching the source message: the
			// list goes through copyOf, and exchangingNum is copied by value.
			this.list = copyOf(message.list);
			this.exchangingNum = message.exchangingNum;
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}

}
