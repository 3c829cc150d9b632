/*
 * Wire protobuf message describing one desk: string id, info and storeId, a nested MMenu and
 * MDishesCart, and an int32 hasUnCancelledOrder, under tags 1 to 6. Builder gathers the fields,
 * and build hands them to the private constructor, which forwards to the public field constructor
 * and then calls setBuilder. Instances compare field by field and cache their hash in the
 * inherited hashCode field.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDeskMenuInfo extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_STOREID = "";
	/**
	 * No constructor here assigns the DEFAULT_ constants, so a field left unset stays null rather
	 * than taking 0 or the empty string.
	 */
	public static final Integer DEFAULT_HASUNCANCELLEDORDER = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String info;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 4)
	public MMenu menu;

	@ProtoField(tag = 5)
	public MDishesCart cart;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer hasUnCancelledOrder;

	public MDeskMenuInfo(String id, String info, String storeId, MMenu menu,
			MDishesCart cart, Integer hasUnCancelledOrder) {
		this.id = id;
		this.info = info;
		this.storeId = storeId;
		this.menu = menu;
		this.cart = cart;
		this.hasUnCancelledOrder = hasUnCancelledOrder;
	}

	private MDeskMenuInfo(Builder builder) {
		this(builder.id, builder.info, builder.storeId, builder.menu,
				builder.cart, builder.hasUnCancelledOrder);
		setBuilder(builder);
	}

	public MDeskMenuInfo() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDeskMenuInfo))
			return false;
		MDeskMenuInfo o = (MDeskMenuInfo) obj;
		return equals(id, o.id) && equals(info, o.info)
				&& equals(storeId, o.storeId) && equals(menu, o.menu)
				&& equals(cart, o.cart)
				&& equals(hasUnCancelledOrder, o.hasUnCancelledOrder);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Each null field contributes 0, so a message with all six fields null hashes to 0.
		// Because 0 marks the cache as empty, that value is recomputed on every call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (menu != null ? menu.hashCode() : 0);
			result = result * 37 + (cart != null ? cart.hashCode() : 0);
			result = result * 37
					+ (hasUnCancelledOrder != null ? hasUnCancelledOrder
							.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDeskMenuInfo> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String info;
		public String storeId;
		public MMenu menu;
		public MDishesCart cart;
		public Integer hasUnCancelledOrder;

		public Builder() {
		}

		public Builder(MDeskMenuInfo message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.info = message.info;
			this.storeId = message.storeId;
			// menu and cart are assigned by reference, so the builder and the source message share
			// the same nested message objects.
			this.menu = message.menu;
			this.cart = message.cart;
			this.hasUnCancelledOrder = message.hasUnCancelledOrder;
		}

		@Override
		public MDeskMenuInfo build() {
			return new MDeskMenuInfo(this);
		}
	}

}
