/*
 * Wire message with four string fields: id, code, name and sortOrder. Values come in through the
 * public constructor or the nested Builder, whose build forwards its fields to that constructor
 * and then calls setBuilder. equals compares field by field, and hashCode combines the four field
 * hashes with a multiplier of 37 and caches the result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MActivityCategory extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_SORTORDER = "";
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String code;

	@ProtoField(tag = 3, type = STRING)
	public String name;

	@ProtoField(tag = 4, type = STRING)
	public String sortOrder;

	public MActivityCategory(String id, String code, String name,
			String sortOrder) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.sortOrder = sortOrder;
	}

	public MActivityCategory() {
	}

	private MActivityCategory(MActivityCategory.Builder builder) {
		this(builder.id, builder.code, builder.name, builder.sortOrder);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MActivityCategory))
			return false;
		MActivityCategory o = (MActivityCategory) obj;
		return equals(id, o.id) && equals(code, o.code)
				&& equals(name, o.name) && equals(sortOrder, o.sortOrder);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with only sortOrder set to "a", the first three steps leave 0 and the last
			// gives 0*37 + 97 = 97. With all four fields null the result is 0, which never counts
			// as cached, so it is recomputed on each call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (sortOrder != null ? sortOrder.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MActivityCategory> {

		public String id;

		public String code;

		public String name;

		public String sortOrder;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MActivityCategory message) {
			super(message);
			// A null message leaves every builder field null, so build then produces a message
			// whose fields are all null.
			if (message == null)
				return;
			this.id = message.id;
			this.code = message.code;
			this.name = message.name;
			this.sortOrder = message.sortOrder;
		}

		@Override
		public MActivityCategory build() {
			return new MActivityCategory(this);
		}
	}
}
