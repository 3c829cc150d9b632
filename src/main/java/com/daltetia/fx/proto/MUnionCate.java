/*
 * Holds one union category as a Wire protobuf message with three optional strings: id, icon and
 * title. Builder copies an existing category or starts empty, and build() passes its fields to the
 * three-argument constructor. equals compares all three fields, and hashCode caches a hash that
 * folds them in the order id, icon, title.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUnionCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String icon;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	/**
	 * Stores each value as given; any of the three may be null.
	 */
	public MUnionCate(String id, String icon, String title) {
		this.id = id;
		this.icon = icon;
		this.title = title;
	}

	public MUnionCate() {}

	private MUnionCate(Builder builder) {
		this(builder.id, builder.icon, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUnionCate))
			return false;
		MUnionCate o = (MUnionCate) obj;
		return equals(id, o.id) && equals(icon, o.icon)
				&& equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, an id of "a" with icon and title null gives 97, then 3589, then 132793.
			result = (id != null) ? id.hashCode() : 0;
			result = result * 37 + ((icon != null) ? icon.hashCode() : 0);
			result = result * 37 + ((title != null) ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String icon;
		public String title;

		public Builder() {
		}

		public Builder(MUnionCate message) {
			// A null source returns at once and leaves id, icon and title null.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.icon = message.icon;
			this.title = message.title;
		}

		@Override
		public MUnionCate build() {
			return new MUnionCate(this);
		}
	}

}
