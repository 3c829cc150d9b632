/*
 * Wraps a repeated list of MShopCate messages under tag 1, so categories, each with its own sons,
 * can travel as one Wire protobuf message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MShopCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShopCate> DEFAULT_CATES = immutableCopyOf(null);

	/**
	 * The field initializer covers the no-argument constructor; the other constructors replace it
	 * with immutableCopyOf of their argument.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MShopCate.class)
	public List<MShopCate> cates = immutableCopyOf(null);

	private MShopCateList(Builder builder) {
		this(builder.cates);
		setBuilder(builder);
	}

	public MShopCateList(List<MShopCate> cates) {
		this.cates = immutableCopyOf(cates);
	}

	public MShopCateList() {
	}

	public static final class Builder extends Message.Builder<MShopCateList> {

		private static final long serialVersionUID = 1L;

		public List<MShopCate> cates;

		public Builder() {
		}

		public Builder(MShopCateList message) {
			super(message);
			if (message == null)
				return;
			this.cates = copyOf(message.cates);
		}

		@Override
		public MShopCateList build() {
			return new MShopCateList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShopCateList))
			return false;
		MShopCateList o = (MShopCateList) obj;
		// Equality depends only on the cates list, compared through the inherited two-argument
		// equals.
		return equals(this.cates, o.cates);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list and an empty list both hash to 1.
			hashCode = (cates != null ? cates.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
