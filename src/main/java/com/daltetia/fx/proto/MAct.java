/*
 * Wire protocol buffer message with eight scalar fields and a repeated list of MMiniGoods entries.
 * Instances come from the public constructors or from the nested Builder, whose build passes its
 * fields to the full constructor and then calls setBuilder. equals compares every field, and
 * hashCode computes a combined value once and caches it in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MAct extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_VIP = Integer.valueOf(0);
	public static final String DEFAULT_BEGIN = "";
	public static final String DEFAULT_END = "";
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	/**
	 * No constructor here assigns the DEFAULT_ constants, so a scalar field left unset stays null.
	 */
	public static final List<MMiniGoods> DEFAULT_LIST = Message
			.<MMiniGoods> immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers identify each field in the encoded bytes. Changing or reusing one breaks reading
	 * of data written with the old numbering.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String logo;

	@ProtoField(tag = 4, type = INT32)
	public Integer vip;

	@ProtoField(tag = 5, type = STRING)
	public String begin;

	@ProtoField(tag = 6, type = STRING)
	public String end;

	@ProtoField(tag = 7, type = INT32)
	public Integer state;

	@ProtoField(tag = 8, type = INT32)
	public Integer type;

	@ProtoField(tag = 9, label = REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = Message.<MMiniGoods> immutableCopyOf(null);

	public MAct(String id, String title, String logo, Integer vip,
			String begin, String end, Integer state, Integer type,
			List<MMiniGoods> list) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.vip = vip;
		this.begin = begin;
		this.end = end;
		this.state = state;
		this.type = type;
		// Copying into an immutable list keeps later changes to the caller's list from showing
		// through this message. A null argument still yields an empty list.
		this.list = Message.<MMiniGoods> immutableCopyOf(list);
	}

	public MAct() {
	}

	private MAct(MAct.Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.vip,
				builder.begin, builder.end, builder.state, builder.type,
				builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAct))
			return false;
		MAct o = (MAct) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(vip, o.vip)
				&& equals(begin, o.begin) && equals(end, o.end)
				&& equals(state, o.state) && equals(type, o.type)
				&& equals(list, o.list);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means the hash has not been computed yet. If the fields really hash
		// to 0, the computation runs again on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (begin != null ? begin.hashCode() : 0);
			result = result * 37 + (end != null ? end.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			// A null list adds 1 instead of 0. Example: with every scalar field null and an empty
			// list, result stays 0 through eight steps, and the empty list's hash makes it 0*37+1
			// = 1.
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAct> {

		public String id;

		public String title;

		public String logo;

		public Integer vip;

		public String begin;

		public String end;

		public Integer state;

		public Integer type;

		public List<MMiniGoods> list;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MAct message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.vip = message.vip;
			this.begin = message.begin;
			this.end = message.end;
			this.state = message.state;
			this.type = message.type;
			// copyOf gives the builder its own list rather than sharing the message's immutable
			// reference.
			this.list = MAct.copyOf(message.list);
		}

		@Override
		public MAct build() {
			return new MAct(this);
		}
	}
}
