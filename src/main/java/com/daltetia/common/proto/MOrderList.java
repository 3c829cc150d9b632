/*
 * Holds a repeated list of MOrderMini entries and five int32 counters as a Wire protobuf message.
 * Instances come from the all-field constructor, from the no-arg constructor, or from
 * Builder.build(). Builder.build() goes through the private constructor into the all-field one and
 * then hands the builder to the Message base. equals compares every field pair by pair. hashCode
 * stores its result in the inherited hashCode field, so the fields should not change after the
 * first hashCode call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MOrderMini> DEFAULT_ORDER = immutableCopyOf(null);
	public static final Integer DEFAULT_ORDERNUM = 0;
	public static final Integer DEFAULT_PAYNUM = 0;
	public static final Integer DEFAULT_SENDNUM = 0;
	public static final Integer DEFAULT_COMMENTNUM = 0;
	public static final Integer DEFAULT_RECEIVENUM = 0;

	/**
	 * The field starts from immutableCopyOf(null), so the no-arg constructor still leaves a list
	 * in place. The all-field constructor replaces it with immutableCopyOf of its argument.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> order = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer orderNum;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer payNum;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer sendNum;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer commentNum;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer receiveNum;

	/**
	 * The parameters are positional and the five counters share a type, so swapping two of them
	 * compiles but stores the values under the wrong tags. Builder names each field instead.
	 */
	public MOrderList(List<MOrderMini> order, Integer orderNum,
			Integer payNum, Integer sendNum, Integer commentNum,
			Integer receiveNum) {
		this.order = immutableCopyOf(order);
		this.orderNum = orderNum;
		this.payNum = payNum;
		this.sendNum = sendNum;
		this.commentNum = commentNum;
		this.receiveNum = receiveNum;
	}

	private MOrderList(Builder builder) {
		this(builder.order, builder.orderNum, builder.payNum,
				builder.sendNum, builder.commentNum, builder.receiveNum);
		setBuilder(builder);
	}

	public MOrderList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MOrderList))
			return false;
		MOrderList other = (MOrderList) obj;
		return equals(order, other.order)
				&& equals(orderNum, other.orderNum)
				&& equals(payNum, other.payNum)
				&& equals(sendNum, other.sendNum)
				&& equals(commentNum, other.commentNum)
				&& equals(receiveNum, other.receiveNum);
	}

	@Override
	public int hashCode() {
		// A stored value of 0 means not yet computed, so a message whose fields hash to 0 is
		// hashed again on every call. A null list adds 1, the same as an empty list's hash, and
		// each null counter adds 0. With an empty list and all counters null, the result is 1*37^5
		// = 69343957.
		int result = hashCode;
		return result != 0 ? result
				: (hashCode = (((((order != null ? order.hashCode() : 1)
						* 37 + (orderNum != null ? orderNum.hashCode() : 0))
						* 37 + (payNum != null ? payNum.hashCode() : 0))
						* 37 + (sendNum != null ? sendNum.hashCode() : 0))
						* 37 + (commentNum != null ? commentNum.hashCode() : 0))
						* 37 + (receiveNum != null ? receiveNum.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MOrderMini> order;
		public Integer orderNum;
		public Integer payNum;
		public Integer sendNum;
		public Integer commentNum;
		public Integer receiveNum;

		public Builder(MOrderList message) {
			super(message);
			if (message == null)
				return;
			this.order = copyOf(message.order);
			this.orderNum = message.orderNum;
			this.payNum = message.payNum;
			this.sendNum = message.sendNum;
			this.commentNum = message.commentNum;
			this.receiveNum = message.receiveNum;
		}

		public Builder() {
			super();
		}

		public MOrderList build() {
			return new MOrderList(this);
		}
	}

}
