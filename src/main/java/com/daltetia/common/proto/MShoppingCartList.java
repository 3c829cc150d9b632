/*
 * Wire protobuf message that wraps a repeated list of MShoppingCart entries, a repeated sysCoupon
 * list and an INT32 buyType. Both lists start as immutableCopyOf(null) and are passed through
 * immutableCopyOf again in the three-argument constructor. Builder.build() calls that constructor
 * with the builder's fields. equals and hashCode cover all three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCartList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShoppingCart> DEFAULT_CART = immutableCopyOf(null);
	public static final List<MCoupon> DEFAULT_SYSCOUPON = immutableCopyOf(null);
	public static final Integer DEFAULT_BUYTYPE = 0;

	/**
	 * Each element is a full MShoppingCart message, so equality and hashing of this list reach
	 * down into every cart's fields.
	 */
	@ProtoField(tag = 1, messageType = MShoppingCart.class, label = Message.Label.REPEATED)
	public List<MShoppingCart> cart = immutableCopyOf(null);

	@ProtoField(tag = 2, messageType = MCoupon.class, label = Message.Label.REPEATED)
	public List<MCoupon> sysCoupon = immutableCopyOf(null);

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer buyType;

	public MShoppingCartList() {
	}

	public MShoppingCartList(List<MShoppingCart> cart, List<MCoupon> sysCoupon,
			Integer buyType) {
		this.cart = immutableCopyOf(cart);
		this.sysCoupon = immutableCopyOf(sysCoupon);
		this.buyType = buyType;
	}

	private MShoppingCartList(Builder builder) {
		this(builder.cart, builder.sysCoupon, builder.buyType);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShoppingCartList> {

		private static final long serialVersionUID = 1L;

		public List<MShoppingCart> cart;
		public List<MCoupon> sysCoupon;
		public Integer buyType;

		public Builder() {
		}

		/**
		 * With a null message the builder stays empty. Otherwise both lists come through copyOf,
		 * and buyType is assigned directly.
		 */
		public Builder(MShoppingCartList message) {
			super(message);
			if (message == null)
				return;
			this.cart = copyOf(message.cart);
			this.sysCoupon = copyOf(message.sysCoupon);
			this.buyType = message.buyType;
		}

		@Override
		public MShoppingCartList build() {
			return new MShoppingCartList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShoppingCartList))
			return false;
		MShoppingCartList o = (MShoppingCartList) obj;
		return equals(cart, o.cart) && equals(sysCoupon, o.sysCoupon)
				&& equals(buyType, o.buyType);
	}

	/**
	 * A null list adds 1 and a null buyType adds 0. With all three null, the steps give 1, then 1
	 * * 37 + 1 = 38, then 38 * 37 + 0 = 1406. That result is cached in the inherited hashCode
	 * field.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = cart != null ? cart.hashCode() : 1;
			result = result * 37 + (sysCoupon != null ? sysCoupon.hashCode() : 1);
			result = result * 37 + (buyType != null ? buyType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
