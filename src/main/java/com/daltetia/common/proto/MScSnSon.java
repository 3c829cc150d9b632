/*
 * Wire protobuf message with five optional fields, numbered by tags 1 to 5. It is built either
 * through the public constructors or by filling the nested Builder's public fields and calling
 * build(), which goes through the private constructor. equals and hashCode both cover all five
 * fields, and hashCode keeps its result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScSnSon extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing in this class applies these constants, so an unset field stays null and a reader has
	 * to fall back to them itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PARENTID = "";
	public static final Integer DEFAULT_SORTORDER = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String parentId;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer sortOrder;

	public MScSnSon(String id, String title, String img, String parentId,
			Integer sortOrder) {
		this.id = id;
		this.title = title;
		this.img = img;
		this.parentId = parentId;
		this.sortOrder = sortOrder;
	}

	public MScSnSon() {
	}

	private MScSnSon(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.parentId,
				builder.sortOrder);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MScSnSon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String img;
		public String parentId;
		public Integer sortOrder;

		public Builder() {
		}

		/**
		 * A null message leaves every field null, the same as the no-argument Builder. Otherwise
		 * each value is assigned directly from the message.
		 */
		public Builder(MScSnSon message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.parentId = message.parentId;
			this.sortOrder = message.sortOrder;
		}

		@Override
		public MScSnSon build() {
			return new MScSnSon(this);
		}
	}

	/**
	 * Because the class is final, the instanceof test accepts only MScSnSon objects. The fields
	 * are compared in order, and the first mismatch ends the check.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScSnSon))
			return false;
		MScSnSon o = (MScSnSon) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(img, o.img) && equals(parentId, o.parentId)
				&& equals(sortOrder, o.sortOrder);
	}

	/**
	 * A cached 0 counts as not yet computed. Each null field adds 0, and each step multiplies by
	 * 37. With only sortOrder = 1 set, the steps give 0, 0, 0, 0 and then 0 * 37 + 1 = 1.
	 * Reassigning a field after the first call does not refresh the cached value.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37
					+ (parentId != null ? parentId.hashCode() : 0);
			result = result * 37 + (sortOrder != null ? sortOrder.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
